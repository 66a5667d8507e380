/*
 * Shows collected farmer produce records as cards in an Android list, one card per
 * CollectedFarmerProduce. The hosting screen passes in the records, and setRecords can swap them
 * later. getView inflates a new card or reuses a recycled one, keeps the card's child views in a
 * ViewHolder stored as the view tag, and fills captions from ResolveLabelUtil and values from the
 * record. Each card's control button writes the record's product name and slug into the shared
 * ActivityHolder singleton and only then opens the order details fragment through the given
 * FragmentManager.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.tab.TabFarmerProduceOrderDetailsFragment;

public class CollectedFarmerProduceViewAdapter extends ArrayAdapter<CollectedFarmerProduce> {
    private LayoutInflater mInflater;
    private Activity activity;
    private PermissionUtil permission;
    /**
     * Supplies every caption and button label, so it must be non-null: getView calls it on each
     * card it binds.
     */
    private ResolveLabelUtil resolveLabelUtil;
    /**
     * Used only by the control button's click handler to open the details fragment.
     */
    private FragmentManager fragmentManager;

    public CollectedFarmerProduceViewAdapter(FragmentManager fragmentManager, Activity context, List<CollectedFarmerProduce> recs, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // The layout resource is 0 because getView inflates its own card layout and never relies
        // on ArrayAdapter's default row view.
        super(context, 0, recs);
        // The inflater is looked up once here and reused for every new card.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces the whole contents in three steps: clear empties the adapter, addAll appends recs
     * in their order, and notifyDataSetChanged asks the list to redraw. recs must not be null, and
     * an empty list leaves no cards.
     */
    public void setRecords(List<CollectedFarmerProduce> recs) {
        this.clear();
        this.addAll(recs);
        this.notifyDataSetChanged();
    }

    /**
     * The record's pk becomes the row id. A null item at the position gives 0, so ids stay
     * distinct only while every pk does.
     */
    public long getItemId(int position) {
        CollectedFarmerProduce item = getItem(position);
        if(item != null) {
            return new Long(item.getPk());
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A card is built only when the list has no recycled view to offer. Recycled views carry
        // their ViewHolder in the tag, so these findViewById lookups run once per card instead of
        // on every scroll.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_collected_farmer_produce, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = (TextView)convertView.findViewById(R.id.label_registration_date);
            holder.labelFarmProduct = (TextView)convertView.findViewById(R.id.label_farm_product);
            holder.labelQuantity = (TextView)convertView.findViewById(R.id.label_quantity);
            holder.labelCostPerUnit = (TextView)convertView.findViewById(R.id.label_cost_per_unit);
            holder.labelOrderNumber = (TextView)convertView.findViewById(R.id.label_order_number);
            holder.labelOrderStatus = (TextView)convertView.findViewById(R.id.label_order_status);
            holder.labelTotalCost = (TextView)convertView.findViewById(R.id.label_total_cost);
            holder.registrationDate = (TextView)convertView.findViewById(R.id.registration_date);
            holder.farmProduct = (TextView)convertView.findViewById(R.id.farm_product);
            holder.quantity = (TextView)convertView.findViewById(R.id.quantity);
            holder.costPerUnit = (TextView)convertView.findViewById(R.id.cost_per_unit);
            holder.orderNumber = (TextView)convertView.findViewById(R.id.order_number);
            holder.orderStatus = (TextView)convertView.findViewById(R.id.order_status);
            holder.totalCost = (TextView)convertView.findViewById(R.id.total_cost);
            holder.controlButton = (TextView)convertView.findViewById(R.id.control_button);
            holder.recordImage = (AppCompatImageView)convertView.findViewById(R.id.record_image);
            holder.cardLayout = (LinearLayout)convertView.findViewById(R.id.card_layout);

            // The tag must be set here, or the getTag cast in the else branch would hand back a
            // null holder for recycled cards.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Cards are recycled, so every image, text and listener below is set again on each bind,
        // which keeps the previous record's values from showing. A null item skips binding and
        // returns the view as it was last bound.
        final CollectedFarmerProduce item = getItem(position);
        if (item != null) {
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelFarmProduct.setText(resolveLabelUtil.getColumnTitleFarmProduct());
            holder.labelQuantity.setText(resolveLabelUtil.getColumnTitleQuantity());
            holder.labelCostPerUnit.setText(resolveLabelUtil.getColumnTitleCostPerUnit());
            holder.labelOrderNumber.setText(resolveLabelUtil.getColumnTitleOrderNumber());
            holder.labelOrderStatus.setText(resolveLabelUtil.getColumnTitleStatus());
            holder.labelTotalCost.setText(resolveLabelUtil.getColumnTitleTotalCost());

            holder.registrationDate.setText(item.getDateCreated());
            holder.farmProduct.setText(item.getProductName());
            // Quantity is formatted with the record's lowest unit name, while both prices below
            // are formatted with its currency name.
            holder.quantity.setText(Money.formatWithUnits(item.getQuantity(), item.getLowestUnitsName()));
            holder.costPerUnit.setText(Money.formatWithUnits(item.getSellingPrice(), item.getCurrencyName()));
            holder.orderNumber.setText(item.getOrderNumber());
            holder.orderStatus.setText(item.getOrderStatus());
            holder.totalCost.setText(Money.formatWithUnits(item.getTotalAmount(), item.getCurrencyName()));

            // The button label is chosen in two steps: the details link by default, then the edit
            // link when the status equals OrderStatus.PENDING's name. The null check keeps equals
            // from being called on a null status. For example, a status equal to the pending name
            // shows edit, while a null or any other status keeps details.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());
            if (item.getOrderStatus() != null && item.getOrderStatus().equals(OrderStatus.PENDING.getName())){
                holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            }

            // The listener is replaced on each bind and captures the final item, so tapping a
            // recycled card acts on the record it now shows.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both shared fields are written before navigateFragment runs, so they are
                    // already set when the new fragment instance is handed over. The product name
                    // and the slug are the only values passed along.
                    ActivityHolder.getInstance().farmProductName = item.getProductName();
                    ActivityHolder.getInstance().collectedFarmerProduceId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, TabFarmerProduceOrderDetailsFragment.newInstance(),false);
                }
            });
        }
        return convertView;
    }

    /**
     * Holds one card's child views. It is static so it keeps no reference to the adapter.
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView labelFarmProduct;
        public TextView labelQuantity;
        public TextView labelCostPerUnit;
        public TextView labelOrderNumber;
        public TextView labelOrderStatus;
        public TextView labelTotalCost;

        public TextView registrationDate;
        public TextView farmProduct;
        public TextView quantity;
        public TextView costPerUnit;
        public TextView orderNumber;
        public TextView orderStatus;
        public TextView totalCost;

        public TextView controlButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }
}
