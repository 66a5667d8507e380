/*
 * Shows each buyer product as a card with an image, a "category - name" line and an order button,
 * and opens the purchase order form when the button is tapped. getView inflates a card or reuses
 * one, keeps its child views in a ViewHolder, then binds the product at that position. The click
 * writes the product's slug and name to the shared ActivityHolder singleton before navigating,
 * because the form fragment is built through an argument-less newInstance(). setRecords replaces
 * the whole list at once.
 */
package org.fenvomex.farmkiosk.views.adapters.listadapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.forms.FormMakeBuyerPurchaseOrderFragment;

@SuppressWarnings("ALL")
@SuppressLint("ViewHolder")
public class PurchaseOrderItemViewAdapter extends ArrayAdapter<BuyerProduct> {

    private FragmentActivity activity;
    private LayoutInflater mInflater;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private DialogWarningUtils dialogWarningUtils;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * Resource id 0 goes to ArrayAdapter because getView inflates its own card layout and never
     * uses the base class's default view. The inflater is looked up once here and reused for every
     * new row.
     */
    public PurchaseOrderItemViewAdapter(FragmentManager fragmentManager, FragmentActivity context, List<BuyerProduct> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
        this.dialogWarningUtils = new DialogWarningUtils(activity, resolveLabelUtil);
    }

    /**
     * Replaces rather than appends. The backing list is emptied before records are added, so
     * passing the very list the adapter already holds would leave it empty.
     */
    public void setRecords(List<BuyerProduct> records){
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        BuyerProduct item = getItem(position);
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

        // No view to recycle, so a card is inflated without attaching it to parent, which is left
        // to the list. Its child views are looked up once and stored as the view's tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_farm_order_item, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.description = (TextView) convertView.findViewById(R.id.description);
            viewHolder.controlButton = (TextView) convertView.findViewById(R.id.control_button);
            viewHolder.recordImage = (AppCompatImageView) convertView.findViewById(R.id.record_image);
            viewHolder.cardLayout = (LinearLayout) convertView.findViewById(R.id.card_layout);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final BuyerProduct item = getItem(position);
        // For a null item nothing is bound, and a recycled card keeps whatever the earlier row
        // showed.
        if(item != null){
            ImageUtil.displayImage(viewHolder.recordImage, item.getImageUrl(), null);
            // For category "Grain" and name "Maize" this reads "Grain - Maize". A null part prints
            // as "null".
            viewHolder.description.setText(String.format("%s - %s", item.getCategoryName(), item.getName()));

            viewHolder.controlButton.setText(resolveLabelUtil.getButtonMakeOrder());
            // A new listener is set on every bind, so a recycled card's button acts on the item
            // now at this position.
            viewHolder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityHolder.getInstance().buyerProductId = item.getSlug();
                    ActivityHolder.getInstance().buyerProductName = item.getName();

                    AppUtils.getInstance().navigateFragment(fragmentManager, FormMakeBuyerPurchaseOrderFragment.newInstance(),false);
                }
            });
        }

        return convertView;
    }

    private static class ViewHolder {

        public AppCompatImageView recordImage;
        public TextView description;
        public TextView controlButton;
        public LinearLayout cardLayout;

    }
}
