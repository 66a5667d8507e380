/*
 * Binds AggregatorUserAccount records to the user-account card layout. A card is inflated only
 * when the ListView has none to reuse, and its views are kept in a ViewHolder set as the view's
 * tag. Each bind fills six column titles from ResolveLabelUtil and the matching values from the
 * record, then loads the profile image through ImageUtil. A click stores the account id on
 * ActivityHolder's shared instance and then navigates through the FragmentManager given to the
 * constructor. setRecords swaps the whole list and getItemId returns the record pk.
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
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;
import org.fenvomex.farmkiosk.views.profile.extentionworker.aggregator.FormExtensionWorkerAggregatorFragment;

/**
 * Lists the aggregator accounts an extension worker registered, on the shared user-account card.
 * The button opens the aggregator form for the chosen account.
 */
public class ExtensionWorkerUserAccountViewAdapter extends ArrayAdapter<AggregatorUserAccount> {
    private LayoutInflater mInflater;
    private Activity activity;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * Resource id 0 is passed because getView inflates the card itself. The list passed in is the
     * one the adapter reads and changes.
     */
    public ExtensionWorkerUserAccountViewAdapter(FragmentManager _fragmentManager, Activity _activity, List<AggregatorUserAccount> records, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(_activity, 0, records);
        mInflater = (LayoutInflater) _activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activity = _activity;
        fragmentManager = _fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces every row. clear() empties the backing list, which is the constructor's list, so
     * passing that same object in would leave nothing to add.
     */
    public void setRecords(List<AggregatorUserAccount> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The row id is the account's pk. A missing item at the position yields 0.
        AggregatorUserAccount item = getItem(position);
        if (item != null)
            return new Long(item.getPk());
        else
            return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ExtensionWorkerUserAccountViewAdapter.ViewHolder holder;
        // Inflation and the fifteen findViewById calls run only for new cards. Reused cards get
        // their holder back from the tag, with attachToRoot false so the ListView can attach the
        // view.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_user_account, parent, false);
            holder = new ExtensionWorkerUserAccountViewAdapter.ViewHolder();

            holder.labelRegistrationDate = (TextView) convertView.findViewById(R.id.label_registration_date);
            holder.labelFullName = (TextView) convertView.findViewById(R.id.label_full_name);
            holder.labelPhoneNumber = (TextView) convertView.findViewById(R.id.label_phone_number);
            holder.labelFarmKioskId = (TextView) convertView.findViewById(R.id.label_farm_kiosk_id);
            holder.labelAccountStatus = (TextView) convertView.findViewById(R.id.label_account_status);
            holder.labelDefaultLanguage = (TextView) convertView.findViewById(R.id.label_default_language);

            holder.registrationDate = (TextView) convertView.findViewById(R.id.registration_date);
            holder.fullName = (TextView) convertView.findViewById(R.id.full_name);
            holder.phoneNumber = (TextView) convertView.findViewById(R.id.phone_number);
            holder.farmKioskId = (TextView) convertView.findViewById(R.id.farm_kiosk_id);
            holder.accountStatus = (TextView) convertView.findViewById(R.id.account_status);
            holder.defaultLanguage = (TextView) convertView.findViewById(R.id.default_language);
            holder.controlButton = (TextView) convertView.findViewById(R.id.control_button);
            holder.recordImage = (AppCompatImageView) convertView.findViewById(R.id.record_image);
            holder.cardLayout = (LinearLayout) convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        } else {
            holder = (ExtensionWorkerUserAccountViewAdapter.ViewHolder) convertView.getTag();
        }
        final AggregatorUserAccount item = getItem(position);
        if (item != null) {

            //set information
            ImageUtil.displayImage(holder.recordImage, item.getProfileUrl(), null);

            // Titles don't depend on the row but are set on each bind from ResolveLabelUtil, so
            // every card shows the same text.
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelFullName.setText(resolveLabelUtil.getColumnTitleFullName());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());
            holder.labelFarmKioskId.setText(resolveLabelUtil.getColumnTitleFarmKioskID());
            holder.labelAccountStatus.setText(resolveLabelUtil.getColumnTitleAccountStatus());
            holder.labelDefaultLanguage.setText(resolveLabelUtil.getColumnTitleDefaultLanguage());
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            // The registration date is shown as the record stores it, with no reformatting.
            holder.registrationDate.setText(item.getDateCreated());
            // A missing part is left out, e.g. first name "Ann" with no last name shows "Ann".
            holder.fullName.setText(String.format("%s %s", item.getFirstName() != null ? item.getFirstName() : "",
                    item.getLastName() != null ? item.getLastName() : "").trim());
            holder.phoneNumber.setText(item.getPhoneNumber());
            holder.farmKioskId.setText(item.getSystemIdentifier());
            holder.accountStatus.setText(item.getAccountStatus());
            holder.defaultLanguage.setText(item.getLanguage());

            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            //set button
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id goes onto the shared holder before navigation. The aggregator form is
                    // built with no arguments, so in this adapter that holder is the only place
                    // the choice is passed on.
                    ActivityHolder.getInstance().userAccountId = item.getId();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormExtensionWorkerAggregatorFragment.newInstance(), false);
                }
            });
        }
        return convertView;
    }

    /**
     * Fields starting with label hold column-title views. The rest hold the values, the image and
     * the button.
     */
    private static class ViewHolder {
        public LinearLayout cardLayout;
        public TextView labelRegistrationDate;
        public TextView labelFullName;
        public TextView labelPhoneNumber;
        public TextView labelFarmKioskId;
        public TextView labelAccountStatus;
        public TextView labelDefaultLanguage;

        public TextView registrationDate;
        public TextView fullName;
        public TextView phoneNumber;
        public TextView farmKioskId;
        public TextView accountStatus;
        public TextView defaultLanguage;
        public AppCompatImageView recordImage;
        public TextView controlButton;
    }
}
