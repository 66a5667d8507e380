/*
 * Shows vet doctor accounts as cards in an admin list and lets each card unregister its doctor
 * after a confirmation dialog. setRecords replaces the adapter's rows, and getView inflates the
 * card only when the list has no recycled row, caching its views in a ViewHolder stored as the
 * row's tag. Each bind fills the captions from ResolveLabelUtil and the values from the account,
 * and sets the control button up as a red remove link. Pressing it opens a confirmation through
 * one DialogWarningUtils shared by every row; the listener passed with it closes the dialog and,
 * only when the device is online, makes a new VetDoctorService that asks for this doctor to be
 * unregistered by slug.
 */
package org.fenvomex.farmkiosk.views.adapters.listadapters;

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
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.VetDoctorService;
import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;

public class AdminVetDoctorUserAccountViewAdapter extends ArrayAdapter<VetDoctorUserAccount> {
    private FragmentManager fragmentManager;
    private LayoutInflater mInflater;
    private FragmentActivity activity;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;
    private DialogWarningUtils dialogWarningUtils;

    public AdminVetDoctorUserAccountViewAdapter(FragmentManager fragmentManager,
                                                @NonNull FragmentActivity context,
                                                @NonNull List<VetDoctorUserAccount> objects,
                                                PermissionUtil permission,
                                                ResolveLabelUtil resolveLabelUtil) {
        // The card layout is inflated in getView, so 0 is given to ArrayAdapter as the row
        // resource.
        super(context, 0, objects);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
        // One dialog helper is built per adapter and shared by all rows, so showDialog and
        // dismissDialog in any row act on the same instance.
        this.dialogWarningUtils = new DialogWarningUtils(context, resolveLabelUtil);
    }

    /**
     * Clears the old accounts before adding the new ones; an empty list leaves the list blank.
     */
    public void setRecords(List<VetDoctorUserAccount> vetDoctorUserAccountList) {
        clear();
        addAll(vetDoctorUserAccountList);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The account's pk is used as the row id, and a null entry gives id 0.
        VetDoctorUserAccount user = getItem(position);
        if (user != null)
            return new Long(user.getPk());

        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder view;
        // Lookups by id run only when a card is inflated; the holder kept as the tag lets recycled
        // rows skip them.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_user_account, parent, false);
            view = new ViewHolder();

            view.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            view.labelFullName = convertView.findViewById(R.id.label_full_name);
            view.labelPhoneNumber = convertView.findViewById(R.id.label_phone_number);
            view.labelFarmKioskId = convertView.findViewById(R.id.label_farm_kiosk_id);
            view.labelAccountStatus = convertView.findViewById(R.id.label_account_status);
            view.labelDefaultLanguage = convertView.findViewById(R.id.label_default_language);

            view.registrationDate = convertView.findViewById(R.id.registration_date);
            view.fullName = convertView.findViewById(R.id.full_name);
            view.phoneNumber = convertView.findViewById(R.id.phone_number);
            view.farmKioskId = convertView.findViewById(R.id.farm_kiosk_id);
            view.accountStatus = convertView.findViewById(R.id.account_status);
            view.defaultLanguage = convertView.findViewById(R.id.default_language);
            view.controlButton = convertView.findViewById(R.id.control_button);
            view.recordImage = convertView.findViewById(R.id.record_image);

            view.cardLayout = convertView.findViewById(R.id.card_layout);
            convertView.setTag(view);
        } else {
            view = (ViewHolder) convertView.getTag();
        }

        final VetDoctorUserAccount item = getItem(position);
        // A null entry leaves a recycled row showing the previous account and its remove action.
        if (item != null) {
            ImageUtil.displayImage(view.recordImage, item.getProfileUrl(), null);
            view.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            view.labelFullName.setText(resolveLabelUtil.getColumnTitleFullName());
            view.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());
            view.labelFarmKioskId.setText(resolveLabelUtil.getColumnTitleFarmKioskID());
            view.labelAccountStatus.setText(resolveLabelUtil.getColumnTitleAccountStatus());
            view.labelDefaultLanguage.setText(resolveLabelUtil.getColumnTitleDefaultLanguage());

            view.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            view.registrationDate.setText(item.getDateCreated());
            // A missing part is left out, e.g. first name "Ann" with no last name shows "Ann".
            view.fullName.setText(String.format("%s %s", item.getFirstName() != null ? item.getFirstName() : "",
                    item.getLastName() != null ? item.getLastName() : "").trim());
            view.phoneNumber.setText(item.getPhoneNumber());
            view.farmKioskId.setText(item.getSystemIdentifier());
            view.accountStatus.setText(item.getAccountStatus());
            view.defaultLanguage.setText(item.getLanguage());

            // The button text and its red tint are applied on each bind; the tint is skipped when
            // no activity was given.
            view.controlButton.setText(resolveLabelUtil.getLinkRemove());
            if (activity != null)
                view.controlButton.setTextColor(activity.getResources().getColor(R.color.cpb_red_dark));

            // A new listener replaces the previous row's, so the remove action captures this
            // bind's account.
            view.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener passed to showDialog holds the removal steps, and it closes the
                    // dialog before anything else.
                    dialogWarningUtils.showDialog(resolveLabelUtil.getGeneralConfirmation(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogWarningUtils.dismissDialog();
                            // When the application reports no connection, the dialog has already
                            // closed and no request is made, with no further message from this
                            // code.
                            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                                // A fresh service is built for each confirmation from the
                                // application held by ActivityHolder and this adapter's fragment
                                // manager.
                                VetDoctorService vetDoctorService = new VetDoctorService(true, ActivityHolder.getInstance().application, fragmentManager);
                                // The slug is sent twice, once as a plain argument and once
                                // wrapped in a FormSlug, along with the activity.
                                vetDoctorService.unRegisterVetDoctor(activity, item.getSlug(), new FormSlug(item.getSlug()));
                            }
                        }
                    });
                }
            });
        }

        return convertView;
    }

    /**
     * Static holder, one per inflated card, kept in the card's tag so rebinding reuses the
     * looked-up views.
     */
    private static class ViewHolder {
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
        public TextView controlButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }
}
