/*
 * Shows farmer user accounts as cards, each with a profile image, localized captions, the
 * account's details and a view/edit button that opens a form screen for that account. setRecords
 * replaces the ArrayAdapter contents, getItemId returns each account's pk, and getView inflates or
 * reuses a card through a ViewHolder cached in the view tag before filling it. The chosen account
 * is handed on through the ActivityHolder singleton: the clicked account's id is stored there just
 * before navigating to FormExtensionWorkerFarmerFragment.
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
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;
import org.fenvomex.farmkiosk.views.profile.extentionworker.farmer.FormExtensionWorkerFarmerFragment;

public class FarmerUserAccountViewAdapter extends ArrayAdapter<FarmerUserAccount> {

    private Activity activity;
    private LayoutInflater mInflater;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;

    public FarmerUserAccountViewAdapter(FragmentManager fragmentManager, Activity context, List<FarmerUserAccount> list, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Resource id 0 works here because getView always inflates the user account card itself
        // rather than relying on ArrayAdapter's default view.
        super(context, 0, list);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    public void setRecords(List<FarmerUserAccount> list) {
        // clear() empties the list the adapter was built with, which is also the caller's list.
        // Passing that same list here therefore ends with an empty adapter, and a fixed-size or
        // unmodifiable list makes clear() throw.
        clear();
        addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        FarmerUserAccount item = getItem(position);
        // A null item gives id 0. Otherwise the account's pk is used as the row id.
        if (item != null) return new Long(item.getPk());
        return 0;
    }

    @Override
    public View getView(int pos, View cView, ViewGroup parent) {
        final ViewHolder vHolder;
        // A card is inflated and its views looked up only when the list has no view to recycle.
        // Recycled cards bring their ViewHolder back from the tag. The false argument keeps the
        // parent's layout params without attaching, because the list attaches the view.
        if (cView == null) {
            cView = mInflater.inflate(R.layout._card_item_user_account, parent, false);
            vHolder = new ViewHolder();

            vHolder.labelRegistrationDate = cView.findViewById(R.id.label_registration_date);
            vHolder.labelFullName = cView.findViewById(R.id.label_full_name);
            vHolder.labelPhoneNumber = cView.findViewById(R.id.label_phone_number);
            vHolder.labelFarmKioskId = cView.findViewById(R.id.label_farm_kiosk_id);
            vHolder.labelAccountStatus = cView.findViewById(R.id.label_account_status);
            vHolder.labelDefaultLanguage = cView.findViewById(R.id.label_default_language);

            vHolder.registrationDate = cView.findViewById(R.id.registration_date);
            vHolder.fullName = cView.findViewById(R.id.full_name);
            vHolder.phoneNumber = cView.findViewById(R.id.phone_number);
            vHolder.farmKioskId = cView.findViewById(R.id.farm_kiosk_id);
            vHolder.accountStatus = cView.findViewById(R.id.account_status);
            vHolder.defaultLanguage = cView.findViewById(R.id.default_language);

            vHolder.controlButton = cView.findViewById(R.id.control_button);
            vHolder.recordImage = cView.findViewById(R.id.record_image);
            vHolder.cardLayout = cView.findViewById(R.id.card_layout);
            cView.setTag(vHolder);
        } else vHolder = (ViewHolder) cView.getTag();
        final FarmerUserAccount item = getItem(pos);
        if (item != null) {
            // The image is loaded from the account's profile URL.
            ImageUtil.displayImage(vHolder.recordImage, item.getProfileUrl(), null);
            vHolder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            vHolder.labelFullName.setText(resolveLabelUtil.getColumnTitleFullName());
            vHolder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());
            vHolder.labelFarmKioskId.setText(resolveLabelUtil.getColumnTitleFarmKioskID());

            vHolder.labelAccountStatus.setText(resolveLabelUtil.getColumnTitleAccountStatus());
            vHolder.labelDefaultLanguage.setText(resolveLabelUtil.getColumnTitleDefaultLanguage());

            vHolder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            // When both first and last name are null, each is replaced by an empty string and the
            // single space is trimmed away, so the full name field below ends up empty.
            vHolder.registrationDate.setText(item.getDateCreated());
            // A missing part is left out, e.g. first name "Ann" with no last name shows "Ann".
            vHolder.fullName.setText(String.format("%s %s", item.getFirstName() != null ? item.getFirstName() : "",
                    item.getLastName() != null ? item.getLastName() : "").trim());
            vHolder.phoneNumber.setText(item.getPhoneNumber());
            // The farm kiosk id field shows the account's system identifier.
            vHolder.farmKioskId.setText(item.getSystemIdentifier());
            vHolder.accountStatus.setText(item.getAccountStatus());
            vHolder.defaultLanguage.setText(item.getLanguage());
            vHolder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            // The listener is replaced on every bind, so a reused card opens the account shown in
            // it now, not one from an earlier position.
            vHolder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is written before navigateFragment runs, so ActivityHolder already
                    // holds this row's account when the new fragment instance is shown. Because
                    // the field is shared, the most recent click decides which account is set.
                    ActivityHolder.getInstance().userAccountId = item.getId();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormExtensionWorkerFarmerFragment.newInstance(), false);
                }
            });

        }
        return cView;
    }

    /**
     * Caches the card's child views, found once per inflated card. Label fields get captions from
     * ResolveLabelUtil and the rest get values from the bound account.
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView labelFullName;
        public TextView labelPhoneNumber;
        public TextView labelFarmKioskId;
        public TextView labelAccountStatus;
        public TextView labelDefaultLanguage;

        public TextView registrationDate;
        public TextView controlButton;
        public TextView fullName;
        public TextView phoneNumber;
        public TextView farmKioskId;
        public TextView accountStatus;
        public TextView defaultLanguage;

        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }

}
