/*
 * Shows rental equipment orders as cards in an admin list and turns each card's manage button into
 * a jump to the order details screen. The orders live in ArrayAdapter's own list, and setRecords
 * swaps its contents and asks the list to redraw. getView inflates the card only when the list has
 * no recycled row to give, caches the child views in a ViewHolder kept as the row's tag, and then
 * fills the captions from ResolveLabelUtil and the values from the order. A click writes the
 * order's slug and a reload flag into the shared ActivityHolder singleton and only then navigates
 * to a details fragment built with no arguments.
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
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.equipment.TabAdminEquipmentOrderDetailsFragment;

public class AdminRentalEquipmentOrderViewAdapter extends ArrayAdapter<RentalEquipmentOrder> {
    private FragmentManager fragmentManager;
    private LayoutInflater mInflater;
    private Activity activity;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    public AdminRentalEquipmentOrderViewAdapter(FragmentManager fragmentManager, @NonNull Activity context,
                                                @NonNull List<RentalEquipmentOrder> objects,
                                                PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // The card layout is inflated by hand in getView, so no row resource is handed to
        // ArrayAdapter here and 0 is passed.
        super(context, 0, objects);
        // The inflater is looked up once from the activity and reused for every row this adapter
        // inflates.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces all rows at once: the old orders are cleared before the new ones are added, so
     * passing an empty list leaves the list blank.
     */
    public void setRecords(List<RentalEquipmentOrder> rentalEquipmentOrderList) {
        clear();
        addAll(rentalEquipmentOrderList);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The order's pk serves as the row id; a null entry in the list gives id 0.
        RentalEquipmentOrder rentalEquipmentOrder = getItem(position);
        if (rentalEquipmentOrder != null)
            return new Long(rentalEquipmentOrder.getPk());

        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder view;
        // A null convertView means the list has no spare row, so the card is inflated and its
        // views are looked up once; the holder is stored as the tag so later binds of this row
        // skip every findViewById call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_rental_equipment_order, parent, false);
            view = new ViewHolder();

            view.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            view.labelEquipment = convertView.findViewById(R.id.label_equipment);
            view.labelQuantity = convertView.findViewById(R.id.label_quantity);
            view.labelRentalPrice = convertView.findViewById(R.id.label_rental_price);
            view.labelDateNeeded = convertView.findViewById(R.id.label_date_needed);
            view.labelOrderNumber = convertView.findViewById(R.id.label_order_number);
            view.labelOrderStatus = convertView.findViewById(R.id.label_order_status);
            view.labelTotalCost = convertView.findViewById(R.id.label_total_cost);

            view.registrationDate = convertView.findViewById(R.id.registration_date);
            view.equipment = convertView.findViewById(R.id.equipment);
            view.quantity = convertView.findViewById(R.id.quantity);
            view.rentalPrice = convertView.findViewById(R.id.rental_price);
            view.dateNeeded = convertView.findViewById(R.id.date_needed);
            view.orderNumber = convertView.findViewById(R.id.order_number);
            view.orderStatus = convertView.findViewById(R.id.order_status);
            view.totalCost = convertView.findViewById(R.id.total_cost);
            view.controlButton = convertView.findViewById(R.id.control_button);
            view.recordImage = convertView.findViewById(R.id.record_image);

            view.cardLayout = convertView.findViewById(R.id.card_layout);
            convertView.setTag(view);
        } else {
            // Any row handed back here was inflated by the branch above and so already carries its
            // ViewHolder tag.
            view = (ViewHolder) convertView.getTag();
        }

        final RentalEquipmentOrder item = getItem(position);
        // For a null entry nothing is rebound, so a recycled row keeps the text and click listener
        // of the item it showed before.
        if (item != null) {
            ImageUtil.displayImage(view.recordImage, item.getImageUrl(), null);

            // Captions are set on every bind, not only at inflation, so each bind shows whatever
            // text ResolveLabelUtil returns at that moment.
            view.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            view.labelEquipment.setText(resolveLabelUtil.getColumnTitleEquipment());
            view.labelQuantity.setText(resolveLabelUtil.getColumnTitleQuantity());
            view.labelRentalPrice.setText(resolveLabelUtil.getColumnTitleRentalPrice());
            view.labelDateNeeded.setText(resolveLabelUtil.getColumnTitleDateNeeded());
            view.labelOrderNumber.setText(resolveLabelUtil.getColumnTitleOrderNumber());
            view.labelOrderStatus.setText(resolveLabelUtil.getColumnTitleStatus());
            view.labelTotalCost.setText(resolveLabelUtil.getColumnTitleTotalCost());
            view.registrationDate.setText(item.getDateCreated());

            view.equipment.setText(item.getEquipmentName());
            // The quantity goes through the same Money formatter as the prices, after being turned
            // into a Double.
            view.quantity.setText(Money.format(Double.valueOf(item.getQuantity())));
            // The unit price and the total below are both labelled with the order's rental
            // currency name.
            view.rentalPrice.setText(Money.formatWithUnits(Double.valueOf(item.getCostPerUnit()), item.getRentalCurrencyName()));
            view.dateNeeded.setText(item.getDateNeeded());
            view.orderNumber.setText(item.getOrderNumber());
            view.orderStatus.setText(item.getOrderStatus());
            view.totalCost.setText(Money.formatWithUnits(Double.valueOf(item.getTotalOrderAmount()), item.getRentalCurrencyName()));

            view.controlButton.setText(resolveLabelUtil.getLinkManage());
            // A new listener replaces the one left by the row's previous item, so a click always
            // acts on the order captured as final above.
            view.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both shared values are written before navigateFragment runs, so they are
                    // already set when the details fragment is created.
                    ActivityHolder.getInstance().rentalEquipmentOrderId = item.getSlug();
                    ActivityHolder.getInstance().reload = true;
                    AppUtils.getInstance().navigateFragment(fragmentManager, TabAdminEquipmentOrderDetailsFragment.newInstance(), false);
                }
            });
        }

        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; one instance is filled per inflated card
     * and lives in that card's tag.
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView labelEquipment;
        public TextView labelQuantity;
        public TextView labelRentalPrice;
        public TextView labelDateNeeded;
        public TextView labelOrderNumber;
        public TextView labelOrderStatus;
        public TextView labelTotalCost;

        public TextView registrationDate;
        public TextView equipment;
        public TextView quantity;
        public TextView rentalPrice;
        public TextView dateNeeded;
        public TextView orderNumber;
        public TextView orderStatus;
        public TextView totalCost;

        public TextView controlButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }
}
