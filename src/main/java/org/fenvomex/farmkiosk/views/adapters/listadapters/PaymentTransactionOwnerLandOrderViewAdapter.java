/*
 * Lists the payment transactions of a land order as cards, each pairing column titles from
 * ResolveLabelUtil with the transaction's date, type, id, formatted amount, status and phone
 * number. The adapter is created with a starting list, and setRecords later replaces it, while the
 * list view calls getItemId and getView per row. getView recycles cards through a ViewHolder held
 * in the view's tag and chooses between a view-details and a make-payment label by checking the
 * transaction and order statuses together. A tap stores the transaction's slug in the shared
 * ActivityHolder singleton and then navigates to the land-order payment details form.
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
import org.fenvomex.farmkiosk.views.profile.landowner.orders.forms.FormOwnerLandOrderPaymentDetailsFragment;

public class PaymentTransactionOwnerLandOrderViewAdapter extends ArrayAdapter<PaymentTransaction> {
    private Activity activity;
    /**
     * Obtained once from the Activity's layout inflater service and reused whenever getView needs
     * a new card.
     */
    private LayoutInflater mInflater;
    private PermissionUtil permission;
    /**
     * Used only when a card's button is tapped, to swap in the payment details form.
     */
    private FragmentManager fragmentManager;
    /**
     * Provides the column titles, the button labels and the default currency units for every card.
     */
    private ResolveLabelUtil resolveLabelUtil;

    public PaymentTransactionOwnerLandOrderViewAdapter(FragmentManager fragmentManager, Activity context, List<PaymentTransaction> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Resource 0 is never inflated by the base class, since getView is overridden and inflates
        // its own card layout.
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Swaps in a new set of records. clear comes before addAll so that no rows from the former
     * list survive, and notifyDataSetChanged triggers the redraw.
     */
    public void setRecords(List<PaymentTransaction> records) {

        this.clear();
        this.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The row id is the transaction's pk, and a null item at that position yields 0.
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
        // With no recycled card to reuse, one is inflated and its child views are resolved once
        // into a new holder.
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

            // Later binds recover the holder from this tag, so every recycled view given to
            // getView must have been tagged here.
            convertView.setTag(holder);
        }
        else {
            // avoid calling findViewById() on resource every time
            // just use the viewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        // set view properties
        final PaymentTransaction item = getItem(position);
        // A null item leaves the card untouched, so a recycled card keeps whatever it showed for
        // its earlier row.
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
            // The amount is formatted by Money.formatWithUnits with the default currency units
            // taken without brackets.
            holder.amount.setText(Money.formatWithUnits(item.getAmount(), resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets()));

            holder.transactionStatus.setText(item.getTransactionStatus());
            holder.phoneNumber.setText(item.getPhoneNumber());

            // The default label is set first on every bind so that a recycled card never keeps
            // make payment from another transaction.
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

                // Applies only when the transaction status matches one of the five unsettled names
                // and the order status matches PENDING, ACCEPTED or IN_PROGRESS. For example, a
                // NOT_PAID transaction on an IN_PROGRESS order shows make payment, and the same
                // transaction with a null order status shows view details.
                holder.controlButton.setText(resolveLabelUtil.getLinkMakePayment());

            }

            // The listener is replaced on every bind so that it captures the item now shown at
            // this position.
            holder.controlButton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view) {

                    // This must happen before navigation: the form is built by newInstance()
                    // without arguments, and the slug in the shared holder is the only value
                    // passed along here.
                    ActivityHolder.getInstance().paymentTransactionId = item.getSlug();

                    AppUtils.getInstance().navigateFragment(
                            fragmentManager,
                            FormOwnerLandOrderPaymentDetailsFragment.newInstance(),
                            false
                    );
                }
            });

        }
        return convertView;
    }

    /**
     * Holds one card's child views so that recycled cards are rebound without fresh lookups. The
     * label fields receive column titles and the other fields receive transaction values.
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
