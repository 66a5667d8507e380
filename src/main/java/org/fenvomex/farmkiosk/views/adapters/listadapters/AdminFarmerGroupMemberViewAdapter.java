/*
 * Lists farmer group members as cards for an admin, each with an edit link and a remove link.
 * getView reuses rows through a ViewHolder, sets the column titles from ResolveLabelUtil and fills
 * the member's details, including the responsibility name. Neither link acts on the record
 * directly. Each stores the member's slug in ActivityHolder's shared farmerGroupMemberId and then
 * navigates to a form fragment: the edit form or the removal form. That field has to be written
 * before navigating, because newInstance takes no arguments to carry the member.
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
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.forms.FormFarmKioskGroupMemberFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.forms.FormFarmKioskRemoveGroupMemberFragment;

public class AdminFarmerGroupMemberViewAdapter extends ArrayAdapter<FarmerGroupMember> {
    /**
     * Fetched once from the activity and reused for every card inflation.
     */
    private LayoutInflater mInflater;
    /**
     * Unlike the account adapters this takes a plain Activity, which is enough because the links
     * only navigate and no dialog helper is built.
     */
    private Activity activity;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * Caches the card's views, including the separate edit and remove buttons, so that recycled
     * rows skip findViewById.
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView registrationDate;
        public TextView labelFullName;
        public TextView fullName;
        public TextView labelPhoneNumber;
        public TextView phoneNumber;
        public TextView labelFarmKioskId;
        public TextView farmKioskId;
        public TextView labelAccountStatus;
        public TextView accountStatus;
        public TextView labelDefaultLanguage;
        public TextView defaultLanguage;
        public TextView labelResponsibility;
        public TextView responsibility;
        public TextView controlButton;
        public TextView removeButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }

    public AdminFarmerGroupMemberViewAdapter(FragmentManager fragmentManager, Activity context, List<FarmerGroupMember> farmerGroupMemberList, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Layout id 0 is passed since getView inflates the farmer group member card itself.
        super(context, 0, farmerGroupMemberList);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Clears, refills and notifies. ArrayAdapter uses the constructor's list as its store, so
     * clear() empties that list, and passing the same list here ends with no rows.
     */
    public void setRecords(List<FarmerGroupMember> records) {
        this.clear();
        this.addAll(records);
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the member's pk; a position with no member gives 0.
        FarmerGroupMember item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A card is inflated and its views looked up only when no recycled view is supplied.
        if (convertView == null) {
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
            // The colour is the same for every row, so setting it once at inflation is enough;
            // recycled views keep it.
            if (activity != null){
                holder.removeButton.setTextColor(activity.getResources().getColor(R.color.cpb_red_dark));
            }
            holder.cardLayout = convertView.findViewById(R.id.card_layout);
            // The holder stays attached so that the else branch can fetch it on reuse.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final FarmerGroupMember item = getItem(position);
        // With a null member the view is returned unbound, so a recycled card shows its previous
        // content.
        if (item != null) {
            ImageUtil.displayImage(holder.recordImage, item.getProfileUrl(), null);

            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelFullName.setText(resolveLabelUtil.getColumnTitleFullName());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());
            holder.labelFarmKioskId.setText(resolveLabelUtil.getColumnTitleFarmKioskID());
            holder.labelAccountStatus.setText(resolveLabelUtil.getColumnTitleAccountStatus());
            holder.labelDefaultLanguage.setText(resolveLabelUtil.getColumnTitleDefaultLanguage());
            holder.labelResponsibility.setText(resolveLabelUtil.getColumnTitleResponsibility());
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            holder.registrationDate.setText(item.getDateCreated());
            // Null name parts become "" and trim strips the space between them; first "Kofi" with
            // last null gives "Kofi".
            holder.fullName.setText(String.format("%s %s", item.getFirstName() != null ? item.getFirstName() : "",
                    item.getLastName() != null ? item.getLastName() : "").trim());
            holder.phoneNumber.setText(item.getPhoneNumber());
            holder.farmKioskId.setText(item.getSystemIdentifier());
            holder.accountStatus.setText(item.getAccountStatus());
            holder.defaultLanguage.setText(item.getLanguage());
            holder.responsibility.setText(item.getResponsibilityName());
            holder.removeButton.setText(resolveLabelUtil.getLinkRemove());
            // This repeats the label already set a few lines up; the edit button shows the
            // view/edit text and the remove button shows the remove text.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            // Both listeners are reassigned on every bind so that they capture this row's member
            // rather than the one a recycled view last displayed.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The slug is written to the shared holder before navigating, since
                    // FormFarmKioskGroupMemberFragment.newInstance() receives no arguments
                    // identifying the member.
                    ActivityHolder.getInstance().farmerGroupMemberId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormFarmKioskGroupMemberFragment.newInstance(), false);
                }
            });
            holder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the same hand-off as the edit link, but the remove form is opened
                    // instead; a later click on any row overwrites the shared field.
                    ActivityHolder.getInstance().farmerGroupMemberId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormFarmKioskRemoveGroupMemberFragment.newInstance(), false);
                }
            });
        }
        return convertView;
    }
}
