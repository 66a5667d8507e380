/*
 * Shows farmer products as order cards, each with an image, one "category - name" line and a
 * make-order button. setRecords replaces the records, and getView inflates a card once per new
 * row, caches its views in a ViewHolder tag and rebinds them per position. Clicking the button
 * stores the product's slug and name in the shared ActivityHolder and then navigates, through the
 * fragment manager given at construction, to the produce order form. Storing comes first, so both
 * values are set when the form is created.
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
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.forms.FormMakeFarmerProduceOrderFragment;

public class FarmerOrderItemViewAdapter extends ArrayAdapter<FarmerProduct> {
    private LayoutInflater mInflater;
    private FragmentActivity activity;
    private PermissionUtil permission;
    private DialogWarningUtils dialogWarningUtils;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * Takes a FragmentActivity, which serves as the adapter's context and is also used to build
     * the warning dialog helper.
     */
    public FarmerOrderItemViewAdapter(FragmentManager fragmentManager, FragmentActivity context, List<FarmerProduct> items, PermissionUtil permission,
                                      ResolveLabelUtil resolveLabelUtil){
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
        // The warning helper is created once per adapter from the same context and label resolver
        // as the rows.
        dialogWarningUtils = new DialogWarningUtils(context, resolveLabelUtil);
    }

    /**
     * Replaces all rows with the given records and redraws the list; duplicates in records appear
     * as separate cards.
     */
    public void setRecords(List<FarmerProduct> records){
        this.clear();
        this.addAll(records);
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        final FarmerProduct item = getItem(position);
        if(item != null)
            return new Long(item.getPk());
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Only four child views are looked up because this card shows a single description
            // line instead of labelled columns; attachToRoot is false since the list adds the
            // view.
            convertView = mInflater.inflate(R.layout._card_item_farm_order_item, parent, false);
            holder = new ViewHolder();
            holder.description = convertView.findViewById(R.id.description);
            holder.controlButton = convertView.findViewById(R.id.control_button);
            holder.recordImage = convertView.findViewById(R.id.record_image);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        } else {
            // view holder pattern
            holder = (ViewHolder) convertView.getTag();
        }

        // Get the data item for this position
        final FarmerProduct item = getItem(position);
        // A null item leaves a recycled card as it was; otherwise category "Vegetables" and name
        // "Tomato" show as "Vegetables - Tomato".
        if (item != null) {
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);
            // Populate the data into the template view using the data object
            holder.description.setText(String.format("%s - %s", item.getCategoryName(), item.getName()));
            // The label and a fresh listener are set on every bind so the click acts on the
            // product now at this position.
            holder.controlButton.setText(resolveLabelUtil.getButtonMakeOrder());
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Slug and name are stored together before navigating, so the order form sees
                    // a matching pair from the same click.
                    ActivityHolder.getInstance().farmerProductId = item.getSlug();
                    ActivityHolder.getInstance().farmProductName = item.getName();

                    // Opens the produce order form after the shared fields are set.
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormMakeFarmerProduceOrderFragment.newInstance(), false);
                }
            });
        }
        return convertView;
    }

    /**
     * getView assigns only description, controlButton, recordImage and cardLayout; the other
     * fields stay null, so code that uses them must look the views up first.
     */
    private static class  ViewHolder{
        public TextView labelRegistrationDate;
        public TextView labelName;
        public TextView labelCategory;
        public TextView labelPeriod;
        public TextView labelDescription;
        public TextView registrationDate;
        public TextView name;
        public TextView category;
        public TextView period;
        public TextView description;
        public TextView controlButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }
}
