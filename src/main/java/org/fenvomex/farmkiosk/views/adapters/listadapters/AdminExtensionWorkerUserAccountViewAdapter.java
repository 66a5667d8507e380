/*
 * Lists extension worker accounts as cards for an admin and lets each one be unregistered after a
 * confirmation. getView inflates or reuses a card through a ViewHolder and fills column titles
 * from ResolveLabelUtil and values from the record. It then turns the card's single button into a
 * red remove link. The link opens the shared DialogWarningUtils dialog, and confirming it closes
 * the dialog and, only if AppUtils reports the device online, asks a new ExtensionWorkerService to
 * unregister the worker by slug.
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
import org.fenvomex.farmkiosk.repository.service.impl.ExtensionWorkerService;
import org.fenvomex.farmkiosk.room.models.profiles.ExtensionWorkerUserAccount;

public class AdminExtensionWorkerUserAccountViewAdapter extends ArrayAdapter<ExtensionWorkerUserAccount> {
    /**
     * The inflater is fetched from the activity once and used for every new card.
     */
    private LayoutInflater mInflater;
    private FragmentActivity activity;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;
    /**
     * A single helper per adapter: every row opens its dialog through it, and the confirm handler
     * dismisses through it too.
     */
    private DialogWarningUtils dialogWarningUtils;

    /**
     * Holds the card's child views, found once per inflated card and reused while the row view is
     * recycled.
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
        public TextView controlButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }

    public AdminExtensionWorkerUserAccountViewAdapter(FragmentManager fragmentManager, FragmentActivity context, List<ExtensionWorkerUserAccount> farmKioskUserAccountList, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Layout id 0 is given because rows come from getView's own inflation, not from
        // ArrayAdapter's default layout.
        super(context, 0, farmKioskUserAccountList);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
        dialogWarningUtils = new DialogWarningUtils(context, resolveLabelUtil);
    }

    /**
     * Clears, adds and then notifies. The adapter's store is the list given to the constructor, so
     * clear() empties the caller's list too, and handing that same list back here would leave no
     * rows.
     */
    public void setRecords(List<ExtensionWorkerUserAccount> records) {
        this.clear();
        this.addAll(records);
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Rows are identified by the record's pk; a missing record yields id 0.
        ExtensionWorkerUserAccount item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookup only happen for a fresh row; a recycled row brings its holder
        // back through getTag.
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
            // The tag links the holder to this view for later reuse.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ExtensionWorkerUserAccount item = getItem(position);
        // If there is no record at this position the view is returned without being rebound, so
        // recycled text stays.
        if (item != null) {
            ImageUtil.displayImage(holder.recordImage, item.getProfileUrl(), null);

            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelFullName.setText(resolveLabelUtil.getColumnTitleFullName());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());
            holder.labelFarmKioskId.setText(resolveLabelUtil.getColumnTitleFarmKioskID());
            holder.labelAccountStatus.setText(resolveLabelUtil.getColumnTitleAccountStatus());
            holder.labelDefaultLanguage.setText(resolveLabelUtil.getColumnTitleDefaultLanguage());
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            holder.registrationDate.setText(item.getDateCreated());
            // Null name parts become "" and trim removes the joining space. For example, first
            // null and last "Owusu" gives " Owusu" and then "Owusu".
            holder.fullName.setText(String.format("%s %s", item.getFirstName() != null ? item.getFirstName() : "",
                    item.getLastName() != null ? item.getLastName() : "").trim());
            holder.phoneNumber.setText(item.getPhoneNumber());
            holder.farmKioskId.setText(item.getSystemIdentifier());
            holder.accountStatus.setText(item.getAccountStatus());
            holder.defaultLanguage.setText(item.getLanguage());
            // The remove label overwrites the view/edit label set earlier, so the button ends up
            // as the remove action.
            holder.controlButton.setText(resolveLabelUtil.getLinkRemove());

            if (activity != null) {
                holder.controlButton.setTextColor(activity.getResources().getColor(R.color.cpb_red_dark));
            }
            // The listener is rebound on each call so that the final item it captures is this
            // row's record and not that of an earlier row shown in the same view.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogWarningUtils.showDialog(resolveLabelUtil.getGeneralConfirmation(),
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is closed first, so it is gone whether or not a request
                            // follows.
                            dialogWarningUtils.dismissDialog();

                            // When offline, confirming does nothing beyond closing the dialog.
                            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                                ExtensionWorkerService extensionWorkerService = new ExtensionWorkerService(true, ActivityHolder.getInstance().application, fragmentManager);
                                // The slug is sent both as a plain argument and inside a FormSlug.
                                extensionWorkerService.unRegisterExtensionWorker(activity, item.getSlug(), new FormSlug(item.getSlug()));
                            }
                        }
                    });
                }
            });
        }
        return convertView;
    }
}
