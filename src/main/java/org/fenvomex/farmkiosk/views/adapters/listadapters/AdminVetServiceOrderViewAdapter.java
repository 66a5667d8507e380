/*
 * Shows vet service orders as cards in an admin list, with a manage button that opens the order
 * details screen when the user's permissions allow it. setRecords swaps the adapter's rows and
 * asks the list to redraw. getView inflates the card only when the list has no recycled row,
 * caches its views in a ViewHolder kept as the row's tag, and fills captions from ResolveLabelUtil
 * and values from the order. The button is hidden on every bind and shown again only if
 * PermissionUtil allows viewing vet service orders; a click then writes the order's slug and a
 * reload flag into the ActivityHolder singleton before navigating.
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
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.vetservices.TabAdminVetServiceOrderDetailsFragment;

public class AdminVetServiceOrderViewAdapter extends ArrayAdapter<VetServiceOrder> {
    private FragmentManager fragmentManager;
    private LayoutInflater mInflater;
    private Activity activity;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    public AdminVetServiceOrderViewAdapter(FragmentManager fragmentManager, @NonNull Activity context,
                                           @NonNull List<VetServiceOrder> objects,
                                           PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // The card layout is inflated in getView, so ArrayAdapter gets 0 as its row resource.
        super(context, 0, objects);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * The old orders are cleared before the new ones are added; an empty list leaves the list
     * blank.
     */
    public void setRecords(List<VetServiceOrder> vetServiceOrderList) {
        clear();
        addAll(vetServiceOrderList);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The order's pk is the row id; a null entry yields 0.
        VetServiceOrder vetServiceOrder = getItem(position);
        if (vetServiceOrder != null)
            return new Long(vetServiceOrder.getPk());

        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder view;
        // Views are looked up only when a card is first inflated; the holder saved as the tag
        // serves every later bind of that card.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_vet_service_order, parent, false);
            view = new ViewHolder();

            view.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            view.labelService = convertView.findViewById(R.id.label_service);
            view.labelDescription = convertView.findViewById(R.id.label_description);
            view.labelDateNeeded = convertView.findViewById(R.id.label_date_needed);
            view.labelOrderNumber = convertView.findViewById(R.id.label_order_number);
            view.labelOrderStatus = convertView.findViewById(R.id.label_order_status);
            view.labelNumberOfItems = convertView.findViewById(R.id.label_number_of_items);
            view.numberOfItems = convertView.findViewById(R.id.number_of_items);

            view.registrationDate = convertView.findViewById(R.id.registration_date);
            view.service = convertView.findViewById(R.id.service);
            view.description = convertView.findViewById(R.id.description);
            view.dateNeeded = convertView.findViewById(R.id.date_needed);
            view.orderNumber = convertView.findViewById(R.id.order_number);
            view.orderStatus = convertView.findViewById(R.id.order_status);
            view.controlButton = convertView.findViewById(R.id.control_button);
            view.recordImage = convertView.findViewById(R.id.record_image);

            view.cardLayout = convertView.findViewById(R.id.card_layout);
            convertView.setTag(view);
        } else {
            view = (ViewHolder) convertView.getTag();
        }

        final VetServiceOrder item = getItem(position);
        // For a null entry nothing is rebound, so a recycled card keeps the previous order's
        // values and button state.
        if (item != null) {
            ImageUtil.displayImage(view.recordImage, item.getImageUrl(), null);

            view.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            view.labelService.setText(resolveLabelUtil.getColumnTitleVetService());
            view.labelDescription.setText(resolveLabelUtil.getColumnTitleDescription());
            view.labelDateNeeded.setText(resolveLabelUtil.getColumnTitleDateNeeded());
            view.labelOrderNumber.setText(resolveLabelUtil.getColumnTitleOrderNumber());
            view.labelOrderStatus.setText(resolveLabelUtil.getColumnTitleStatus());
            view.labelNumberOfItems.setText(resolveLabelUtil.getLabelNumberOfItems());
            // The item count is handed to the Money formatter as it is.
            view.numberOfItems.setText(Money.format(item.getQuantity()));

            view.registrationDate.setText(item.getDateCreated());
            view.registrationDate.setText(item.getDateCreated());
            view.service.setText(item.getVetServiceName());
            view.description.setText(item.getDescription());
            view.dateNeeded.setText(item.getDateNeeded());
            view.orderNumber.setText(item.getOrderNumber());
            view.orderStatus.setText(item.getOrderStatus());

            // Hiding first resets a recycled card that was made visible for an earlier order, so a
            // user without the permission never sees the button left over from another row.
            view.controlButton.setVisibility(View.GONE);
            // The permission is asked again on every bind, so each redraw shows its current
            // answer.
            if (permission.viewVetServiceOrders() == true) {
                view.controlButton.setVisibility(View.VISIBLE);
                view.controlButton.setText(resolveLabelUtil.getLinkManage());
                // A new listener replaces the previous row's, so the click acts on the order
                // captured as final above.
                view.controlButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The slug and reload flag are written before navigateFragment runs, so
                        // they are already set when the details fragment is created.
                        ActivityHolder.getInstance().vetServiceOrderId = item.getSlug();
                        ActivityHolder.getInstance().reload = true;
                        AppUtils.getInstance().navigateFragment(fragmentManager, TabAdminVetServiceOrderDetailsFragment.newInstance(), false);
                    }
                });
            }
        }

        return convertView;
    }

    /**
     * Static holder, filled once per inflated card and kept in its tag so rebinding reuses the
     * looked-up views.
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView labelService;
        public TextView labelDescription;
        public TextView labelDateNeeded;
        public TextView labelOrderNumber;
        public TextView labelOrderStatus;
        public TextView labelNumberOfItems;

        public TextView numberOfItems;
        public TextView registrationDate;
        public TextView service;
        public TextView description;
        public TextView dateNeeded;
        public TextView orderNumber;
        public TextView orderStatus;

        public TextView controlButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }
}
