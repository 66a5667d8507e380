/*
 * Shows each PurchaseOrderCollection record as a card with its creation and transaction dates,
 * quantity in lowest units, total amount with currency and transaction status, plus an edit
 * button. The owning screen supplies the list, a FragmentManager and a ResolveLabelUtil, and
 * refreshes the data through setRecords. getView reuses recycled cards through a ViewHolder kept
 * in the view tag and binds the current record. The edit button writes the record's slug into the
 * ActivityHolder singleton and then navigates to FormAddPurchaseOrderProduceFragment, whose
 * newInstance() takes no arguments.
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
import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.forms.FormAddPurchaseOrderProduceFragment;

public class AdminPurchaseOrderCollectionViewAdapter extends ArrayAdapter<PurchaseOrderCollection> {

    private LayoutInflater mInflater;
    private Activity activity;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * Layout resource 0 is never used because getView inflates its own card. The given list
     * becomes the backing list that setRecords clears and refills, so it must be modifiable.
     */
    public AdminPurchaseOrderCollectionViewAdapter(FragmentManager fragmentManager, Activity context, List<PurchaseOrderCollection> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Full replacement: after clear() and addAll() the adapter holds exactly the passed records in
     * their order, and the final notify triggers a rebind.
     */
    public void setRecords(List<PurchaseOrderCollection> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Replaces ArrayAdapter's position-based id with the record's primary key, and falls back to 0
     * when there is no item at that position.
     */
    public long getItemId(int position) {
        PurchaseOrderCollection item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        }
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // Child views are inflated and looked up only when the list offers no recycled card;
        // otherwise the holder saved in the tag is reused.
        if (view == null) {
            view = mInflater.inflate(R.layout._card_item_admin_purchase_order_collection, parent, false);
            holder = new ViewHolder();

            holder.labelRegistrationDate = view.findViewById(R.id.label_registration_date);
            holder.labelTransactionDate = view.findViewById(R.id.label_transaction_date);
            holder.labelQuantity = view.findViewById(R.id.label_quantity);
            holder.labelTotalAmount = view.findViewById(R.id.label_total_amount);
            holder.labelTransactionStatus = view.findViewById(R.id.label_transaction_status);

            holder.registrationDate = view.findViewById(R.id.registration_date);
            holder.transactionDate = view.findViewById(R.id.transaction_date);
            holder.quantity = view.findViewById(R.id.quantity);
            holder.totalAmount = view.findViewById(R.id.total_amount);
            holder.transactionStatus = view.findViewById(R.id.transaction_status);
            holder.controlButton = view.findViewById(R.id.control_button);

            holder.cardLayout = view.findViewById(R.id.card_layout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final PurchaseOrderCollection item = getItem(position);
        if (item != null) {

            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            // The transaction-date label uses the generic date title, unlike the registration-date
            // label.
            holder.labelTransactionDate.setText(resolveLabelUtil.getColumnTitleDate());
            holder.labelQuantity.setText(resolveLabelUtil.getColumnTitleQuantity());
            holder.labelTotalAmount.setText(resolveLabelUtil.getColumnTitleTotalAmount());
            holder.labelTransactionStatus.setText(resolveLabelUtil.getColumnTitleTransactionStatus());

            holder.registrationDate.setText(item.getDateCreated());
            holder.transactionDate.setText(item.getTransactionDate());
            // Money.formatWithUnits pairs the quantity with the lowest-units name and the total
            // with the cost-price currency name.
            holder.quantity.setText(Money.formatWithUnits(item.getQuantity(), item.getLowestUnitsName()));
            holder.totalAmount.setText(Money.formatWithUnits(item.getTotalOrderAmount(), item.getCostPriceCurrencyName()));
            holder.transactionStatus.setText(item.getTransactionStatus());

            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            // The listener is reset on every bind, so a recycled card never opens the record it
            // showed earlier.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The slug is written first because the form is created without arguments, and
                    // this value is the only thing this click passes on.
                    ActivityHolder.getInstance().purchaseOrderCollectionId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormAddPurchaseOrderProduceFragment.newInstance(), false);
                }
            });
        }
        return view;
    }

    /**
     * Holds one card's child views, so findViewById runs only once for each inflated card.
     */
    private static class ViewHolder{

        public TextView labelRegistrationDate;
        public TextView labelTransactionDate;
        public TextView labelQuantity;
        public TextView labelTotalAmount;
        public TextView labelTransactionStatus;

        public TextView registrationDate;
        public TextView transactionDate;
        public TextView quantity;
        public TextView totalAmount;
        public TextView transactionStatus;

        public TextView controlButton;

        public LinearLayout cardLayout;
    }


}
