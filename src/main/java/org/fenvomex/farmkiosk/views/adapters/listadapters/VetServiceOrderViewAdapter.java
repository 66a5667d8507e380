/*
 * Lists a farmer's vet-service orders as cards showing the order's image, service, description,
 * dates, number, status and item count. setRecords swaps the whole list, and getView inflates each
 * card once and then reuses it through a ViewHolder tag. The button reads "view details" by
 * default and switches to the edit label when the order status matches OrderStatus.PENDING's name.
 * Either label stores the order's slug in the shared ActivityHolder and opens
 * TabFarmerVetServiceOrderDetailsFragment.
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
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.tab.TabFarmerVetServiceOrderDetailsFragment;

public class VetServiceOrderViewAdapter extends ArrayAdapter<VetServiceOrder> {

    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private Activity activity;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * The list passed in becomes ArrayAdapter's backing store, so it must support clear and
     * addAll. The stored FragmentManager is the one used for navigation on click.
     */
    public VetServiceOrderViewAdapter(FragmentManager fragmentManager, Activity context, List<VetServiceOrder> records,
            PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, records);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Clears, refills from records and redraws. Records must not be the adapter's own backing
     * list, or clear empties it before addAll runs. It must not be null either.
     */
    public void setRecords(List<VetServiceOrder> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        VetServiceOrder item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        } else {
            return 0;
        }

    }

    @NonNull
    @Override
    public View getView(int position, View v, @NonNull ViewGroup parent) {
        ViewHolder holder;

        if (v == null) {
            v = mInflater.inflate(R.layout._card_item_vet_service_order, parent, false);

            holder = new ViewHolder();

            holder.labelRegistrationDate = v.findViewById(R.id.label_registration_date);
            holder.labelService = (TextView) v.findViewById(R.id.label_service);
            holder.labelDescription = (TextView) v.findViewById(R.id.label_description);
            holder.labelDateNeeded = (TextView) v.findViewById(R.id.label_date_needed);
            holder.labelOrderNumber = (TextView) v.findViewById(R.id.label_order_number);
            holder.labelOrderStatus = (TextView) v.findViewById(R.id.label_order_status);
            holder.labelNumberOfItems = (TextView) v.findViewById(R.id.label_number_of_items);

            holder.numberOfItems = (TextView) v.findViewById(R.id.number_of_items);
            holder.registrationDate = v.findViewById(R.id.registration_date);
            holder.service = (TextView) v.findViewById(R.id.service);
            holder.description = (TextView) v.findViewById(R.id.description);
            holder.dateNeeded = (TextView) v.findViewById(R.id.date_needed);
            holder.orderNumber = (TextView) v.findViewById(R.id.order_number);
            holder.orderStatus = (TextView) v.findViewById(R.id.order_status);
            holder.controlButton = (TextView) v.findViewById(R.id.control_button);

            holder.recordImage = (AppCompatImageView) v.findViewById(R.id.record_image);
            holder.cardLayout = (LinearLayout) v.findViewById(R.id.card_layout);

            v.setTag(holder);

        } else {

            holder = (ViewHolder)v.getTag();

        }

        final VetServiceOrder item = getItem(position);

        // For a null order nothing is rebound, so a reused card keeps the previous order's values.
        if (item != null) {

            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelService.setText(resolveLabelUtil.getColumnTitleVetService());
            holder.labelDescription.setText(resolveLabelUtil.getColumnTitleDescription());
            holder.labelDateNeeded.setText(resolveLabelUtil.getColumnTitleDateNeeded());
            holder.labelOrderNumber.setText(resolveLabelUtil.getColumnTitleOrderNumber());
            holder.labelNumberOfItems.setText(resolveLabelUtil.getLabelNumberOfItems());

            // The quantity goes through Money.format, the same formatter used for amounts, before
            // it is shown as the item count.
            holder.numberOfItems.setText(Money.format(item.getQuantity()));
            holder.registrationDate.setText(item.getDateCreated());
            holder.registrationDate.setText(item.getDateCreated());
            holder.service.setText(item.getVetServiceName());
            holder.description.setText(item.getDescription());
            holder.dateNeeded.setText(item.getDateNeeded());
            holder.orderNumber.setText(item.getOrderNumber());
            holder.orderStatus.setText(item.getOrderStatus());
            // The details label is set first, on every bind. This resets a recycled card that last
            // showed a pending order before the status check runs.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());

            // The null check keeps equals from running on a missing status. For example, a null
            // status, or any status other than PENDING's name, keeps the details label. A status
            // equal to that name gets the edit label.
            if (item.getOrderStatus() != null && item.getOrderStatus().equals(OrderStatus.PENDING.getName())) {
                holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            }

            // Whatever its label, the button goes to the same details tab. The listener is rebuilt
            // each bind around this row's order, so recycled cards open the order they now show.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The slug is stored before navigating, so it is already set when the details
                    // tab instance is shown.
                    ActivityHolder.getInstance().vetServiceOrderId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, TabFarmerVetServiceOrderDetailsFragment.newInstance(), false);

                }

            });

        }

        return v;

    }

    /**
     * Child views of one order card, found once at inflation. Being static, it keeps no reference
     * to the adapter.
     */
    private static class ViewHolder {

        public LinearLayout cardLayout;
        public TextView registrationDate;

        public TextView numberOfItems;
        public TextView service;
        public TextView dateNeeded;
        public TextView orderNumber;
        public TextView orderStatus;
        public TextView description;
        public AppCompatImageView recordImage;
        public TextView controlButton;


        public TextView labelRegistrationDate;
        public TextView labelService;
        public TextView labelDateNeeded;
        public TextView labelOrderNumber;
        public TextView labelOrderStatus;
        public TextView labelDescription;
        public TextView labelNumberOfItems;
    }
}
