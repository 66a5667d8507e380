/*
 * Shows purchase order collections as cards in a list, each with column titles from
 * ResolveLabelUtil next to the record's creation date, transaction date, quantity, total amount
 * and status. The adapter starts with a given list, setRecords later replaces it, and the list
 * view calls getItemId and getView per row. getView reuses cards through a ViewHolder kept in the
 * view's tag. Quantity and total are formatted with units carried by each record itself, and
 * tapping a card's button stores the record's slug in the shared ActivityHolder singleton.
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
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;

public class PurchaseOrderCollectionViewAdapter extends ArrayAdapter<PurchaseOrderCollection> {
    private Activity activity;
    /**
     * Taken once from the Activity's layout inflater service and used whenever a new card must be
     * built.
     */
    private LayoutInflater mInflater;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    /**
     * Provides the column titles and the view/edit label; unlike units, these labels do not come
     * from the record.
     */
    private ResolveLabelUtil resolveLabelUtil;

    public PurchaseOrderCollectionViewAdapter(FragmentManager fragmentManager, Activity context, List<PurchaseOrderCollection> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Resource 0 is never inflated by the base class, since getView inflates
        // _card_item_purchase_order_collection itself.
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Clears existing rows before adding the new ones, so only the given records remain, and then
     * notifies the list to redraw.
     */
    public void setRecords(List<PurchaseOrderCollection> records) {

        this.clear();
        this.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The record's pk becomes the row id, and a null item gives 0.
        PurchaseOrderCollection item = getItem(position);
        if(item != null)
        {
            return new Long(item.getPk());
        }
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflation and the child-view lookups happen only for a card that is not being recycled.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_purchase_order_collection, parent, false);
            // set the views to be reused
            holder = new ViewHolder();

            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelTransactionDate = convertView.findViewById(R.id.label_transaction_date);
            holder.labelQuantity = convertView.findViewById(R.id.label_quantity);
            holder.labelTotalAmount = convertView.findViewById(R.id.label_total_amount);
            holder.labelTransactionStatus = convertView.findViewById(R.id.label_transaction_status);

            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.transactionDate = convertView.findViewById(R.id.transaction_date);
            holder.quantity = convertView.findViewById(R.id.quantity);
            holder.totalAmount = convertView.findViewById(R.id.total_amount);
            holder.transactionStatus = convertView.findViewById(R.id.transaction_status);
            holder.controlButton = convertView.findViewById(R.id.control_button);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);

            // Recycled cards are read back through this tag, so each view given to getView must
            // carry this holder.
            convertView.setTag(holder);
        }
        else {
            // avoid calling findViewById() on resource every time
            // just use the viewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        // set view properties
        final PurchaseOrderCollection item = getItem(position);
        // A null item leaves a recycled card showing its previous record.
        if(item != null)
        {
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelTransactionDate.setText(resolveLabelUtil.getColumnTitleDate());
            holder.labelQuantity.setText(resolveLabelUtil.getColumnTitleQuantity());
            holder.labelTotalAmount.setText(resolveLabelUtil.getColumnTitleTotalAmount());
            holder.labelTransactionStatus.setText(resolveLabelUtil.getColumnTitleTransactionStatus());

            holder.registrationDate.setText(item.getDateCreated());
            holder.transactionDate.setText(item.getTransactionDate());
            // Quantity is paired with the record's own lowest-units name, and the total with its
            // own cost-price currency name, so rows in one list may show different units.
            holder.quantity.setText(Money.formatWithUnits(item.getQuantity(), item.getLowestUnitsName()));
            holder.totalAmount.setText(Money.formatWithUnits(item.getTotalOrderAmount(), item.getCostPriceCurrencyName()));
            holder.transactionStatus.setText(item.getTransactionStatus());
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            // The listener is set anew on each bind so that it uses the item now shown in this
            // card.
            holder.controlButton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view) {

                    // Only the slug is recorded for later use; this listener opens no other
                    // screen.
                    ActivityHolder.getInstance().purchaseOrderCollectionId = item.getSlug();
                }
            });

        }
        return convertView;
    }

    /**
     * Keeps one card's child views so that recycled cards rebind without lookups. The label fields
     * get column titles and the other fields get record values.
     */
    private static class ViewHolder
    {

        // declare the views that needs to be instantiated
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
