/*
 * Binds PaymentTransaction records into cards listing date, type, transaction ID, formatted
 * amount, status and phone number, with one action link that leads to the produce payment details
 * form. setRecords replaces the backing list, and getView inflates a card only when none is
 * offered for reuse, caches its children in a ViewHolder tag, and rebinds every field each time.
 * The link text switches to "make payment" only when both the transaction and order status fall in
 * fixed sets, otherwise it reads "view details". A click stores the transaction slug in the
 * ActivityHolder singleton before navigating.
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
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.farmproduce.FormAdminProducePaymentDetailsFragment;

public class PaymentTransactionAdminFarmerProduceViewAdapter extends ArrayAdapter<PaymentTransaction> {
    /**
     * Taken once from the activity's system service and reused for every inflation.
     */
    private LayoutInflater mInflater;
    /**
     * Used solely by the click handler to navigate.
     */
    private FragmentManager fragmentManager;
    private Activity activity;
    private PermissionUtil permission;
    /**
     * Source of every caption, link text and the currency units label on the card.
     */
    private ResolveLabelUtil resolveLabelUtil;

    public PaymentTransactionAdminFarmerProduceViewAdapter(FragmentManager fragmentManager, Activity context, List<PaymentTransaction> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Resource id 0 is given because getView inflates its own layout instead of ArrayAdapter's
        // default one. ArrayAdapter keeps the passed list as its backing store, so clear and
        // addAll later modify it.
        super(context, 0, items);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Swaps the contents wholesale: clear empties the backing list, addAll appends the records in
     * their given order, and notify triggers the redraw.
     */
    public void setRecords(List<PaymentTransaction> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    /**
     * The transaction's pk serves as the row id; a position without an item returns 0.
     */
    @Override
    public long getItemId(int position) {
        final PaymentTransaction item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflation and the child lookups happen only when the list has no card to recycle;
        // attachToRoot is false since the list adds the card itself.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_payment_transaction, parent, false);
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
            // Tagging every new card with its holder is what keeps the cast in the else branch
            // valid.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PaymentTransaction item = getItem(position);
        // If getItem returns null the card is not rebound and keeps its earlier contents.
        if (item != null) {
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelTransactionType.setText(resolveLabelUtil.getColumnTitleTransactionType());
            holder.labelTransactionId.setText(resolveLabelUtil.getColumnTitleTransactionID());
            holder.labelAmount.setText(resolveLabelUtil.getColumnTitleAmount());
            holder.labelTransactionStatus.setText(resolveLabelUtil.getColumnTitleTransactionStatus());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());
            holder.registrationDate.setText(item.getDateCreated());
            holder.transactionType.setText(item.getTransactionType());
            holder.transactionId.setText(item.getTransactionId());
            // The amount is converted with Double.valueOf and formatted by Money using the
            // no-brackets currency units label.
            holder.amount.setText(Money.formatWithUnits(Double.valueOf(item.getAmount()), resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets()));
            holder.transactionStatus.setText(item.getTransactionStatus());
            holder.phoneNumber.setText(item.getPhoneNumber());
            // Reset on every bind ahead of the override, so a recycled card never keeps a make
            // payment label from a previous transaction.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());
            // Make payment requires a transaction status of PENDING, FAILED, ERROR, IN_PROGRESS or
            // NOT_PAID and an order status of PENDING, ACCEPTED or IN_PROGRESS, matched by enum
            // name string; null checks short-circuit before equals. Example: NOT_PAID with
            // IN_PROGRESS gives make payment, while NOT_PAID with a null order status, or any
            // order status outside those three, keeps view details.
            if (item.getTransactionStatus() != null &&
                    (item.getTransactionStatus().equals(TransactionStatus.PENDING.getName()) ||
                            item.getTransactionStatus().equals(TransactionStatus.FAILED.getName()) ||
                            item.getTransactionStatus().equals(TransactionStatus.ERROR.getName()) ||
                            item.getTransactionStatus().equals(TransactionStatus.IN_PROGRESS.getName()) ||
                            item.getTransactionStatus().equals(TransactionStatus.NOT_PAID.getName())
                    ) &&

                    item.getOrderStatus() != null &&
                            (item.getOrderStatus().equals(OrderStatus.PENDING.getName()) ||
                                    item.getOrderStatus().equals(OrderStatus.ACCEPTED.getName()) ||
                                    item.getOrderStatus().equals(OrderStatus.IN_PROGRESS.getName())
                            )
            ) {
                holder.controlButton.setText(resolveLabelUtil.getLinkMakePayment());
            }
            // Reattached each bind so the click acts on the item currently shown, held by the
            // final local.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The form is built by an argument-less newInstance, so the slug written to
                    // ActivityHolder is the only transaction identity handed over; the assignment
                    // must precede navigation.
                    ActivityHolder.getInstance().paymentTransactionId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormAdminProducePaymentDetailsFragment.newInstance(), false);
                }
            });
        }
        return convertView;
    }

    /**
     * Holds the card's child views so lookups run once per inflated card rather than on every
     * rebind.
     */
    private static class ViewHolder {
        public LinearLayout cardLayout;
        public TextView controlButton;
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
    }
}
