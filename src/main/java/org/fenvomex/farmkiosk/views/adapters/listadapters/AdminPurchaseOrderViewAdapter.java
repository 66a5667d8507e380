/*
 * Shows each PurchaseOrder as a card with a product image, product name, quantity, cost per unit,
 * date needed, order number, status and total cost, plus a manage button. The adapter is built
 * from a FragmentActivity, the order list, a FragmentManager and a ResolveLabelUtil, and its owner
 * swaps in new data with setRecords. getView recycles cards through a ViewHolder stored in the
 * view tag and binds the order at the given position. The manage button records the order's slug
 * and product name in the ActivityHolder singleton before it navigates to
 * TabAdminPurchaseOrderDetailsFragment, which is created with no arguments.
 */
package org.fenvomex.farmkiosk.views.adapters.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.PurchaseOrder;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab.TabAdminPurchaseOrderDetailsFragment;

public class AdminPurchaseOrderViewAdapter extends ArrayAdapter<PurchaseOrder> {

    private LayoutInflater mInflater;
    private FragmentActivity activity;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * The FragmentActivity serves as the Context from which the LayoutInflater is obtained.
     * Resource 0 is never used because getView inflates the card itself, and the list becomes the
     * backing list, which must be modifiable.
     */
    public AdminPurchaseOrderViewAdapter(FragmentManager fragmentManager, FragmentActivity context, List<PurchaseOrder> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces all orders: the backing list is cleared, refilled with the given records in order,
     * and visible rows are told to rebind. An empty list leaves the adapter empty.
     */
    public void setRecords(List<PurchaseOrder> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Returns the order's primary key in place of ArrayAdapter's default position id, or 0 when
     * the position holds no item.
     */
    public long getItemId(int position) {
        PurchaseOrder item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        }
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A card is inflated only when the list has none to recycle. attachToRoot is false because
        // ListView adds the row itself, and parent only supplies layout params.
        if (view == null) {
            view = mInflater.inflate(R.layout._card_item_purchase_order, parent, false);
            holder = new ViewHolder();

            holder.labelRegistrationDate = view.findViewById(R.id.label_registration_date);
            holder.labelFarmProduct = view.findViewById(R.id.label_farm_product);
            holder.labelQuantity = view.findViewById(R.id.label_quantity);
            holder.labelCostPerUnit = view.findViewById(R.id.label_cost_per_unit);
            holder.labelDateNeeded = view.findViewById(R.id.label_date_needed);
            holder.labelOrderNumber = view.findViewById(R.id.label_order_number);
            holder.labelOrderStatus = view.findViewById(R.id.label_order_status);
            holder.labelTotalCost = view.findViewById(R.id.label_total_cost);

            holder.registrationDate = view.findViewById(R.id.registration_date);
            holder.farmProduct = view.findViewById(R.id.farm_product);
            holder.quantity = view.findViewById(R.id.quantity);
            holder.costPerUnit = view.findViewById(R.id.cost_per_unit);
            holder.dateNeeded = view.findViewById(R.id.date_needed);
            holder.orderNumber = view.findViewById(R.id.order_number);
            holder.orderStatus = view.findViewById(R.id.order_status);
            holder.totalCost = view.findViewById(R.id.total_cost);
            holder.controlButton = view.findViewById(R.id.control_button);

            holder.recordImage = view.findViewById(R.id.record_image);
            holder.cardLayout = view.findViewById(R.id.card_layout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final PurchaseOrder item = getItem(position);
        // A null item skips all binding, so a recycled card keeps its previous content and click
        // listener.
        if (item != null) {

            // The image is requested on each bind from the order's image URL, so a recycled card
            // shows the current order's picture.
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelFarmProduct.setText(resolveLabelUtil.getColumnTitleFarmProduct());
            holder.labelQuantity.setText(resolveLabelUtil.getColumnTitleQuantity());
            holder.labelCostPerUnit.setText(resolveLabelUtil.getColumnTitleCostPerUnit());
            holder.labelDateNeeded.setText(resolveLabelUtil.getColumnTitleDateNeeded());
            holder.labelOrderNumber.setText(resolveLabelUtil.getColumnTitleOrderNumber());
            // The status label uses the generic status title rather than an order-specific one.
            holder.labelOrderStatus.setText(resolveLabelUtil.getColumnTitleStatus());
            holder.labelTotalCost.setText(resolveLabelUtil.getColumnTitleTotalCost());

            holder.registrationDate.setText(item.getDateCreated());
            holder.farmProduct.setText(item.getProductName());
            // Quantity uses the order's units name, while both cost per unit and total cost use
            // the cost-price currency name.
            holder.quantity.setText(Money.formatWithUnits(item.getQuantity(), item.getUnitsName()));
            holder.costPerUnit.setText(Money.formatWithUnits(item.getCostPerUnit(), item.getCostPriceCurrencyName()));
            holder.dateNeeded.setText(item.getDateNeeded());
            holder.orderNumber.setText(item.getOrderNumber());
            holder.orderStatus.setText(item.getOrderStatus());
            holder.totalCost.setText(Money.formatWithUnits(item.getTotalOrderAmount(), item.getCostPriceCurrencyName()));

            holder.controlButton.setText(resolveLabelUtil.getLinkManage());
            // The listener is reset on each bind, so the button acts on the order currently shown
            // and not on one the recycled card held before.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both values are written before navigation because the details fragment is
                    // created without arguments, so the slug and product name are all this click
                    // hands over.
                    ActivityHolder.getInstance().purchaseOrderId = item.getSlug();
                    ActivityHolder.getInstance().buyerProductName = item.getProductName();
                    AppUtils.getInstance().navigateFragment(fragmentManager, TabAdminPurchaseOrderDetailsFragment.newInstance(), false);
                }
            });
        }
        return view;
    }

    /**
     * Caches one card's child views, including the image, so each inflated card is searched only
     * once.
     */
    private static class ViewHolder{

        public TextView labelRegistrationDate;
        public TextView labelFarmProduct;
        public TextView labelQuantity;
        public TextView labelCostPerUnit;
        public TextView labelDateNeeded;
        public TextView labelOrderNumber;
        public TextView labelOrderStatus;
        public TextView labelTotalCost;

        public TextView registrationDate;
        public TextView farmProduct;
        public TextView quantity;
        public TextView costPerUnit;
        public TextView dateNeeded;
        public TextView orderNumber;
        public TextView orderStatus;
        public TextView totalCost;

        public TextView controlButton;

        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }


}
