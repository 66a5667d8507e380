/*
 * Shows farmer group members as cards with their name, phone, kiosk identifier, account status,
 * language and responsibility. Each value is labelled with a column title from the label resolver.
 * setRecords swaps in the records, and getView inflates and caches the card's views once per new
 * row, then rebinds them for each position. Each card has two buttons. Each writes the member's
 * slug into the shared ActivityHolder and then navigates, through the fragment manager given at
 * construction, to the member form or the removal form. Because the slug is written first, it is
 * already in place when the new fragment is created.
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
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.forms.FormGroupMemberFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.forms.FormRemoveGroupMemberFragment;

public class FarmerGroupMemberViewAdapter extends ArrayAdapter<FarmerGroupMember> {
    private LayoutInflater mInflater;
    private Activity activity;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * The activity is kept for its resources, used to colour the remove button, and the fragment
     * manager is kept for the buttons' navigation.
     */
    public FarmerGroupMemberViewAdapter(FragmentManager fragmentManager, Activity context, List<FarmerGroupMember> items, PermissionUtil permission,
                                        ResolveLabelUtil resolveLabelUtil){
        // Resource id 0 is passed because getView inflates its own card layout, so ArrayAdapter
        // never uses that id.
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces the whole contents rather than merging: members not in records disappear, and
     * duplicates show twice. The notify call redraws the list.
     */
    public void setRecords(List<FarmerGroupMember> records){
        this.clear();
        this.addAll(records);
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        final FarmerGroupMember item = getItem(position);
        if(item != null)
            return new Long(item.getPk());
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // attachToRoot is false because the list adds the returned view itself; the parent
            // only supplies layout parameters.
            convertView = mInflater.inflate(R.layout._card_item_farmer_group_member, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelFullName = convertView.findViewById(R.id.label_full_name);
            holder.labelPhoneNumber = convertView.findViewById(R.id.label_phone_number);
            holder.labelFarmKioskId = convertView.findViewById(R.id.label_farm_kiosk_id);
            holder.labelAccountStatus = convertView.findViewById(R.id.label_account_status);
            holder.labelDefaultLanguage = convertView.findViewById(R.id.label_default_language);
            holder.labelResponsibility = convertView.findViewById(R.id.label_responsibility);
            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.fullName = convertView.findViewById(R.id.full_name);
            holder.phoneNumber = convertView.findViewById(R.id.phone_number);
            holder.farmKioskId = convertView.findViewById(R.id.farm_kiosk_id);
            holder.accountStatus = convertView.findViewById(R.id.account_status);
            holder.defaultLanguage = convertView.findViewById(R.id.default_language);
            holder.responsibility = convertView.findViewById(R.id.responsibility);
            holder.controlButton = convertView.findViewById(R.id.control_button);
            holder.removeButton = convertView.findViewById(R.id.remove_button);
            holder.recordImage = convertView.findViewById(R.id.record_image);
            // The red text colour is set once at inflation because it is the same for every row
            // and survives reuse; it is skipped when no activity was given.
            if(activity != null)
                holder.removeButton.setTextColor(activity.getResources().getColor(R.color.cpb_red_dark));
            holder.cardLayout = convertView.findViewById(R.id.card_layout);
            // The holder stored as the tag lets recycled views skip the lookups above.
            convertView.setTag(holder);
        } else {
            // view holder pattern
            holder = (ViewHolder) convertView.getTag();
        }

        // Get the data item for this position
        final FarmerGroupMember item = getItem(position);
        // A null item leaves a recycled card showing its previous member; a non-null item
        // overwrites every field and both listeners.
        if (item != null) {
            // The profile image is loaded on each bind because the image view is shared by
            // whichever rows reuse this card.
            ImageUtil.displayImage(holder.recordImage, item.getProfileUrl(), null);
            // Populate the data into the template view using the data object
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelFullName.setText(resolveLabelUtil.getColumnTitleFullName());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());
            holder.labelFarmKioskId.setText(resolveLabelUtil.getColumnTitleFarmKioskID());
            holder.labelAccountStatus.setText(resolveLabelUtil.getColumnTitleAccountStatus());
            holder.labelDefaultLanguage.setText(resolveLabelUtil.getColumnTitleDefaultLanguage());
            holder.labelResponsibility.setText(resolveLabelUtil.getColumnTitleResponsibility());
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            holder.registrationDate.setText(item.getDateCreated());
            // A missing part is left out, e.g. first name "Ann" with no last name shows "Ann".
            holder.fullName.setText(String.format("%s %s", item.getFirstName() != null ? item.getFirstName() : "",
                    item.getLastName() != null ? item.getLastName() : "").trim());
            holder.phoneNumber.setText(item.getPhoneNumber());
            holder.farmKioskId.setText(item.getSystemIdentifier());
            holder.accountStatus.setText(item.getAccountStatus());
            holder.defaultLanguage.setText(item.getLanguage());
            holder.responsibility.setText(item.getResponsibilityName());

            // Button labels come from the resolver on each bind, so they follow the current label
            // set without reinflating.
            holder.removeButton.setText(resolveLabelUtil.getLinkRemove());
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            // Replaced on every bind so the captured item is the member now at this position, not
            // the one a recycled card first showed.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The slug is written before navigating so it is already set when the member
                    // form is created; the form is reached only through this shared field.
                    ActivityHolder.getInstance().farmerGroupMemberId = item.getSlug();

                    // Opens the member form; this button carries the view/edit link text.
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormGroupMemberFragment.newInstance(), false);
                }
            });

            // Also set anew on each bind, for the same reuse reason as the control button.
            holder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Writes the same shared field as the edit button, so whichever button was
                    // clicked last decides which member the next form sees.
                    ActivityHolder.getInstance().farmerGroupMemberId = item.getSlug();

                    AppUtils.getInstance().navigateFragment(fragmentManager, FormRemoveGroupMemberFragment.newInstance(), false);
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the card's child views once per inflated view; the fields are filled only in
     * getView's inflation branch.
     */
    private static class  ViewHolder{
        public TextView labelRegistrationDate;
        public TextView labelFullName;
        public TextView labelPhoneNumber;
        public TextView labelFarmKioskId;
        public TextView labelAccountStatus;
        public TextView labelDefaultLanguage;
        public TextView labelResponsibility;
        public TextView registrationDate;
        public TextView fullName;
        public TextView phoneNumber;
        public TextView farmKioskId;
        public TextView accountStatus;
        public TextView defaultLanguage;
        public TextView responsibility;
        public TextView controlButton;
        public TextView removeButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }
}
