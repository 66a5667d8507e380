/*
 * Binds a land owner's LandOrder records to card rows from the _card_item_land_order layout,
 * reusing recycled rows through a ViewHolder stored in the view tag. getView sets column titles
 * from ResolveLabelUtil and order values from each record: dates, location link, rental size and
 * period, order number and status, and total cost. Rental size and period are formatted with the
 * order's own unit and rental type, while the total cost always uses the default currency from
 * ResolveLabelUtil. The control button's caption depends on the order status. Its click stores the
 * order's slug in the ActivityHolder singleton before opening the order details fragment, which is
 * created without arguments.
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
import org.fenvomex.farmkiosk.room.models.LandOrder;
import org.fenvomex.farmkiosk.views.profile.landowner.orders.TabOwnerLandOrderDetailsFragment;

public class OwnerLandOrderViewAdapter extends ArrayAdapter<LandOrder> {
    private FragmentManager fragmentManager;
    private Activity activity;
    private PermissionUtil permission;
    private LayoutInflater mInflater;
    private ResolveLabelUtil resolveLabelUtil;
    
    /**
     * ArrayAdapter keeps the items list as its backing store. The 0 resource is unused because
     * getView inflates the order card itself.
     */
    public OwnerLandOrderViewAdapter(FragmentManager fragmentManager, Activity context, List<LandOrder> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Clears and refills the backing list, then refreshes the list view. Passing null fails in
     * addAll, and passing the backing list itself leaves it empty, because clear() runs first.
     */
    public void setRecords(List<LandOrder> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        LandOrder item = getItem(position);
        // The order's pk becomes the stable row id, for example 15 for pk 15. A null entry yields
        // 0.
        return (item != null) ? new Long(item.getPk()) : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The lookups below run only for a freshly inflated card. The else branch takes the cached
        // holder from the tag of a recycled row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_land_order, parent, false);
            holder = new ViewHolder();

            holder.labelRegistrationDate = (TextView) convertView.findViewById(R.id.label_registration_date);
            holder.labelLocation = (TextView) convertView.findViewById(R.id.label_location);
            holder.labelRentalSize = (TextView) convertView.findViewById(R.id.label_rental_size);
            holder.labelRentalPeriod = (TextView) convertView.findViewById(R.id.label_rental_period);
            holder.labelStartDate = (TextView) convertView.findViewById(R.id.label_start_date);
            holder.labelEndDate = (TextView) convertView.findViewById(R.id.label_end_date);
            holder.labelOrderNumber = (TextView) convertView.findViewById(R.id.label_order_number);
            holder.labelOrderStatus = (TextView) convertView.findViewById(R.id.label_order_status);
            holder.labelTotalCost = (TextView) convertView.findViewById(R.id.label_total_cost);

            holder.registrationDate = (TextView) convertView.findViewById(R.id.registration_date);
            holder.location = (TextView) convertView.findViewById(R.id.location);
            holder.rentalSize = (TextView) convertView.findViewById(R.id.rental_size);
            holder.rentalPeriod = (TextView) convertView.findViewById(R.id.rental_period);
            holder.startDate = (TextView) convertView.findViewById(R.id.start_date);
            holder.endDate = (TextView) convertView.findViewById(R.id.end_date);
            holder.orderNumber = (TextView) convertView.findViewById(R.id.order_number);
            holder.orderStatus = (TextView) convertView.findViewById(R.id.order_status);
            holder.totalCost = (TextView) convertView.findViewById(R.id.total_cost);

            holder.controlButton = (TextView) convertView.findViewById(R.id.control_button);

            holder.recordImage = (AppCompatImageView) convertView.findViewById(R.id.record_image);

            holder.cardLayout = (LinearLayout) convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final LandOrder item = getItem(position);
        // With a null entry nothing is rebound, and a recycled card keeps the previous order's
        // data, caption and listener.
        if (item != null) {
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelLocation.setText(resolveLabelUtil.getColumnTitleLocation());
            holder.labelRentalSize.setText(resolveLabelUtil.getColumnTitleRentalSize());
            holder.labelRentalPeriod.setText(resolveLabelUtil.getColumnTitleRentalPrice());
            holder.labelStartDate.setText(resolveLabelUtil.getColumnTitleStartDate());
            holder.labelEndDate.setText(resolveLabelUtil.getColumnTitleEndDate());
            holder.labelOrderNumber.setText(resolveLabelUtil.getColumnTitleOrderNumber());
            holder.labelOrderStatus.setText(resolveLabelUtil.getColumnTitleStatus());
            holder.labelTotalCost.setText(resolveLabelUtil.getColumnTitleTotalCost());

            holder.registrationDate.setText(item.getDateCreated());
            // The location value comes from the order's link to the directions, not from a plain
            // location field.
            holder.location.setText(item.getLinkDirectionToLand());
            holder.rentalSize.setText(Money.formatWithUnits(Double.valueOf(item.getLandSize()), item.getLandUnitsName()));
            // The period number is formatted with the rental type string as its unit.
            holder.rentalPeriod.setText(Money.formatWithUnits(Double.valueOf(item.getRentalPeriod()), item.getRentalType()));
            holder.startDate.setText(item.getRentFromDate());
            holder.endDate.setText(item.getRentToDate());
            holder.orderNumber.setText(item.getOrderNumber());
            holder.orderStatus.setText(item.getOrderStatus());
            // The total cost takes its unit from ResolveLabelUtil's default currency, not from the
            // order, so every card shows the same currency name.
            holder.totalCost.setText(Money.formatWithUnits(Double.valueOf(item.getTotalOrderAmount()), resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets()));

            // The caption defaults to the view-details label and is overwritten for pending
            // orders. For example, an order whose status string equals
            // OrderStatus.PENDING.getName() reads as the edit label. A null or any other status
            // keeps view details. Both captions lead to the same click action.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());
            if (item.getOrderStatus() != null && item.getOrderStatus().equals(OrderStatus.PENDING.getName())) {
                holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            }
            // The listener is replaced on each bind so it captures this position's order rather
            // than one from an earlier use of the row.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The details fragment's newInstance() takes no arguments, so the selected
                    // order reaches it only through this shared ActivityHolder field, which is set
                    // before navigation.
                    ActivityHolder.getInstance().landOrderId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, TabOwnerLandOrderDetailsFragment.newInstance(), false);
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the order card's child views found once at inflation. The card layout reference is
     * kept but nothing is bound to it.
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView labelLocation;
        public TextView labelRentalSize;
        public TextView labelRentalPeriod;
        public TextView labelStartDate;
        public TextView labelEndDate;
        public TextView labelOrderNumber;
        public TextView labelOrderStatus;
        public TextView labelTotalCost;

        public TextView registrationDate;
        public TextView location;
        public TextView rentalSize;
        public TextView rentalPeriod;
        public TextView startDate;
        public TextView endDate;
        public TextView orderNumber;
        public TextView orderStatus;
        public TextView totalCost;
        
        public TextView controlButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }
}
