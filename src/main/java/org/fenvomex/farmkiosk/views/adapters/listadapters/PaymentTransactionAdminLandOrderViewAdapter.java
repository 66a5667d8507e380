/*
 * Shows the payment transactions of a land order as cards in an Android list, with a button on
 * each card that opens the land order payment details form. setRecords fills the adapter, and
 * getView binds one card per position, reusing inflated cards through a ViewHolder kept in each
 * card's tag. Column titles, currency units and button labels come from the ResolveLabelUtil given
 * at construction.
 */
package org.fenvomex.farmkiosk.views.adapters.listadapters;

import android.app.Activity;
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
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land.FormAdminLandOrderPaymentDetailsFragment;

/**
 * Rows are built by getView below, not by the base class's default item view.
 */
public class PaymentTransactionAdminLandOrderViewAdapter extends ArrayAdapter<PaymentTransaction> {
    private LayoutInflater mInflater;
    private Activity activity;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;
    private PermissionUtil permission;

    public PaymentTransactionAdminLandOrderViewAdapter(FragmentManager fragmentManager, Activity mContext, List<PaymentTransaction> mPaymentTransactionItems,
                                                       PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Resource id 0 is enough here because getView is overridden and inflates its own card
        // layout.
        super(mContext, 0, mPaymentTransactionItems);
        mInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        this.activity = mContext;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Swaps the whole content: clear drops the old records, addAll adds the new ones, and
     * notifyDataSetChanged redraws the visible cards. An empty list leaves no rows.
     */
    public void setRecords(List<PaymentTransaction> paymentTransactions) {
        this.clear();
        this.addAll(paymentTransactions);
        this.notifyDataSetChanged();
    }

    /**
     * The record's pk serves as the row id, and a position whose item is null reports 0.
     */
    public long getItemId(int position) {
        PaymentTransaction item = getItem(position);
        if (item!= null) {
            return new Long(item.getPk());
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no card is available for reuse, so one is inflated and every
        // child view is looked up once.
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

            // The tag is how the else branch gets the same child references back from a recycled
            // card.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All binding sits inside the null check, so for a null item a recycled card keeps its
        // previous content.
        final PaymentTransaction item = getItem(position);
        if(item!=null){

            // Titles are written on every bind, so they follow whatever ResolveLabelUtil returns
            // at that moment.
            holder.labelRegistrationDate.setText(this.resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelTransactionType.setText(this.resolveLabelUtil.getColumnTitleTransactionType());
            holder.labelTransactionId.setText(this.resolveLabelUtil.getColumnTitleTransactionID());
            holder.labelAmount.setText(this.resolveLabelUtil.getColumnTitleAmount());
            holder.labelTransactionStatus.setText(this.resolveLabelUtil.getColumnTitleTransactionStatus());
            holder.labelPhoneNumber.setText(this.resolveLabelUtil.getColumnTitlePhoneNumber());

            holder.registrationDate.setText(item.getDateCreated());
            holder.transactionType.setText(item.getTransactionType());
            holder.transactionId.setText(item.getTransactionId());
            holder.amount.setText(Money.formatWithUnits(item.getAmount(), this.resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets()));
            holder.transactionStatus.setText(item.getTransactionStatus());
            holder.phoneNumber.setText(item.getPhoneNumber());
            // This is reset on every bind because a recycled card may still show an earlier item's
            // make-payment label, and the check below only switches towards make-payment.
            holder.controlButton.setText(this.resolveLabelUtil.getLinkViewDetails());

            // Unsettled payment on an order that is still open: offer to pay instead of just viewing
            if (((item.getTransactionStatus() != null) &&
                    (item.getTransactionStatus().equals(TransactionStatus.PENDING.getName()) ||
                            item.getTransactionStatus().equals(TransactionStatus.FAILED.getName()) ||
                            item.getTransactionStatus().equals(TransactionStatus.ERROR.getName()) ||
                            item.getTransactionStatus().equals(TransactionStatus.IN_PROGRESS.getName()) ||
                            item.getTransactionStatus().equals(TransactionStatus.NOT_PAID.getName()))) &&

                                ((item.getOrderStatus() != null) &&

                                        (item.getOrderStatus().equals(OrderStatus.PENDING.getName()) ||
                                                item.getOrderStatus().equals(OrderStatus.ACCEPTED.getName()) ||
                                                item.getOrderStatus().equals(OrderStatus.IN_PROGRESS.getName())))

            ) {
                // Both conditions must hold, by exact string match on getName(). A FAILED
                // transaction on an ACCEPTED order shows make-payment, while the same transaction
                // with a null order status, or any order status besides PENDING, ACCEPTED and
                // IN_PROGRESS, keeps view-details.
                holder.controlButton.setText(this.resolveLabelUtil.getLinkMakePayment());
            }

            // The listener is replaced on every bind so a click acts on this card's current item
            // rather than one it showed before. Both labels lead to the same form.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // newInstance() takes no arguments, so the chosen transaction reaches the
                        // form only through this shared singleton field, which is set before
                        // navigating.
                        ActivityHolder.getInstance().paymentTransactionId = item.getSlug();
                        AppUtils.getInstance().navigateFragment(fragmentManager, FormAdminLandOrderPaymentDetailsFragment.newInstance(), false);
                    }
                });
        }

        return convertView;
    }


    /**
     * Holds the child view references of one inflated card, looked up once and reused for as long
     * as the card is recycled.
     */
    private static class ViewHolder {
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
