/*
 * Lists farmer groups as cards showing the registration date, group number, name, directions to
 * the location and district. Titles come from the label resolver. setRecords replaces the records,
 * and getView inflates a card once per new row, caches its views in a ViewHolder tag and rebinds
 * them for each position. The card's details button copies the group's slug, parent group slug and
 * a display name into the shared ActivityHolder, then opens the tabbed group details screen
 * through the fragment manager given at construction. Those three shared fields are the only data
 * passed on to that screen.
 */
package org.fenvomex.farmkiosk.views.adapters.listadapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.TabFarmerGroupDetailsFragment;

public class FarmerGroupViewAdapter extends ArrayAdapter<FarmerGroup> {
    private LayoutInflater mInflater;
    private Activity activity;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;

    public FarmerGroupViewAdapter(FragmentManager fragmentManager, Activity context, List<FarmerGroup> items, PermissionUtil permission,
                                  ResolveLabelUtil resolveLabelUtil){
        // Resource id 0 is passed because getView inflates its own card layout, so ArrayAdapter
        // never builds a view from it.
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Clears and refills the adapter with exactly the given records, then tells the list to
     * redraw; nothing from the old list is kept.
     */
    public void setRecords(List<FarmerGroup> records){
        this.clear();
        this.addAll(records);
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        final FarmerGroup item = getItem(position);
        if(item != null)
            return new Long(item.getPk());
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // attachToRoot is false because the list attaches the returned card; the parent only
            // provides layout parameters.
            convertView = mInflater.inflate(R.layout._card_item_farmer_group, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelGroupNumber = convertView.findViewById(R.id.label_group_number);
            holder.labelName = convertView.findViewById(R.id.label_name);
            holder.labelLocation = convertView.findViewById(R.id.label_location);
            holder.labelDistrict = convertView.findViewById(R.id.label_district);
            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.groupNumber = convertView.findViewById(R.id.group_number);
            holder.name = convertView.findViewById(R.id.name);
            holder.location = convertView.findViewById(R.id.location);
            holder.district = convertView.findViewById(R.id.district);
            holder.controlButton = convertView.findViewById(R.id.control_button);
            holder.recordImage = convertView.findViewById(R.id.record_image);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);
            // Storing the holder as the tag means later binds of a recycled card reuse these
            // lookups.
            convertView.setTag(holder);
        } else {
            // view holder pattern
            holder = (ViewHolder) convertView.getTag();
        }

        // Get the data item for this position
        final FarmerGroup item = getItem(position);
        // For a null item a recycled card keeps the previous group's text and click target;
        // otherwise all fields are rewritten.
        if (item != null) {
            // The image is reloaded on each bind because the same image view moves between rows as
            // cards are reused.
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);
            // Populate the data into the template view using the data object
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelName.setText(resolveLabelUtil.getColumnTitleName());
            holder.labelGroupNumber.setText(resolveLabelUtil.getColumnTitleGroupNumber());
            holder.labelLocation.setText(resolveLabelUtil.getColumnTitleLocation());
            holder.labelDistrict.setText(resolveLabelUtil.getColumnTitleDistrict());
            holder.registrationDate.setText(item.getDateCreated());
            holder.name.setText(item.getName());
            holder.groupNumber.setText(item.getGroupNumber());
            holder.location.setText(item.getDirectionToLocation());
            // When the layout limits the location's lines, long directions are cut at the end with
            // an ellipsis, keeping their start visible.
            holder.location.setEllipsize(TextUtils.TruncateAt.END);
            holder.district.setText(item.getDistrictName());

            // The label and listener are set on every bind so the click uses the group now at this
            // position.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All three shared fields are written before navigating, so the details screen
                    // is created with them already set.
                    ActivityHolder.getInstance().farmerGroupId = item.getSlug();
                    ActivityHolder.getInstance().mainFarmerGroupId = item.getGroupSlug();
                    // Group number "12" and name "Sunrise" give "(12) Sunrise"; a null number
                    // gives "(null) Sunrise", since String.format prints null as text.
                    ActivityHolder.getInstance().farmerGroupName = String.format("(%s) %s", item.getGroupNumber(), item.getName());

                    // Opens the tabbed details screen for the group just stored in the holder.
                    AppUtils.getInstance().navigateFragment(fragmentManager, TabFarmerGroupDetailsFragment.newInstance(), false);
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the card's child views; they are looked up only when a card is first inflated.
     */
    private static class  ViewHolder{
        public TextView labelRegistrationDate;
        public TextView labelGroupNumber;
        public TextView labelName;
        public TextView labelLocation;
        public TextView labelDistrict;
        public TextView registrationDate;
        public TextView groupNumber;
        public TextView name;
        public TextView location;
        public TextView district;
        public TextView controlButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }
}
