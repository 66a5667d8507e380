/*
 * Lists collected farmer produce orders as cards showing an image, localized captions, date,
 * product, quantity with its unit name, unit price and total in the currency name, order number,
 * status and a manage link. Tapping manage hands the chosen order to the details screen through
 * shared fields on the ActivityHolder singleton and sets its reload flag. Only after that does it
 * navigate to TabAdminProduceOrderDetailsFragment through AppUtils, so the fields must be written
 * before navigating. setRecords replaces the whole list, and getView binds recycled cards through
 * a ViewHolder tag.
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
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.farmproduce.TabAdminProduceOrderDetailsFragment;

public class AdminCollectedFarmerProduceViewAdapter extends ArrayAdapter<CollectedFarmerProduce> {

    private LayoutInflater mInflater;
    private Activity activity;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * The 0 resource id is never used for inflation, because getView inflates
     * _card_item_collected_farmer_produce itself.
     */
    public AdminCollectedFarmerProduceViewAdapter(FragmentManager fragmentManager, Activity context, List<CollectedFarmerProduce> items, PermissionUtil permission,
                                       ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Empties the adapter, appends each of records in order and redraws. Records are not merged
     * with the existing rows.
     */
    public void setRecords(List<CollectedFarmerProduce> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    /**
     * The row id is the record's pk. 0 is returned only when the stored element is null, since an
     * out-of-range position throws from getItem.
     */
    public long getItemId(int position) {
        CollectedFarmerProduce item = getItem(position);
        if(item != null) {
            return new Long(item.getPk());
        } else {
            return 0l;
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // The card and its view lookups are created once per recycled view. Later binds reach the
        // same views through the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_collected_farmer_produce, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelFarmProduct = convertView.findViewById(R.id.label_farm_product);
            holder.labelQuantity = convertView.findViewById(R.id.label_quantity);
            holder.labelCostPerUnit = convertView.findViewById(R.id.label_cost_per_unit);
            holder.labelOrderNumber = convertView.findViewById(R.id.label_order_number);
            holder.labelOrderStatus = convertView.findViewById(R.id.label_order_status);
            holder.labelTotalCost = convertView.findViewById(R.id.label_total_cost);
            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.farmProduct = convertView.findViewById(R.id.farm_product);
            holder.quantity = convertView.findViewById(R.id.quantity);
            holder.costPerUnit = convertView.findViewById(R.id.cost_per_unit);
            holder.orderNumber = convertView.findViewById(R.id.order_number);
            holder.orderStatus = convertView.findViewById(R.id.order_status);
            holder.totalCost = convertView.findViewById(R.id.total_cost);
            holder.controlButton = convertView.findViewById(R.id.control_button);
            holder.recordImage = convertView.findViewById(R.id.record_image);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CollectedFarmerProduce item = getItem(position);
        // A null element leaves the card with the data of whichever row used it before.
        if(item != null) {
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
            // The quantity is shown with the lowest unit name as its units text.
            holder.quantity.setText(Money.formatWithUnits(Double.valueOf(item.getQuantity()), item.getLowestUnitsName()));
            // The per-unit price and the total both use the currency name as their units text.
            holder.costPerUnit.setText(Money.formatWithUnits(Double.valueOf(item.getSellingPrice()), item.getCurrencyName()));
            holder.orderNumber.setText(item.getOrderNumber());
            holder.orderStatus.setText(item.getOrderStatus());
            // The total comes from the stored total amount; it is not computed here from quantity
            // and price.
            holder.totalCost.setText(Money.formatWithUnits(Double.valueOf(item.getTotalAmount()), item.getCurrencyName()));
            holder.controlButton.setText(resolveLabelUtil.getLinkManage());
            // Replaced on every bind, so a recycled card opens the order it currently shows.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Product name, slug and the reload flag go into process-wide fields, not
                    // fragment arguments. A later selection overwrites them.
                    ActivityHolder.getInstance().farmProductName = item.getProductName();
                    ActivityHolder.getInstance().collectedFarmerProduceId = item.getSlug();
                    ActivityHolder.getInstance().reload = true;
                    // Navigation runs last, after the shared fields hold this row's order.
                    AppUtils.getInstance().navigateFragment(fragmentManager, TabAdminProduceOrderDetailsFragment.newInstance(), false);
                }
            });
        }


        return convertView;
    }


    /**
     * Keeps references to the card's views, found once at inflation, so rebinding only updates
     * their contents.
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
