/*
 * Displays farm season items as cards and opens the season item form for the card whose button is
 * tapped. setRecords replaces the rows, and getView inflates or reuses a card, then fills captions
 * from ResolveLabelUtil and values from SeasonItem. Sizes, quantities and harvest estimates are
 * formatted through Money with their unit names. getItemId supplies each record's pk as the row
 * id. The selected item's slug goes to FormFarmerSeasonItemFragment through the ActivityHolder
 * singleton, set in the click handler just before navigation.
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
import org.fenvomex.farmkiosk.room.models.SeasonItem;
import org.fenvomex.farmkiosk.views.profile.farmer.farmseason.FormFarmerSeasonItemFragment;

public class SeasonItemViewAdapter extends ArrayAdapter<SeasonItem> {

    private Activity activity;
    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * ArrayAdapter receives 0 as the resource because getView inflates the season card itself. The
     * inflater is obtained from the Activity, and items becomes the backing list.
     */
    public SeasonItemViewAdapter(FragmentManager fragmentManager, Activity context, List<SeasonItem> items,  PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Empties the adapter first and then adds records. The argument must therefore be a different
     * list from the backing one, and null throws from addAll.
     */
    public void setRecords(List<SeasonItem> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @NonNull
    public View getView(int position, View convertView, @NonNull final ViewGroup parent) {
        final ViewHolder holder;
        // Without a view to recycle, a season card is inflated detached from parent. Each child
        // view is found once and saved in a ViewHolder set as the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_season_item, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate =  convertView.findViewById(R.id.label_registration_date);
            holder.labelFarmProduct =  convertView.findViewById(R.id.label_farm_product);
            holder.labelLandDetails =  convertView.findViewById(R.id.label_land_details);
            holder.labelLandSize =  convertView.findViewById(R.id.label_land_size);
            holder.labelQuantityGrown =  convertView.findViewById(R.id.label_quantity_grown);
            holder.labelStartDate =  convertView.findViewById(R.id.label_start_date);
            holder.labelEndDate =  convertView.findViewById(R.id.label_end_date);
            holder.labelExpectedHarvest =  convertView.findViewById(R.id.label_expected_harvest);
            holder.labelSeasonStatus =  convertView.findViewById(R.id.label_season_status);
            holder.registrationDate =  convertView.findViewById(R.id.registration_date);
            holder.farmProduct =  convertView.findViewById(R.id.farm_product);
            holder.landDetails =  convertView.findViewById(R.id.land_details);
            holder.landSize =  convertView.findViewById(R.id.land_size);
            holder.quantityGrown =  convertView.findViewById(R.id.quantity_grown);
            holder.startDate =  convertView.findViewById(R.id.start_date);
            holder.endDate =  convertView.findViewById(R.id.end_date);
            holder.expectedHarvest =  convertView.findViewById(R.id.expected_harvest);
            holder.seasonStatus =  convertView.findViewById(R.id.season_status);
            holder.controlButton =  convertView.findViewById(R.id.control_button);
            holder.recordImage = convertView.findViewById(R.id.record_image);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        } else {
            // A recycled card was built above, so its tag is the ViewHolder and no lookups are
            // repeated.
            holder = (ViewHolder) convertView.getTag();
        }

        final SeasonItem item = getItem(position);

       // A null item binds nothing, leaving a reused card with the previous row's texts, image and
       // listener.
       if (item != null) {

           // The image is set on every bind so a recycled card never shows another item's picture.
           ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

           holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
           holder.labelFarmProduct.setText(resolveLabelUtil.getColumnTitleFarmProduct());
           holder.labelLandDetails.setText(resolveLabelUtil.getColumnTitleLand());
           holder.labelLandSize.setText(resolveLabelUtil.getColumnTitleLandSize());
           holder.labelQuantityGrown.setText(resolveLabelUtil.getColumnTitleQuantityGrown());
           holder.labelStartDate.setText(resolveLabelUtil.getColumnTitleStartDate());
           holder.labelEndDate.setText(resolveLabelUtil.getColumnTitleEndDate());
           holder.labelExpectedHarvest.setText(resolveLabelUtil.getColumnTitleExpectedHarvest());
           holder.labelSeasonStatus.setText(resolveLabelUtil.getColumnTitleStatus());

           holder.registrationDate.setText(item.getDateCreated());
           holder.farmProduct.setText(item.getProductName());
           // Puts the formatted land size in parentheses before the district. If formatWithUnits
           // returns "3 ha" and the district is "North", the text is "(3 ha) North".
           holder.landDetails.setText(String.format("(%s) %s", Money.formatWithUnits(item.getLandSize(), item.getLandUnitsName()), item.getLandDistrict()));
           // The same size string as in landDetails, shown on its own.
           holder.landSize.setText(Money.formatWithUnits(item.getLandSize(), item.getLandUnitsName()));
           holder.quantityGrown.setText(Money.formatWithUnits(item.getQuantityGrown(), item.getQuantityGrownUnitsName()));
           // Formatting with %s turns a null date into the literal text "null" and any non-string
           // value into its toString(), unlike setText(null), which shows nothing.
           holder.startDate.setText(String.format("%s", item.getSeasonStartDate()));
           holder.endDate.setText(String.format("%s", item.getSeasonEndDate()));
           // The expected quantity goes through Money.format and the unit name is appended after a
           // space, so a null unit name shows as the word "null".
           holder.expectedHarvest.setText(String.format("%s %s", Money.format(item.getExpectedHarvestQuantity()), item.getExpectedHarvestUnitsName()));
           holder.seasonStatus.setText(item.getSeasonItemStatus());

           holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

           // Each bind installs a fresh listener capturing this call's item, so a recycled card's
           // button opens the item now shown.
           holder.controlButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // FormFarmerSeasonItemFragment.newInstance() takes no arguments, so the slug is
                   // passed through ActivityHolder.seasonId. It must be written before
                   // navigateFragment runs.
                   ActivityHolder.getInstance().seasonId = item.getSlug();
                   AppUtils.getInstance().navigateFragment(fragmentManager, FormFarmerSeasonItemFragment.newInstance(), false);
               }
           });

       }

        return convertView;
    }

    /**
     * The row id is the item's pk, so pk 15 yields 15. A null entry yields 0.
     */
    @Override
    public long getItemId(final int position) {
        final SeasonItem item = getItem(position);

        if (item != null) {
            return new Long(item.getPk());
        }

        return 0;
    }

    /**
     * Views of one season card found once at inflation and kept in the card's tag, so rebinding a
     * recycled card only sets texts, the image and the listener.
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView labelFarmProduct;
        public TextView labelLandDetails;
        public TextView labelLandSize;
        public TextView labelQuantityGrown;
        public TextView labelStartDate;
        public TextView labelEndDate;
        public TextView labelExpectedHarvest;
        public TextView labelSeasonStatus;
        public TextView registrationDate;
        public TextView farmProduct;
        public TextView landDetails;
        public TextView landSize;
        public TextView quantityGrown;
        public TextView startDate;
        public TextView endDate;
        public TextView expectedHarvest;
        public TextView seasonStatus;
        public TextView controlButton;
        public LinearLayout cardLayout;
        public AppCompatImageView recordImage;
    }
}
