/*
 * Shows the payment transactions of an equipment order as cards in a list, each pairing column
 * titles from ResolveLabelUtil with the transaction's date, type, id, formatted amount, status and
 * phone number. Callers build the adapter with an initial list and later swap its contents through
 * setRecords, while the list view asks getItemId and getView for each row. getView reuses inflated
 * cards through a ViewHolder kept in the view's tag, and it picks the button label from both the
 * transaction status and the order status. Tapping the button puts the transaction's slug into the
 * shared ActivityHolder singleton and then opens the equipment-order payment details form.
 */
package org.fenvomex.farmkiosk.views.adapters.listadapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.constants.TransactionStatus;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders.forms.FormOwnerEquipmentOrderPaymentDetailsFragment;

public class PaymentTransactionOwnerEquipmentOrderViewAdapter extends ArrayAdapter<PaymentTransaction> {
    private Activity activity;
    /**
     * Fetched once in the constructor from the Activity's layout inflater service and used for
     * every new card in getView.
     */
    private LayoutInflater mInflater;
    private PermissionUtil permission;
    /**
     * Handed to AppUtils.navigateFragment when a card's button is tapped.
     */
    private FragmentManager fragmentManager;
    /**
     * Supplies every column title, both button labels and the default currency units shown on a
     * card.
     */
    private ResolveLabelUtil resolveLabelUtil;

    public PaymentTransactionOwnerEquipmentOrderViewAdapter(FragmentManager fragmentManager, Activity context, List<PaymentTransaction> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // The base class never inflates resource 0, because getView is overridden and inflates
        // _card_item_payment_transaction itself.
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces the displayed records. clear runs before addAll so that rows from the previous list
     * do not remain, and notifyDataSetChanged then makes the list redraw.
     */
    public void setRecords(List<PaymentTransaction> records) {

        this.clear();
        this.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Uses the transaction's pk as the row id. A position whose item is null gets 0, so all
        // such rows share one id.
        PaymentTransaction item = getItem(position);
        if(item != null)
        {
            return new Long(item.getPk());
        }
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means no recycled card is available. A fresh one is inflated, its
        // child views are looked up once, and the holder is attached as its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_payment_transaction, parent, false);
            // set the views to be reused
            holder = new ViewHolder();

            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelTransactionType = convertView.findViewById(R.id.label_transaction_type);
            holder.labelTransactionId = convertView.findViewById(R.id.label_transaction_id);
            holder.labelAmount = convertView.findViewById(R.id.label_amount);
            holder.labelTransactionStatus = convertView.findViewById(R.id.label_transaction_status);
            holder.labelPhoneNumber = convertView.findViewById(R.id.label_phone_number);

            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.transactionType = convertView.findViewById(R.id.transaction_type);
            holder.transactionId = convertView.findViewById(R.id.transaction_id);
            holder.amount = convertView.findViewById(R.id.amount);
            holder.transactionStatus = convertView.findViewById(R.id.transaction_status);
            holder.phoneNumber = convertView.findViewById(R.id.phone_number);

            holder.controlButton = convertView.findViewById(R.id.control_button);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);

            // The else branch reads this tag back, so any recycled view passed to getView must
            // carry this holder.
            convertView.setTag(holder);
        }
        else {
            // avoid calling findViewById() on resource every time
            // just use the viewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        // set view properties
        final PaymentTransaction item = getItem(position);
        // When getItem yields null nothing is rebound, and a recycled card keeps its previous
        // texts and listener.
        if(item != null)
        {
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelTransactionType.setText(resolveLabelUtil.getColumnTitleTransactionType());
            holder.labelTransactionId.setText(resolveLabelUtil.getColumnTitleTransactionID());
            holder.labelAmount.setText(resolveLabelUtil.getColumnTitleAmount());
            holder.labelTransactionStatus.setText(resolveLabelUtil.getColumnTitleTransactionStatus());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());

            holder.registrationDate.setText(item.getDateCreated());
            holder.transactionType.setText(item.getTransactionType());
            holder.transactionId.setText(item.getTransactionId());
            // The raw amount goes through Money.formatWithUnits together with the default currency
            // units taken without brackets.
            holder.amount.setText(Money.formatWithUnits(item.getAmount(), resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets()));

            holder.transactionStatus.setText(item.getTransactionStatus());
            holder.phoneNumber.setText(item.getPhoneNumber());
            // View details is written on every bind because a recycled card may still show make
            // payment from an earlier row; the branch below can only override it.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());

            // offer payment while the transaction is unsettled and the order is still open
            if ((item.getTransactionStatus() != null && (item.getTransactionStatus().equals(TransactionStatus.PENDING.getName())
                    || item.getTransactionStatus().equals(TransactionStatus.FAILED.getName())
                    || item.getTransactionStatus().equals(TransactionStatus.ERROR.getName())
                    || item.getTransactionStatus().equals(TransactionStatus.IN_PROGRESS.getName())
                    || item.getTransactionStatus().equals(TransactionStatus.NOT_PAID.getName())))
                    && item.getOrderStatus() != null
                    && (item.getOrderStatus().equals(OrderStatus.PENDING.getName())
                    || item.getOrderStatus().equals(OrderStatus.ACCEPTED.getName())
                    || item.getOrderStatus().equals(OrderStatus.IN_PROGRESS.getName()))){

                // Reached only when both statuses are non-null and both lists match. For example,
                // a transaction whose status equals FAILED's name on an order whose status equals
                // ACCEPTED's name gets make payment, while the same transaction with a null order
                // status keeps view details.
                holder.controlButton.setText(resolveLabelUtil.getLinkMakePayment());

            }

            // A fresh listener replaces the old one on each bind, so a recycled card acts on the
            // item captured for its current position.
            holder.controlButton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view) {

                    // The slug is stored before navigating because the details form is built by
                    // newInstance() with no arguments, and this shared field is the only value
                    // handed over here.
                    ActivityHolder.getInstance().paymentTransactionId = item.getSlug();

                    AppUtils.getInstance().navigateFragment(
                            fragmentManager,
                            FormOwnerEquipmentOrderPaymentDetailsFragment.newInstance(),
                            false
                    );
                }
            });

        }
        return convertView;
    }

    /**
     * Caches one card's child views so that rebinding a recycled card needs no findViewById calls.
     * The label fields receive column titles and the remaining fields receive the transaction's
     * values.
     */
    private static class ViewHolder
    {

        // declare the views that needs to be instantiated
        public TextView labelRegistrationDate;
        public TextView labelTransactionType;
        public TextView labelTransactionId;
        public TextView labelAmount;
        public TextView labelTransactionStatus;
        public TextView labelPhoneNumber;

        public TextView registrationDate;
        public TextView transactionType;
        public TextView transactionId;
        public TextView amount;
        public TextView transactionStatus;
        public TextView phoneNumber;

        public TextView controlButton;
        public LinearLayout cardLayout;

    }

}
