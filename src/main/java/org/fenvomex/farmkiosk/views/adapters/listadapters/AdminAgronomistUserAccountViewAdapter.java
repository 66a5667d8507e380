/*
 * Shows agronomist accounts as cards in a list, each with a profile image, localized captions, the
 * account's details and a remove link. The constructor keeps the host activity, fragment manager
 * and label resolver, and builds one warning dialog that every row shares. setRecords swaps in a
 * new list, and getView fills a recycled card whose child views are cached in a ViewHolder tag.
 * Tapping remove opens a confirmation dialog. Confirming closes it and, only if the app reports it
 * is online, asks AgronomistService to unregister the account by its slug.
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
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.AgronomistService;
import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;

public class AdminAgronomistUserAccountViewAdapter extends ArrayAdapter<AgronomistUserAccount> {

    private LayoutInflater mInflater;
    private FragmentActivity activity;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;
    /**
     * Built once in the constructor and reused by every row's remove link, so only one
     * confirmation dialog is handled at a time.
     */
    private DialogWarningUtils dialogWarningUtils;

    /**
     * Resource id 0 is passed to ArrayAdapter because getView inflates its own card layout, so the
     * parent's default row creation is never used. The context is also the activity used for
     * colours and the unregister call.
     */
    public AdminAgronomistUserAccountViewAdapter(FragmentManager fragmentManager, FragmentActivity context, List<AgronomistUserAccount> items, PermissionUtil permission,
                                           ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
        dialogWarningUtils = new DialogWarningUtils(context, resolveLabelUtil);
    }

    /**
     * Clears the rows, adds every element of records in order, then tells the list to redraw. An
     * empty list leaves the adapter with no rows.
     */
    public void setRecords(List<AgronomistUserAccount> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Uses the record's pk as the row id. getItem reads the backing list directly, so the 0
     * fallback covers only a null element stored at that position; an out-of-range position throws
     * instead.
     */
    public long getItemId(int position) {
        AgronomistUserAccount item = getItem(position);
        if(item != null) {
            return new Long(item.getPk());
        } else {
            return 0l;
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Inflation with attach set to false lets the ListView attach the card itself. The holder
        // stored as the tag lets later reuse skip the findViewById lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_user_account, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelFullName = convertView.findViewById(R.id.label_full_name);
            holder.labelPhoneNumber = convertView.findViewById(R.id.label_phone_number);
            holder.labelFarmKioskId = convertView.findViewById(R.id.label_farm_kiosk_id);
            holder.labelAccountStatus = convertView.findViewById(R.id.label_account_status);
            holder.labelDefaultLanguage = convertView.findViewById(R.id.label_default_language);
            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.fullName = convertView.findViewById(R.id.full_name);
            holder.phoneNumber = convertView.findViewById(R.id.phone_number);
            holder.farmKioskId = convertView.findViewById(R.id.farm_kiosk_id);
            holder.accountStatus = convertView.findViewById(R.id.account_status);
            holder.defaultLanguage = convertView.findViewById(R.id.default_language);
            holder.controlButton = convertView.findViewById(R.id.control_button);
            holder.recordImage = convertView.findViewById(R.id.record_image);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        }
        else {
            // Reused views come from this method, so their tag is always a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        final AgronomistUserAccount item = getItem(position);
        // A null element leaves the recycled card showing whatever the previous row put there.
        if(item != null) {
            ImageUtil.displayImage(holder.recordImage, item.getProfileUrl(), null);
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelFullName.setText(resolveLabelUtil.getColumnTitleFullName());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());
            holder.labelFarmKioskId.setText(resolveLabelUtil.getColumnTitleFarmKioskID());
            holder.labelAccountStatus.setText(resolveLabelUtil.getColumnTitleAccountStatus());
            holder.labelDefaultLanguage.setText(resolveLabelUtil.getColumnTitleDefaultLanguage());
            // The view/edit caption is replaced by the remove caption further down, before the
            // card is shown.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            holder.registrationDate.setText(item.getDateCreated());
            // A missing part is left out, e.g. first name "Ann" with no last name shows "Ann".
            holder.fullName.setText(String.format("%s %s", item.getFirstName() != null ? item.getFirstName() : "",
                    item.getLastName() != null ? item.getLastName() : "").trim());
            holder.phoneNumber.setText(item.getPhoneNumber());
            holder.farmKioskId.setText(item.getSystemIdentifier());
            holder.accountStatus.setText(item.getAccountStatus());
            holder.defaultLanguage.setText(item.getLanguage());
            holder.controlButton.setText(resolveLabelUtil.getLinkRemove());
            // The red text colour is applied only when an activity is held; without one the button
            // keeps its layout colour.
            if(activity != null){
                holder.controlButton.setTextColor(activity.getResources().getColor(R.color.cpb_red_dark));
            }
            // A new listener is set on every bind and replaces the previous one, so a recycled
            // card always acts on the item it now shows.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                                dialogWarningUtils.showDialog(resolveLabelUtil.getGeneralConfirmation(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The dialog is dismissed before the online check, so it
                                        // closes even when offline; an offline confirmation then
                                        // does nothing further and shows no message.
                                        dialogWarningUtils.dismissDialog();
                                        if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                                            // The slug is passed both directly and wrapped in a
                                            // FormSlug. This adapter does not remove the row
                                            // itself; the list changes only when setRecords is
                                            // called again.
                                            new AgronomistService(true, ActivityHolder.getInstance().application, fragmentManager).unRegisterAgronomist(activity, item.getSlug(), new FormSlug(item.getSlug()));
                                        }
                                    }
                                });
                }
            });
        }


        return convertView;
    }


    /**
     * Holds the card's child views, looked up once at inflation so rebinding a recycled card needs
     * no further lookups.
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
