/*
 * Binds each VetServiceOrder into a card showing its dates, service, description, quantity, order
 * number and status, plus one action link that opens the order details tab. The records live in
 * ArrayAdapter's backing list, which setRecords replaces as a whole. getView inflates a card only
 * when none is offered for reuse, caches its child views in a ViewHolder kept as the view's tag,
 * and rebinds every field on each call. Clicking the link first writes the order's slug into the
 * ActivityHolder singleton and then navigates, which is how the selected order is handed to the
 * details fragment.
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
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.tab.TabOwnerVetServiceOrderDetailsFragment;

public class OwnerVetServiceOrderViewAdapter extends ArrayAdapter<VetServiceOrder> {
    /**
     * Obtained once from the activity's system service and reused for every card inflation.
     */
    private LayoutInflater mInflater;
    /**
     * Read only by the click handler, which navigates through this manager.
     */
    private FragmentManager fragmentManager;
    private Activity activity;
    private PermissionUtil permission;
    /**
     * Supplies every caption and link text on the card; the adapter itself writes only item
     * values.
     */
    private ResolveLabelUtil resolveLabelUtil;

    public OwnerVetServiceOrderViewAdapter(FragmentManager fragmentManager, Activity context, List<VetServiceOrder> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Resource id 0 is passed because getView is overridden and inflates its own layout, so
        // ArrayAdapter's default rendering is never used. ArrayAdapter keeps the given list as its
        // backing store, so later clear or add calls change the caller's list too.
        super(context, 0, items);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces the whole contents: clear empties the backing list, addAll appends the new records
     * in their given order, and the explicit notify makes the list redraw with them.
     */
    public void setRecords(List<VetServiceOrder> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Uses the record's pk as the row id; a position with no item yields 0.
     */
    @Override
    public long getItemId(int position) {
        final VetServiceOrder item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means the list has no card to recycle, so one is inflated with
        // attachToRoot false (the list attaches it) and its children are looked up once into a new
        // holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_vet_service_order, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelService = convertView.findViewById(R.id.label_service);
            holder.labelDescription = convertView.findViewById(R.id.label_description);
            holder.labelDateNeeded = convertView.findViewById(R.id.label_date_needed);
            holder.labelOrderNumber = convertView.findViewById(R.id.label_order_number);
            holder.labelOrderStatus = convertView.findViewById(R.id.label_order_status);
            holder.labelNumberOfItems = convertView.findViewById(R.id.label_number_of_items);
            holder.numberOfItems = convertView.findViewById(R.id.number_of_items);
            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.service = convertView.findViewById(R.id.service);
            holder.description = convertView.findViewById(R.id.description);
            holder.dateNeeded = convertView.findViewById(R.id.date_needed);
            holder.orderNumber = convertView.findViewById(R.id.order_number);
            holder.orderStatus = convertView.findViewById(R.id.order_status);
            holder.controlButton = convertView.findViewById(R.id.control_button);
            holder.recordImage = convertView.findViewById(R.id.record_image);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);
            // Storing the holder as the tag is what makes the cast in the else branch valid: every
            // card this adapter hands out carries one.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final VetServiceOrder item = getItem(position);
        // When getItem returns null nothing is rebound, so the card keeps whatever an earlier
        // binding left on it.
        if (item != null) {
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelService.setText(resolveLabelUtil.getColumnTitleVetService());
            holder.labelDescription.setText(resolveLabelUtil.getColumnTitleDescription());
            holder.labelDateNeeded.setText(resolveLabelUtil.getColumnTitleDateNeeded());
            holder.labelOrderNumber.setText(resolveLabelUtil.getColumnTitleOrderNumber());
            holder.labelNumberOfItems.setText(resolveLabelUtil.getLabelNumberOfItems());
            holder.numberOfItems.setText(Money.format(item.getQuantity()));
            holder.registrationDate.setText(item.getDateCreated());
            holder.registrationDate.setText(item.getDateCreated());
            holder.service.setText(item.getVetServiceName());
            holder.description.setText(item.getDescription());
            holder.dateNeeded.setText(item.getDateNeeded());
            holder.orderNumber.setText(item.getOrderNumber());
            holder.orderStatus.setText(item.getOrderStatus());

            // The default link text is set on every bind before the override; without it a
            // recycled card that last showed a pending order would keep the edit label. Example: a
            // status equal to OrderStatus.PENDING's name shows the edit link, while any other
            // status or null shows view details.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());
            if (item.getOrderStatus() != null && item.getOrderStatus().equals(OrderStatus.PENDING.getName())) {
                holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            }
            // A fresh listener is attached on each bind so a click always refers to the item
            // currently bound, captured through the final local.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details fragment is created without arguments, so the only order
                    // identity passed along here is the slug written to the ActivityHolder
                    // singleton; this write must stay ahead of the navigation call.
                    ActivityHolder.getInstance().vetServiceOrderId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, TabOwnerVetServiceOrderDetailsFragment.newInstance(), false);
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the card's child views so findViewById runs only when a card is first inflated, not
     * on every rebind while scrolling.
     */
    private static class ViewHolder {
        public LinearLayout cardLayout;
        public TextView controlButton;
        public AppCompatImageView recordImage;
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
    }
}
