/*
 * Binds OverallFarmerProduce summaries to card rows built from the
 * _card_item_overall_farmer_produce layout, using the same recycled-row ViewHolder pattern as the
 * other list adapters. Each card pairs a title from ResolveLabelUtil with a value: the creator's
 * full name, the product name, the total produce in its lowest units, and total, paid and
 * outstanding amounts in the record's currency. A tap on the card only stores the record's id in
 * the ActivityHolder singleton and navigates nowhere, so any screen that reads that field has to
 * be opened separately.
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
import org.fenvomex.farmkiosk.room.models.OverallFarmerProduce;

public class OverallFarmerProduceViewAdapter extends ArrayAdapter<OverallFarmerProduce> {
    private FragmentManager fragmentManager;
    private Activity activity;
    private PermissionUtil permission;
    private LayoutInflater mInflater;
    private ResolveLabelUtil resolveLabelUtil;
    
    /**
     * The 0 layout resource is never inflated, because getView supplies its own card. The items
     * list is kept by ArrayAdapter and changed in place by setRecords.
     */
    public OverallFarmerProduceViewAdapter(FragmentManager fragmentManager, Activity context, List<OverallFarmerProduce> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces every row. records must be non-null. Passing the adapter's own backing list empties
     * it before the copy and leaves the adapter with no rows.
     */
    public void setRecords(List<OverallFarmerProduce> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        OverallFarmerProduce item = getItem(position);
        // The row id comes from the record's pk, for example 7 for pk 7. It falls back to 0 for a
        // null entry.
        return (item != null) ? new Long(item.getPk()) : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Child views are looked up only when a new card is inflated. Recycled cards reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = mInflater.inflate( R.layout._card_item_overall_farmer_produce, parent, false);
            holder = new ViewHolder();

            holder.labelFullName = (TextView) convertView.findViewById(R.id.label_full_name);
            holder.labelFarmProduct = (TextView) convertView.findViewById(R.id.label_farm_product);
            holder.labelTotalProduce = (TextView) convertView.findViewById(R.id.label_total_produce);
            holder.labelTotalAmount = (TextView) convertView.findViewById(R.id.label_total_amount);
            holder.labelTotalAmountPaid = (TextView) convertView.findViewById(R.id.label_total_amount_paid);
            holder.labelOutstandingAmount = (TextView) convertView.findViewById(R.id.label_outstanding_amount);

            holder.fullName = (TextView) convertView.findViewById(R.id.full_name);
            holder.farmProduct = (TextView) convertView.findViewById(R.id.farm_product);
            holder.totalProduce = (TextView) convertView.findViewById(R.id.total_produce);
            holder.totalAmount = (TextView) convertView.findViewById(R.id.total_amount);
            holder.totalAmountPaid = (TextView) convertView.findViewById(R.id.total_amount_paid);
            holder.outstandingAmount = (TextView) convertView.findViewById(R.id.outstanding_amount);

            holder.cardLayout = (LinearLayout) convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final OverallFarmerProduce item = getItem(position);
        // A null entry skips binding, so a reused row keeps the texts and click listener of its
        // previous record.
        if (item != null) {
            holder.labelFullName.setText(resolveLabelUtil.getColumnTitleFullName());
            holder.labelFarmProduct.setText(resolveLabelUtil.getColumnTitleFarmProduct());
            holder.labelTotalProduce.setText(resolveLabelUtil.getColumnTitleTotalProduce());
            holder.labelTotalAmount.setText(resolveLabelUtil.getColumnTitleTotalAmount());
            holder.labelTotalAmountPaid.setText(resolveLabelUtil.getColumnTitleTotalAmountPaid());
            holder.labelOutstandingAmount.setText(resolveLabelUtil.getColumnTitleOutstandingAmount());

            holder.fullName.setText(item.getCreatedByFullName());
            holder.farmProduct.setText(item.getProductName());
            // The total produce is shown with the record's lowest-units name. The three money
            // figures below all share the record's currency name.
            holder.totalProduce.setText(Money.formatWithUnits(Double.valueOf(item.getTotalProduce()), item.getLowestUnitsName()));
            holder.totalAmount.setText(Money.formatWithUnits(Double.valueOf(item.getTotalAmount()), item.getCurrencyName()));
            holder.totalAmountPaid.setText(Money.formatWithUnits(Double.valueOf(item.getTotalPaid()), item.getCurrencyName()));
            holder.outstandingAmount.setText(Money.formatWithUnits(Double.valueOf(item.getOutStandingAmount()), item.getCurrencyName()));

            // The whole card, not a separate button, is the tap target here. The listener is
            // replaced on every bind so it refers to this position's item.
            holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the land adapters, this uses the record's id rather than a slug, and
                    // it triggers no navigation.
                    ActivityHolder.getInstance().overallFarmerProduceId = item.getId();
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the card's label and value views found at inflation so repeated binds skip the
     * view-tree lookups.
     */
    private static class ViewHolder {

        public TextView labelFullName;
        public TextView labelFarmProduct;
        public TextView labelTotalProduce;
        public TextView labelTotalAmount;
        public TextView labelTotalAmountPaid;
        public TextView labelOutstandingAmount;

        public TextView fullName;
        public TextView farmProduct;
        public TextView totalProduce;
        public TextView totalAmount;
        public TextView totalAmountPaid;
        public TextView outstandingAmount;
        public LinearLayout cardLayout;
    }
}
