/*
 * Lists a farmer's rental equipment orders as cards that show eight labelled fields, and opens the
 * equipment order's detail tabs when the card's button is tapped. getView inflates a card or
 * reuses one, caches its child views in a ViewHolder, then fills the column titles from
 * ResolveLabelUtil and the values from the order. The button reads "view details", or "edit" when
 * the order is pending. The click stores only the order's slug on the ActivityHolder singleton and
 * then navigates, because the details fragment comes from an argument-less newInstance().
 */
package org.fenvomex.farmkiosk.views.adapters.listadapters;

import android.annotation.SuppressLint;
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
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.tab.TabFarmerEquipmentOrderDetailsFragment;

@SuppressWarnings("ALL")
@SuppressLint("ViewHolder")
public class RentalEquipmentOrderViewAdapter extends ArrayAdapter<RentalEquipmentOrder> {

    private Activity activity;
    private LayoutInflater mInflater;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * Resource id 0 goes to ArrayAdapter because getView always inflates its own card layout. The
     * inflater is fetched once and reused.
     */
    public RentalEquipmentOrderViewAdapter(FragmentManager fragmentManager, Activity context, List<RentalEquipmentOrder> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces the adapter's contents. clear() runs first on the backing list, so handing back the
     * list the adapter already holds would end with no rows.
     */
    public void setRecords(List<RentalEquipmentOrder> records){
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        RentalEquipmentOrder item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        // A new card is inflated only when none is offered for reuse. Its child views are found
        // once and kept as the view's tag, so recycled cards are bound without more lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_rental_equipment_order, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.labelRegistrationDate = (TextView) convertView.findViewById(R.id.label_registration_date);
            viewHolder.labelEquipment = (TextView) convertView.findViewById(R.id.label_equipment);
            viewHolder.labelQuantity = (TextView) convertView.findViewById(R.id.label_quantity);
            viewHolder.labelRentalPrice = (TextView) convertView.findViewById(R.id.label_rental_price);
            viewHolder.labelDateNeeded = (TextView) convertView.findViewById(R.id.label_date_needed);
            viewHolder.labelOrderNumber = (TextView) convertView.findViewById(R.id.label_order_number);
            viewHolder.labelOrderStatus = (TextView) convertView.findViewById(R.id.label_order_status);
            viewHolder.labelTotalCost = (TextView) convertView.findViewById(R.id.label_total_cost);

            viewHolder.registrationDate = (TextView) convertView.findViewById(R.id.registration_date);
            viewHolder.equipment = (TextView) convertView.findViewById(R.id.equipment);
            viewHolder.quantity = (TextView) convertView.findViewById(R.id.quantity);
            viewHolder.rentalPrice = (TextView) convertView.findViewById(R.id.rental_price);
            viewHolder.dateNeeded = (TextView) convertView.findViewById(R.id.date_needed);
            viewHolder.orderNumber = (TextView) convertView.findViewById(R.id.order_number);
            viewHolder.orderStatus = (TextView) convertView.findViewById(R.id.order_status);
            viewHolder.totalCost = (TextView) convertView.findViewById(R.id.total_cost);
            viewHolder.controlButton = (TextView) convertView.findViewById(R.id.control_button);
            viewHolder.recordImage = (AppCompatImageView) convertView.findViewById(R.id.record_image);
            viewHolder.cardLayout = (LinearLayout) convertView.findViewById(R.id.card_layout);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final RentalEquipmentOrder item = getItem(position);
        // For a null item nothing is bound, and a recycled card keeps the earlier row's content
        // and click target.
        if(item != null){
            ImageUtil.displayImage(viewHolder.recordImage, item.getImageUrl(), null);
            // Column titles are written on each bind. The text is the same for every row, since
            // all of it comes from the one ResolveLabelUtil.
            viewHolder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            viewHolder.labelEquipment.setText(resolveLabelUtil.getColumnTitleEquipment());
            viewHolder.labelQuantity.setText(resolveLabelUtil.getColumnTitleQuantity());
            viewHolder.labelRentalPrice.setText(resolveLabelUtil.getColumnTitleRentalPrice());
            viewHolder.labelDateNeeded.setText(resolveLabelUtil.getColumnTitleDateNeeded());
            viewHolder.labelOrderNumber.setText(resolveLabelUtil.getColumnTitleOrderNumber());
            viewHolder.labelOrderStatus.setText(resolveLabelUtil.getColumnTitleStatus());
            viewHolder.labelTotalCost.setText(resolveLabelUtil.getColumnTitleTotalCost());

            viewHolder.registrationDate.setText(item.getDateCreated());
            viewHolder.equipment.setText(item.getEquipmentName());
            // Quantity goes through Money.format with no unit name, unlike the price and total
            // below, which carry the rental currency name through Money.formatWithUnits.
            viewHolder.quantity.setText(Money.format(Double.valueOf(item.getQuantity())));
            viewHolder.rentalPrice.setText(Money.formatWithUnits(Double.valueOf(item.getCostPerUnit()), item.getRentalCurrencyName()));
            viewHolder.dateNeeded.setText(item.getDateNeeded());
            viewHolder.orderNumber.setText(item.getOrderNumber());
            viewHolder.orderStatus.setText(item.getOrderStatus());
            viewHolder.totalCost.setText(Money.formatWithUnits(Double.valueOf(item.getTotalOrderAmount()), item.getRentalCurrencyName()));

            // The "view details" label is set on every bind before the pending check. A recycled
            // card that last held a pending order therefore does not keep "edit".
            viewHolder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());
            // Status is matched as text against OrderStatus.PENDING's name. The null check makes a
            // missing status fall back to "view details" rather than throw.
            if(item.getOrderStatus() != null && item.getOrderStatus().equals(OrderStatus.PENDING.getName())) {
                viewHolder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            }
            // The listener is replaced on each bind, so the captured item is the order this card
            // now shows.
            viewHolder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The slug must be stored before navigateFragment, because
                    // TabFarmerEquipmentOrderDetailsFragment.newInstance() takes no arguments.
                    ActivityHolder.getInstance().rentalEquipmentOrderId = item.getSlug();

                    AppUtils.getInstance().navigateFragment(fragmentManager, TabFarmerEquipmentOrderDetailsFragment.newInstance(),false);
                }
            });
        }

        return convertView;
    }

    /**
     * Label views hold column titles and the matching value views hold the order's data.
     */
    private static class ViewHolder {

        public AppCompatImageView recordImage;
        public TextView controlButton;

        public TextView labelRegistrationDate;
        public TextView registrationDate;

        public TextView labelEquipment;
        public TextView equipment;

        public TextView labelQuantity;
        public TextView quantity;

        public TextView labelRentalPrice;
        public TextView rentalPrice;

        public TextView labelDateNeeded;
        public TextView dateNeeded;

        public TextView labelOrderNumber;
        public TextView orderNumber;

        public TextView labelOrderStatus;
        public TextView orderStatus;

        public TextView labelTotalCost;
        public TextView totalCost;

        public LinearLayout cardLayout;

    }
}
