/*
 * Shows FarmerUserAccount records as cards in a ListView, with a red button on each card that
 * removes the farmer after a confirmation. setRecords replaces the rows. getView inflates or
 * recycles a card and binds it through a ViewHolder kept in the tag. getItemId returns each
 * account's pk. A tap opens a warning dialog that every row shares. Confirming dismisses it and,
 * only when ActivityHolder's application reports being online, creates a FarmerService and calls
 * unRegisterFarmer with the account's slug.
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
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;

public class AdminFarmerUserAccountViewAdapter extends ArrayAdapter<FarmerUserAccount> {

    private FragmentActivity activity;
    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;
    /**
     * A single dialog helper, built in the constructor, serves every row. Only one confirmation
     * can be open through it at a time.
     */
    private DialogWarningUtils dialogWarningUtils;

    public AdminFarmerUserAccountViewAdapter(FragmentManager fragmentManager, FragmentActivity context,
                                              List<FarmerUserAccount> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
        // The dialog helper gets the same activity and label resolver as the adapter, so its texts
        // match the cards.
        this.dialogWarningUtils = new DialogWarningUtils(context, resolveLabelUtil);
    }

    /**
     * Clearing also empties the list handed to the constructor, because ArrayAdapter uses it as
     * its store. Passing that same list back in leaves no rows.
     */
    public void setRecords(List<FarmerUserAccount> records){
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Returns the account's pk so row ids stay tied to the account as the list changes. A
        // missing item maps to 0.
        FarmerUserAccount farmerUserAccount = getItem(position);
        if (farmerUserAccount != null) {
            return new Long(farmerUserAccount.getPk());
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
            // The card is inflated with its parent's layout params but not attached. ListView adds
            // it itself.
            convertView = mInflater.inflate(R.layout._card_item_user_account, parent, false);

            // Creates a ViewHolder and store references to the children views
            // we want to bind data to.
            holder = new ViewHolder();

            // Labels
            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelFullName = convertView.findViewById(R.id.label_full_name);
            holder.labelPhoneNumber = convertView.findViewById(R.id.label_phone_number);
            holder.labelFarmKioskId = convertView.findViewById(R.id.label_farm_kiosk_id);
            holder.labelAccountStatus = convertView.findViewById(R.id.label_account_status);
            holder.labelDefaultLanguage = convertView.findViewById(R.id.label_default_language);

            // Details
            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.fullName = convertView.findViewById(R.id.full_name);
            holder.phoneNumber = convertView.findViewById(R.id.phone_number);
            holder.farmKioskId = convertView.findViewById(R.id.farm_kiosk_id);
            holder.accountStatus = convertView.findViewById(R.id.account_status);
            holder.defaultLanguage = convertView.findViewById(R.id.default_language);

            // Buttons
            holder.controlButton = convertView.findViewById(R.id.control_button);

            // Attachments and images
            holder.recordImage = convertView.findViewById(R.id.record_image);

            // Containers
            holder.cardLayout = convertView.findViewById(R.id.card_layout);

            // Saving the holder in the tag lets a recycled card skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextView.
            holder = (ViewHolder) convertView.getTag();
        }

        // Bind the data efficiently with the holder.
        final FarmerUserAccount farmerUserAccount = getItem(position);
        // A null account leaves the card as it was, including any text and listener from an
        // earlier binding.
        if (farmerUserAccount != null) {

            // Images
            ImageUtil.displayImage(holder.recordImage, farmerUserAccount.getProfileUrl(), null);

            // Labels
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelFullName.setText(resolveLabelUtil.getColumnTitleFullName());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());
            holder.labelFarmKioskId.setText(resolveLabelUtil.getColumnTitleFarmKioskID());
            holder.labelAccountStatus.setText(resolveLabelUtil.getColumnTitleAccountStatus());
            holder.labelDefaultLanguage.setText(resolveLabelUtil.getColumnTitleDefaultLanguage());
            // This label is replaced further down by the remove link text, so the button never
            // shows it after binding finishes.
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            // Details
            holder.registrationDate.setText(farmerUserAccount.getDateCreated());
            // First and last name are joined with one space, e.g. "Amina" and "Odhiambo" give
            // "Amina Odhiambo". A null part prints as "null".
            holder.fullName.setText(String.format("%s %s", farmerUserAccount.getFirstName(), farmerUserAccount.getLastName()));
            holder.phoneNumber.setText(farmerUserAccount.getPhoneNumber());
            holder.farmKioskId.setText(farmerUserAccount.getSystemIdentifier());
            holder.accountStatus.setText(farmerUserAccount.getAccountStatus());
            holder.defaultLanguage.setText(farmerUserAccount.getLanguage());
            // This second setText wins over the earlier one, so the button reads as the remove
            // link.
            holder.controlButton.setText(resolveLabelUtil.getLinkRemove());
            // The red colour is applied on every bind, and only when an activity is held.
            if(activity != null)
                holder.controlButton.setTextColor(activity.getResources().getColor(R.color.cpb_red_dark));

            // Set on every bind so the listener captures this position's account and not the one a
            // recycled card showed before.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The inner listener runs only when the user confirms in the warning dialog.
                    // Cancelling never reaches unRegisterFarmer.
                    dialogWarningUtils.showDialog(resolveLabelUtil.getGeneralConfirmation(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is closed first, so it is gone whether or not the request
                            // is sent.
                            dialogWarningUtils.dismissDialog();
                            // Offline, the confirmation does nothing more: no request is made and
                            // no message is shown here.
                            if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                                // A fresh service is built for each confirmed removal, using the
                                // shared application object and this adapter's FragmentManager.
                                FarmerService farmerService = new FarmerService(true, ActivityHolder.getInstance().application, fragmentManager);
                                // The account's slug is passed twice: once directly and once
                                // wrapped in a FormSlug.
                                farmerService.unRegisterFarmer(activity, farmerUserAccount.getSlug(), new FormSlug(farmerUserAccount.getSlug()));
                            }
                        }
                    });
                }
            });

        }

        return convertView;
    }

    /**
     * One instance per inflated card, kept in the view's tag. Being static, it holds no reference
     * to the adapter or its records.
     */
    private static class ViewHolder {

        // labels
        public TextView labelRegistrationDate;
        public TextView labelFullName;
        public TextView labelPhoneNumber;
        public TextView labelFarmKioskId;
        public TextView labelAccountStatus;
        public TextView labelDefaultLanguage;

        // Details
        public TextView registrationDate;
        public TextView fullName;
        public TextView phoneNumber;
        public TextView farmKioskId;
        public TextView accountStatus;
        public TextView defaultLanguage;

        // Buttons
        public TextView controlButton;

        // Images
        public AppCompatImageView recordImage;

        // Parents
        public LinearLayout cardLayout;
    }

}
