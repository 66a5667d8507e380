/*
 * Shows LandOrder records as cards in a ListView, each with location, size, rental period, dates,
 * order number, status and total cost, and a manage button leading to that order's admin detail
 * screen. setRecords swaps the data. getView reuses or inflates a card and binds it through a
 * ViewHolder held in the view's tag. getItemId returns each order's pk. The manage button writes
 * the order's slug and a reload flag into the shared ActivityHolder singleton, then navigates with
 * the stored FragmentManager.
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
import org.fenvomex.farmkiosk.room.models.LandOrder;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land.TabAdminLandOrderDetailsFragment;

public class AdminLandOrderViewAdapter extends ArrayAdapter<LandOrder> {

    private Activity activity;
    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * The FragmentManager passed here is the one the manage button later navigates with.
     */
    public AdminLandOrderViewAdapter(FragmentManager fragmentManager, Activity context,
                                 List<LandOrder> items,  PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Layout id 0 is given to ArrayAdapter because getView always inflates the land order card
        // itself.
        super(context, 0, items);

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Because ArrayAdapter stores the constructor's list, clear() empties it as well. Handing that
     * same list to this method would leave nothing to add.
     */
    public void setRecords(List<LandOrder> records){
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Uses the order's pk as the stable row id. A position with no item yields 0.
        LandOrder item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        ViewHolder holder = null;

        // When convertView is not null, we can reuse it directly, there is no need
        // to reinflate it. We only inflate a new View when the convertView supplied
        // by ListView is null.
        if (convertView == null) {
            // Inflating against the parent without attaching gives correct layout params while
            // ListView stays in charge of adding the view.
            convertView = mInflater.inflate(R.layout._card_item_land_order, parent, false);

            // Creates a ViewHolder and store references to the children views
            // we want to bind data to.
            holder = new ViewHolder();

            // Labels
            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelLocation = convertView.findViewById(R.id.label_location);
            holder.labelRentalSize = convertView.findViewById(R.id.label_rental_size);
            holder.labelRentalPeriod = convertView.findViewById(R.id.label_rental_period);
            holder.labelStartDate = convertView.findViewById(R.id.label_start_date);
            holder.labelEndDate = convertView.findViewById(R.id.label_end_date);
            holder.labelOrderNumber = convertView.findViewById(R.id.label_order_number);
            holder.labelOrderStatus = convertView.findViewById(R.id.label_order_status);
            holder.labelTotalCost = convertView.findViewById(R.id.label_total_cost);

            // Details
            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.location = convertView.findViewById(R.id.location);
            holder.rentalSize = convertView.findViewById(R.id.rental_size);
            holder.rentalPeriod = convertView.findViewById(R.id.rental_period);
            holder.startDate = convertView.findViewById(R.id.start_date);
            holder.endDate = convertView.findViewById(R.id.end_date);
            holder.orderNumber = convertView.findViewById(R.id.order_number);
            holder.orderStatus = convertView.findViewById(R.id.order_status);
            holder.totalCost = convertView.findViewById(R.id.total_cost);

            // Buttons
            holder.controlButton = convertView.findViewById(R.id.control_button);

            // Attachments and images
            holder.recordImage = convertView.findViewById(R.id.record_image);

            // Containers
            holder.cardLayout = convertView.findViewById(R.id.card_layout);

            // The holder is kept as the tag so later binds of this recycled view avoid all
            // findViewById calls.
            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextView.
            holder = (ViewHolder) convertView.getTag();
        }

        // Bind the data efficiently with the holder.
        final LandOrder item = getItem(position);
        // Without an order, the card is returned untouched and may still show a previous order's
        // details.
        if (item != null) {

            // Images
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            // Labels
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            // Every label is rewritten on each bind so recycled cards always carry the resolver's
            // current texts.
            holder.labelLocation.setText(resolveLabelUtil.getColumnTitleLocation());
            holder.labelRentalSize.setText(resolveLabelUtil.getColumnTitleRentalSize());
            holder.labelRentalPeriod.setText(resolveLabelUtil.getColumnTitleRentalPrice());
            holder.labelStartDate.setText(resolveLabelUtil.getColumnTitleStartDate());
            holder.labelEndDate.setText(resolveLabelUtil.getColumnTitleEndDate());
            holder.labelOrderNumber.setText(resolveLabelUtil.getColumnTitleOrderNumber());
            holder.labelOrderStatus.setText(resolveLabelUtil.getColumnTitleStatus());
            holder.labelTotalCost.setText(resolveLabelUtil.getColumnTitleTotalCost());

            // Details
            holder.registrationDate.setText(item.getDateCreated());
            // The location line shows the order's direction-to-land text as it is stored.
            holder.location.setText(item.getLinkDirectionToLand());
            // Each measure is converted with Double.valueOf and handed to Money.formatWithUnits
            // with its own unit. For example, a size of 2.5 is paired with the order's land units
            // name.
            holder.rentalSize.setText(Money.formatWithUnits(Double.valueOf(item.getLandSize()), item.getLandUnitsName()));
            // The rental period uses the order's rental type as its unit, so a period of 3 is
            // formatted together with that type's text.
            holder.rentalPeriod.setText(Money.formatWithUnits(Double.valueOf(item.getRentalPeriod()), item.getRentalType()));
            holder.startDate.setText(item.getRentFromDate());
            holder.endDate.setText(item.getRentToDate());
            holder.orderNumber.setText(item.getOrderNumber());
            holder.orderStatus.setText(item.getOrderStatus());
            // The total is paired with the default currency units in their no-brackets form, not
            // with a unit from the order.
            holder.totalCost.setText(Money.formatWithUnits(Double.valueOf(item.getTotalOrderAmount()), resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets()));

            // Buttons
            holder.controlButton.setText(resolveLabelUtil.getLinkManage());
            // Replaced on each bind so a reused card's button manages the order now shown and not
            // an earlier one.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both shared values are written before navigation, so the detail fragment is
                    // created only after they point at this order and request a reload.
                    ActivityHolder.getInstance().landOrderId = item.getSlug();
                    ActivityHolder.getInstance().reload = true;
                    // The detail fragment is created fresh on every tap and shown through the
                    // FragmentManager given to the constructor.
                    AppUtils.getInstance().navigateFragment(fragmentManager, TabAdminLandOrderDetailsFragment.newInstance(), false);
                }
            });

        }

        return convertView;
    }

    /**
     * Static holder, one per inflated card and found through the tag. It keeps no reference to the
     * adapter or to any order.
     */
    private static class ViewHolder {

        // labels
        public TextView labelRegistrationDate;
        public TextView labelLocation;
        public TextView labelRentalSize;
        public TextView labelRentalPeriod;
        public TextView labelStartDate;
        public TextView labelEndDate;
        public TextView labelOrderNumber;
        public TextView labelOrderStatus;
        public TextView labelTotalCost;

        // Details
        public TextView registrationDate;
        public TextView location;
        public TextView rentalSize;
        public TextView rentalPeriod;
        public TextView startDate;
        public TextView endDate;
        public TextView orderNumber;
        public TextView orderStatus;
        public TextView totalCost;

        // Buttons
        public TextView controlButton;

        // Images
        public AppCompatImageView recordImage;

        // Parents
        public LinearLayout cardLayout;
    }

}
