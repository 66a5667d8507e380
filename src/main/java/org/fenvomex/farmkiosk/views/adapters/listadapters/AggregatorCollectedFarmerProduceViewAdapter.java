/*
 * Binds collected farmer produce records to card rows in a list and sends a tap on a card's button
 * to the order details screen. The constructor keeps the item list and a label resolver that
 * supplies every caption, and setRecords replaces the whole list. getView reuses recycled cards
 * through a ViewHolder kept in the view's tag and refills captions and values on every bind. It
 * also picks the button caption from the order status. Before navigating, the click handler writes
 * the chosen record's product name and slug into the ActivityHolder singleton, because the details
 * fragment is created with no arguments.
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

import androidx.annotation.NonNull;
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
import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.TabAggregatorFarmerProduceOrderDetailsFragment;

public class AggregatorCollectedFarmerProduceViewAdapter extends ArrayAdapter<CollectedFarmerProduce> {

    private Activity activity;
    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    /**
     * Supplies every caption and button text, and is read again on each bind, so rows always show
     * what the resolver returns at bind time.
     */
    private ResolveLabelUtil resolveLabelUtil;

    public AggregatorCollectedFarmerProduceViewAdapter(@NonNull FragmentManager fragmentManager,
                                                       @NonNull Activity context,
                                                       @NonNull List<CollectedFarmerProduce> items,
                                                       @NonNull PermissionUtil permission,
                                                       @NonNull ResolveLabelUtil resolveLabelUtil) {

        // Resource id 0 is passed because getView inflates its own card layout rather than the
        // base class's single-TextView row.
        super(context, 0, items);

        // Fetched once from the activity and reused for every card that has to be inflated.
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces all rows with records. ArrayAdapter's clear and addAll notify by default, and the
     * final notifyDataSetChanged still redraws the list if automatic notification has been
     * switched off.
     */
    public void setRecords(List<CollectedFarmerProduce> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {

        Long pk = Long.valueOf(0);
        final CollectedFarmerProduce item = getItem(position);
        if (null != item) {
            pk = new Long(item.getPk());
        }

        return pk;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        if (convertView == null) {

            // attachToRoot is false: the parent's layout params are applied, but the list itself
            // adds the card.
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

            // Storing the holder in the tag is what lets the else branch skip the findViewById
            // lookups on reuse.
            convertView.setTag(holder);
        }
        else {

            holder = (ViewHolder) convertView.getTag();
        }

        final CollectedFarmerProduce item = getItem(position);
        // When the position holds null, the view is returned without rebinding, so a recycled card
        // keeps whatever it showed last.
        if (null != item) {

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
            // Quantity is formatted with the lowest unit name, while unit price and total use the
            // currency name.
            holder.quantity.setText(Money.formatWithUnits(Double.valueOf(item.getQuantity()), item.getLowestUnitsName()));
            holder.costPerUnit.setText(Money.formatWithUnits(Double.valueOf(item.getSellingPrice()), item.getCurrencyName()));
            holder.orderNumber.setText(item.getOrderNumber());
            holder.orderStatus.setText(item.getOrderStatus());
            holder.totalCost.setText(Money.formatWithUnits(Double.valueOf(item.getTotalAmount()), item.getCurrencyName()));

            // The "view details" caption is set first on every bind, because a recycled card may
            // still carry the "edit" caption from a pending order.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());

            // The null check comes before equals so that a record without a status keeps the
            // details caption instead of throwing. A status equal to PENDING's name switches the
            // caption to edit.
            if ((null != item.getOrderStatus())
                && item.getOrderStatus().equals(OrderStatus.PENDING.getName())) {

                holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            }

            // A new listener replaces the old one on each bind, so a tap on a recycled card opens
            // the record it shows now, captured through the final item.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // These singleton fields are the only record data handed on here. They must be
                    // written before navigating, because newInstance takes no arguments.
                    ActivityHolder.getInstance().farmProductName = item.getProductName();
                    ActivityHolder.getInstance().aggregatorFarmerProduceId = item.getSlug();

                    AppUtils.getInstance()
                            .navigateFragment(fragmentManager, TabAggregatorFarmerProduceOrderDetailsFragment
                                    .newInstance(), false);
                }
            });
        }

        return convertView;
    }

    /**
     * Holds the card's child views so they are looked up once per inflation rather than on every
     * bind.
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
