/*
 * Adapts a list of PaymentTransaction records to cards inflated from the payment-transaction card
 * layout, rebinding recycled cards through a ViewHolder kept in each view's tag. getView writes
 * localized column titles from ResolveLabelUtil and the record's values, including a
 * currency-formatted amount. It then chooses the control button's label from the record's
 * transaction and order statuses. A tap on that button puts the record's slug on the
 * ActivityHolder singleton, then uses the constructor's FragmentManager to show
 * FormFarmerEquipmentOrderPaymentDetailsFragment.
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
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.forms.FormFarmerEquipmentOrderPaymentDetailsFragment;

public class PaymentTransactionFarmerEquipmentOrderViewAdapter extends ArrayAdapter<PaymentTransaction> {

    /**
     * Inflates a new card only when getView is handed no recycled view.
     */
    private LayoutInflater mInflater;
    private Activity activity;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;
    /**
     * The fragment manager through which the details form is opened on a button tap.
     */
    private FragmentManager fragmentManager;


    /**
     * Resource id 0 is never inflated by ArrayAdapter since getView is overridden; items becomes
     * the adapter's backing list.
     */
    public PaymentTransactionFarmerEquipmentOrderViewAdapter(FragmentManager fragmentManager, Activity context, List<PaymentTransaction> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        this.mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Swaps in a new set of records in their given order. ArrayAdapter's clear() empties the list
     * passed to the constructor, since it is the backing store. records must be non-null for
     * addAll to iterate it.
     */
    public void setRecords(List<PaymentTransaction> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    /**
     * The record's primary key serves as the row id; a null record gives 0.
     */
    @Override
    public long getItemId(int position) {
        PaymentTransaction transaction = getItem(position);
        if (transaction != null) return new Long(transaction.getPk());
        else return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Without a recycled card, a new one is inflated and its fourteen child views are found
        // once and stored in a ViewHolder tag, so that later binds skip the lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_payment_transaction, parent, false);
            holder = new ViewHolder();

            holder.labelRegistrationDate = (TextView) convertView.findViewById(R.id.label_registration_date);
            holder.labelTransactionType = (TextView) convertView.findViewById(R.id.label_transaction_type);
            holder.labelTransactionId = (TextView) convertView.findViewById(R.id.label_transaction_id);
            holder.labelAmount = (TextView) convertView.findViewById(R.id.label_amount);
            holder.labelTransactionStatus = (TextView) convertView.findViewById(R.id.label_transaction_status);
            holder.labelPhoneNumber = (TextView) convertView.findViewById(R.id.label_phone_number);

            holder.registrationDate = (TextView) convertView.findViewById(R.id.registration_date);
            holder.transactionType = (TextView) convertView.findViewById(R.id.transaction_type);
            holder.transactionId = (TextView) convertView.findViewById(R.id.transaction_id);
            holder.amount = (TextView) convertView.findViewById(R.id.amount);
            holder.transactionStatus = (TextView) convertView.findViewById(R.id.transaction_status);
            holder.phoneNumber = (TextView) convertView.findViewById(R.id.phone_number);

            holder.controlButton = (TextView) convertView.findViewById(R.id.control_button);
            holder.cardLayout = (LinearLayout) convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PaymentTransaction item = getItem(position);
        // If the record is null, nothing is rebound, and a recycled card keeps the texts and
        // listener of its previous record.
        if (item != null) {

            // Column titles are reapplied on each bind from ResolveLabelUtil rather than fixed in
            // the layout.
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelTransactionType.setText(resolveLabelUtil.getColumnTitleTransactionType());
            holder.labelTransactionId.setText(resolveLabelUtil.getColumnTitleTransactionID());
            holder.labelAmount.setText(resolveLabelUtil.getColumnTitleAmount());
            holder.labelTransactionStatus.setText(resolveLabelUtil.getColumnTitleTransactionStatus());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());

            holder.registrationDate.setText(item.getDateCreated());
            holder.transactionType.setText(item.getTransactionType());
            holder.transactionId.setText(item.getTransactionId());
            // The amount is turned into a Double and formatted by Money with the default currency
            // units, without brackets.
            holder.amount.setText(Money.formatWithUnits(Double.valueOf(item.getAmount()), resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets()));

            holder.transactionStatus.setText(item.getTransactionStatus());
            holder.phoneNumber.setText(item.getPhoneNumber());


            //////START STATE TOGGLE
            holder.controlButton.setText(
                    resolveLabelUtil.getLinkViewDetails()
            );

            // The label was first reset to "view details" so that a recycled card does not keep
            // "make payment". It becomes "make payment" only when the transaction status equals
            // the getName() of PENDING, FAILED, ERROR, IN_PROGRESS or NOT_PAID, and the order
            // status equals that of PENDING, ACCEPTED or IN_PROGRESS. A null in either status
            // keeps "view details". For example, ERROR with PENDING gives "make payment", while
            // ERROR with a null order status does not.
            if(
                    item.getTransactionStatus() !=null
                            &&
                            (
                                    item.getTransactionStatus().equals(TransactionStatus.PENDING.getName())
                                            || item.getTransactionStatus().equals(TransactionStatus.FAILED.getName())
                                            || item.getTransactionStatus().equals(TransactionStatus.ERROR.getName())
                                            || item.getTransactionStatus().equals(TransactionStatus.IN_PROGRESS.getName())
                                            || item.getTransactionStatus().equals(TransactionStatus.NOT_PAID.getName())
                            )
                            && item.getOrderStatus()!=null
                            &&
                            (item.getOrderStatus().equals(OrderStatus.PENDING.getName()) || item.getOrderStatus().equals(OrderStatus.ACCEPTED.getName()) || item.getOrderStatus().equals(OrderStatus.IN_PROGRESS.getName()))
            ){
                // Only the label changes; the tap below behaves the same for both labels.
                holder.controlButton.setText(
                        resolveLabelUtil.getLinkMakePayment()
                );
            }

            // A fresh listener is set on each bind so the button acts on the record at this
            // position, captured as the final item.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The slug goes onto the shared ActivityHolder field before navigating.
                    // newInstance() takes no arguments, so this field is the only per-card value
                    // the tap sets.
                    ActivityHolder.getInstance().paymentTransactionId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormFarmerEquipmentOrderPaymentDetailsFragment.newInstance(), false);
                }
            });
            //////END STATE TOGGLE
        }

        return convertView;
    }

    /**
     * One card's child views, kept as its tag so a recycled card is rebound without new lookups.
     */
    private static class ViewHolder {

        public TextView registrationDate;
        public TextView transactionType;
        public TextView transactionId;
        public TextView amount;
        public TextView transactionStatus;
        public TextView phoneNumber;
        public TextView labelRegistrationDate;
        public TextView labelTransactionType;
        public TextView labelTransactionId;
        public TextView labelAmount;
        public TextView labelTransactionStatus;
        public TextView labelPhoneNumber;
        public TextView controlButton;
        public LinearLayout cardLayout;

    }
}
