/*
 * Shows a list of FarmerGroup records as cards in a ListView, and each card's manage button opens
 * that group's detail screen. Records arrive through the constructor or setRecords. getView
 * inflates a new card or reuses a recycled one, then fills it through a ViewHolder stored in the
 * view's tag. getItemId reports each record's pk. The manage button writes the group's slug and a
 * display name into the shared ActivityHolder singleton and only then navigates with the stored
 * FragmentManager, so those fields hold the last chosen group when the detail fragment appears.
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
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.tab.TabFarmKioskFarmerGroupDetailsFragment;

public class AdminFarmerGroupViewAdapter extends ArrayAdapter<FarmerGroup> {

    private Activity activity;
    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    public AdminFarmerGroupViewAdapter(FragmentManager fragmentManager, Activity context,
                                 List<FarmerGroup> items,  PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Resource id 0 is passed because getView inflates its own card layout and never uses
        // ArrayAdapter's default single-TextView row.
        super(context, 0, items);

        // The inflater is looked up once here and reused for every card getView creates.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        // Used only inside the button listener, to replace the current fragment with the group
        // detail fragment.
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * ArrayAdapter keeps the list given to its constructor as its backing store, so clear() also
     * empties that caller's list. Passing that same list here leaves the adapter empty, and a null
     * list fails inside addAll.
     */
    public void setRecords(List<FarmerGroup> records){
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The row id is the record's pk, so ListView selection and checked state follow the record
        // rather than its position. A null item gives 0.
        FarmerGroup item = getItem(position);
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
            // Passing parent with attachToRoot false applies the parent's layout params to the
            // card but leaves attaching it to the ListView.
            convertView = mInflater.inflate(R.layout._card_item_farmer_group, parent, false);

            // Creates a ViewHolder and store references to the children views
            // we want to bind data to.
            holder = new ViewHolder();

            // Labels
            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelGroupNumber = convertView.findViewById(R.id.label_group_number);
            holder.labelName = convertView.findViewById(R.id.label_name);
            holder.labelLocation = convertView.findViewById(R.id.label_location);
            holder.labelDistrict = convertView.findViewById(R.id.label_district);

            // Details
            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.groupNumber = convertView.findViewById(R.id.group_number);
            holder.name = convertView.findViewById(R.id.name);
            holder.location = convertView.findViewById(R.id.location);
            holder.district = convertView.findViewById(R.id.district);

            // Buttons
            holder.controlButton = convertView.findViewById(R.id.control_button);

            // Attachments and images
            holder.recordImage = convertView.findViewById(R.id.record_image);

            // Containers
            holder.cardLayout = convertView.findViewById(R.id.card_layout);

            // The tag is the only link back to the holder. The else branch depends on it when
            // ListView returns this view for another position.
            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextView.
            holder = (ViewHolder) convertView.getTag();
        }

        // Bind the data efficiently with the holder.
        final FarmerGroup item = getItem(position);
        // With a null item the card is returned unbound, so a recycled card keeps whatever the
        // last record put in it.
        if (item != null) {

            // Images
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            // Labels
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            // Labels are set again on every bind, not once at inflation, so each card shows the
            // texts ResolveLabelUtil gives at bind time.
            holder.labelName.setText(resolveLabelUtil.getColumnTitleName());
            holder.labelGroupNumber.setText(resolveLabelUtil.getColumnTitleGroupNumber());
            holder.labelLocation.setText(resolveLabelUtil.getColumnTitleLocation());
            holder.labelDistrict.setText(resolveLabelUtil.getColumnTitleDistrict());

            // Details
            holder.registrationDate.setText(item.getDateCreated());
            holder.name.setText(item.getName());
            holder.groupNumber.setText(item.getGroupNumber());
            holder.location.setText(item.getDirectionToLocation());
            // Ellipsizing only takes effect if the layout limits this view's lines. Long
            // directions then end in an ellipsis instead of wrapping.
            holder.location.setEllipsize(TextUtils.TruncateAt.END);
            holder.district.setText(item.getDistrictName());

            // Buttons
            holder.controlButton.setText(resolveLabelUtil.getLinkManage());
            // The listener is replaced on every bind because a recycled card's old listener still
            // holds the record from its previous position.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both ActivityHolder group fields get the same slug, so whatever reads either
                    // one sees the group that was tapped.
                    ActivityHolder.getInstance().farmerGroupId = item.getSlug();
                    ActivityHolder.getInstance().mainFarmerGroupId = item.getSlug();
                    // For a group number "G12" and name "Riverside" this stores "(G12) Riverside".
                    // A null field shows as "null" in the text.
                    ActivityHolder.getInstance().farmerGroupName = String.format("(%s) %s", item.getGroupNumber(), item.getName());
                    // Navigation runs after all three fields are written, so the new fragment is
                    // created only once the shared state points at this group.
                    AppUtils.getInstance().navigateFragment(fragmentManager, TabFarmKioskFarmerGroupDetailsFragment.newInstance(), false);
                }
            });

        }

        return convertView;
    }

    /**
     * Static so it holds no reference to the adapter. Each inflated card owns exactly one
     * instance, reached through the view's tag.
     */
    private static class ViewHolder {

        // labels
        public TextView labelRegistrationDate;
        public TextView labelName;
        public TextView labelGroupNumber;
        public TextView labelLocation;
        public TextView labelDistrict;

        // Details
        public TextView registrationDate;
        public TextView name;
        public TextView groupNumber;
        public TextView location;
        public TextView district;

        // Buttons
        public TextView controlButton;

        // Images
        public AppCompatImageView recordImage;

        // Parents
        public LinearLayout cardLayout;
    }

}
