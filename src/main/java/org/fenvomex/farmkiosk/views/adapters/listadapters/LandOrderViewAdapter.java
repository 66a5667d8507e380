/*
 * Shows a farmer's land orders as cards with an image, localized captions and order details such
 * as land size, rental period, dates, status and total cost. setRecords replaces the ArrayAdapter
 * contents, getItemId maps each order to its pk, and getView inflates or reuses a card through a
 * ViewHolder kept in the view tag before binding it. The card's button reads "view/edit" for
 * pending orders and "view details" otherwise. Either label stores the order's slug in the
 * ActivityHolder singleton and then navigates to TabFarmerLandOrderDetailsFragment.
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
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.tab.TabFarmerLandOrderDetailsFragment;

public class LandOrderViewAdapter extends ArrayAdapter<LandOrder> {

    private Activity activity;
    private LayoutInflater mInflater;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;

    public LandOrderViewAdapter(FragmentManager fragmentManager, Activity context, List<LandOrder> list, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Resource id 0 is passed because getView inflates the land order card layout itself and
        // never uses ArrayAdapter's default view.
        super(context, 0, list);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    public void setRecords(List<LandOrder> list) {
        // ArrayAdapter keeps the list passed to its constructor, so clear() empties the caller's
        // list too. Handing that same list back here leaves the adapter empty, and an unmodifiable
        // list makes clear() throw.
        clear();
        addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        LandOrder item = getItem(position);
        // The order's pk is the row id. A null item at the position gives 0.
        if (item != null) return new Long(item.getPk());
        return 0;
    }

    @Override
    public View getView(int pos, View cView, ViewGroup parent) {
        final ViewHolder vHolder;
        // Inflation and the findViewById lookups happen only for a fresh card, and their results
        // are cached in the tag. A recycled card reuses its ViewHolder. The false argument applies
        // the parent's layout params without attaching, because the list attaches the view itself.
        if (cView == null) {
            cView = mInflater.inflate(R.layout._card_item_land_order, parent, false);
            vHolder = new ViewHolder();

            vHolder.labelRegistrationDate = cView.findViewById(R.id.label_registration_date);
            vHolder.labelLocation = cView.findViewById(R.id.label_location);
            vHolder.labelRentalSize = cView.findViewById(R.id.label_rental_size);
            vHolder.labelRentalPeriod = cView.findViewById(R.id.label_rental_period);
            vHolder.labelStartDate = cView.findViewById(R.id.label_start_date);
            vHolder.labelEndDate = cView.findViewById(R.id.label_end_date);
            vHolder.labelOrderNumber = cView.findViewById(R.id.label_order_number);
            vHolder.labelOrderStatus = cView.findViewById(R.id.label_order_status);
            vHolder.labelTotalCost = cView.findViewById(R.id.label_total_cost);

            vHolder.registrationDate = cView.findViewById(R.id.registration_date);
            vHolder.location = cView.findViewById(R.id.location);
            vHolder.rentalSize = cView.findViewById(R.id.rental_size);
            vHolder.rentalPeriod = cView.findViewById(R.id.rental_period);
            vHolder.startDate = cView.findViewById(R.id.start_date);
            vHolder.endDate = cView.findViewById(R.id.end_date);
            vHolder.orderNumber = cView.findViewById(R.id.order_number);
            vHolder.orderStatus = cView.findViewById(R.id.order_status);
            vHolder.totalCost = cView.findViewById(R.id.total_cost);

            vHolder.controlButton = cView.findViewById(R.id.control_button);
            vHolder.recordImage = cView.findViewById(R.id.record_image);
            vHolder.cardLayout = cView.findViewById(R.id.card_layout);
            cView.setTag(vHolder);
        } else vHolder = (ViewHolder) cView.getTag();
        final LandOrder item = getItem(pos);
        if (item != null) {
            ImageUtil.displayImage(vHolder.recordImage, item.getImageUrl(), null);
            vHolder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            vHolder.labelLocation.setText(resolveLabelUtil.getColumnTitleLocation());
            vHolder.labelRentalSize.setText(resolveLabelUtil.getColumnTitleRentalSize());
            vHolder.labelRentalPeriod.setText(resolveLabelUtil.getColumnTitleRentalPrice());
            vHolder.labelStartDate.setText(resolveLabelUtil.getColumnTitleStartDate());
            vHolder.labelEndDate.setText(resolveLabelUtil.getColumnTitleEndDate());
            vHolder.labelOrderNumber.setText(resolveLabelUtil.getColumnTitleOrderNumber());
            vHolder.labelOrderStatus.setText(resolveLabelUtil.getColumnTitleStatus());
            vHolder.labelTotalCost.setText(resolveLabelUtil.getColumnTitleTotalCost());
            vHolder.registrationDate.setText(item.getDateCreated());
            // The location field shows the order's direction-to-land text from
            // getLinkDirectionToLand.
            vHolder.location.setText(item.getLinkDirectionToLand());
            // The land size is converted to a Double and shown with the land unit name. The line
            // after it shows the rental period the same way, with the rental type as its unit.
            vHolder.rentalSize.setText(Money.formatWithUnits(Double.valueOf(item.getLandSize()), item.getLandUnitsName()));
            vHolder.rentalPeriod.setText(Money.formatWithUnits(Double.valueOf(item.getRentalPeriod()), item.getRentalType()));
            vHolder.startDate.setText(item.getRentFromDate());
            vHolder.endDate.setText(item.getRentToDate());
            vHolder.orderNumber.setText(item.getOrderNumber());
            vHolder.orderStatus.setText(item.getOrderStatus());
            // The total order amount is shown with the default currency units from
            // ResolveLabelUtil, in their no-brackets form.
            vHolder.totalCost.setText(Money.formatWithUnits(Double.valueOf(item.getTotalOrderAmount()), resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets()));
            // The button starts with the "view details" label. The check below switches it only
            // when the status equals OrderStatus.PENDING's name. For example, a pending order
            // shows "view/edit", while any other status, or a null status, keeps "view details".
            // The null check stops equals from being called on a null status.
            vHolder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());
            if (item.getOrderStatus() != null && item.getOrderStatus().equals(OrderStatus.PENDING.getName())) {
                vHolder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            }
            // Each bind replaces the listener, so a recycled card always opens the order bound at
            // this position. Both button labels lead to the same details screen.
            vHolder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The slug is stored in the shared ActivityHolder before navigateFragment
                    // runs, so the next screen is shown only after landOrderId holds this order.
                    // The latest click overwrites any earlier value.
                    ActivityHolder.getInstance().landOrderId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, TabFarmerLandOrderDetailsFragment.newInstance(), false);
                }
            });
        }
        return cView;
    }

    /**
     * Holds the card's views, looked up once at inflation and reused on every rebind. Label fields
     * receive captions and the remaining text fields receive values from the bound order.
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
        public TextView controlButton;
        public TextView location;
        public TextView rentalSize;
        public TextView rentalPeriod;
        public TextView startDate;
        public TextView endDate;
        public TextView orderNumber;
        public TextView orderStatus;
        public TextView totalCost;

        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }

}
