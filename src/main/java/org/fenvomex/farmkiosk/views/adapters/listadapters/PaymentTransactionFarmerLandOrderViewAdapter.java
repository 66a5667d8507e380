/*
 * Shows a farmer's land order payment transactions as cards in a list, one card per record. A tap
 * on a card's button opens the land order payment details form. The owning screen builds the
 * adapter with its fragment manager and a label resolver, then replaces the data through
 * setRecords. getView reuses recycled rows through a holder kept in the view tag, fills the fixed
 * captions from the label resolver and the values from the record, and picks the button caption
 * from the transaction and order statuses. The tapped record reaches the next form through the
 * shared ActivityHolder instance, not through fragment arguments.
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
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.forms.FormFarmerLandOrderPaymentDetailsFragment;

public class PaymentTransactionFarmerLandOrderViewAdapter extends ArrayAdapter<PaymentTransaction> {
    private LayoutInflater mInflater;
    private Activity activity;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * The layout resource passed to super is 0 because getView inflates its own card and
     * ArrayAdapter's default row binding is never used; the items list becomes the adapter's
     * backing list.
     */
    public PaymentTransactionFarmerLandOrderViewAdapter(FragmentManager fragmentManager, Activity context, List<PaymentTransaction> items,
                                                        PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        // Fetched once here and reused for every new row that getView inflates.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces all rows with records. ArrayAdapter keeps the list given to the constructor as its
     * store, so clear() empties that list as well; records must therefore be a different list
     * object, or addAll finds it already empty and adds nothing.
     */
    public void setRecords(List<PaymentTransaction> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Uses the record's primary key as the row id, so list callbacks receive the stored record's
     * key rather than its position; a null item at the position yields 0.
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
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so a card is inflated and its views
        // are looked up once. attachToRoot is false because the list adds the row itself and
        // parent is only needed for layout params.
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

            // Keeping the holder in the tag lets every later reuse of this row skip the
            // findViewById calls.
            convertView.setTag(holder);

        } else {
            // Reused rows come from the inflate branch above, so the tag holds a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        final PaymentTransaction item = getItem(position);

        // A null item is not rebound, so the row keeps whatever it last showed.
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
            // The amount is formatted together with the resolver's default currency units.
            holder.amount.setText(Money.formatWithUnits(item.getAmount(), resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets()));
            holder.transactionStatus.setText(item.getTransactionStatus());
            holder.phoneNumber.setText(item.getPhoneNumber());

            // The caption is reset to view details on every bind. Without this, a recycled card
            // that last showed make payment would keep that caption for a row that does not
            // qualify.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());

            // The caption becomes make payment only when both checks pass: the transaction status
            // is pending, failed, error, in progress or not paid, and the order status is pending,
            // accepted or in progress. For example, FAILED with ACCEPTED shows make payment, while
            // FAILED with a null order status keeps view details. Statuses are plain strings
            // compared exactly with each constant's name.
            if (item.getTransactionStatus() != null) {
                if ((item.getTransactionStatus().equals(TransactionStatus.PENDING.getName()) ||
                        item.getTransactionStatus().equals(TransactionStatus.FAILED.getName()) ||
                        item.getTransactionStatus().equals(TransactionStatus.ERROR.getName()) ||
                        item.getTransactionStatus().equals(TransactionStatus.IN_PROGRESS.getName()) ||
                        item.getTransactionStatus().equals(TransactionStatus.NOT_PAID.getName()))) {
                    if (item.getOrderStatus() != null) {
                        if (item.getOrderStatus().equals(OrderStatus.PENDING.getName()) ||
                                item.getOrderStatus().equals(OrderStatus.ACCEPTED.getName()) ||
                                item.getOrderStatus().equals(OrderStatus.IN_PROGRESS.getName())) {
                            holder.controlButton.setText(resolveLabelUtil.getLinkMakePayment());
                        }
                    }
                }
            }

            // A fresh listener is set on each bind so it captures this row's item; the tap opens
            // the same form whichever caption is shown.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The slug is stored on the shared holder before navigating because
                    // newInstance takes no arguments, so this field is the only value this code
                    // hands on to identify the chosen transaction.
                    ActivityHolder.getInstance().paymentTransactionId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormFarmerLandOrderPaymentDetailsFragment.newInstance(), false);
                }
            });
        }

        return convertView;
    }

    /**
     * Caches the card's views found at inflation so that a rebind only sets text.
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
