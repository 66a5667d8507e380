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
import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;
import org.fenvomex.farmkiosk.views.profile.extentionworker.buyer.FormExtensionWorkerBuyerFragment;

/**
 * Shows buyer user accounts as cards from the _card_item_user_account layout, which the agronomist
 * adapter also uses. Each card's view/edit button opens the buyer extension-worker form for that
 * account.
 */
public class BuyerUserAccountViewAdapter extends ArrayAdapter<BuyerUserAccount> {
    private LayoutInflater mInflater;
    private Activity activity;
    private ResolveLabelUtil resolveLabelUtil;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;

    public BuyerUserAccountViewAdapter(
            FragmentManager fragmentManager,
            Activity context,
            List<BuyerUserAccount> parties,
            PermissionUtil permission,
            ResolveLabelUtil resolveLabelUtil) {
        // The base class never inflates resource id 0, since getView inflates the card layout
        // itself. The given list is the adapter's backing store and must accept clear and add,
        // which setRecords needs.
        super(context, 0, parties);

        mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;

    }

    // Set data
    public void setRecords(List<BuyerUserAccount> records) {
        // Replaces all rows with the given records, which must not be null. The constructor's list
        // is cleared in place, so anyone else holding it sees it change.
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    /**
     * The function returns the id of the item
     * at the given position
     *
     * @param i The position of the item
     */
    @Override
    public long getItemId(int i) {
        // getItem throws for a position outside the list, so null here means a null element. It
        // maps to id 0, which a real primary key of 0 would share.
        BuyerUserAccount record = getItem(i);
        return record == null ? 0 : new Long(record.getPk());
    }

    /**
     * The function initializes the view by getting all the components defined in the
     * layout and populate them with data
     *
     * @param position    The position of the item within the adapter's data set of the item whose view we want
     * @param convertView The old view to reuse
     * @param parent      The parent that this view will eventually be attached to
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No view to reuse: inflate a new one and keep
        // its child views in a ViewHolder saved in the tag.
        final ViewHolder holder;
        // Recycled views are assumed to carry a ViewHolder tag, so they must have been inflated by
        // this adapter.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_user_account, parent, false);
            holder = new ViewHolder();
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
            // View is being recycled, retrieve the viewHolder object from tag
            holder = (ViewHolder) convertView.getTag();
        }

        final BuyerUserAccount item = getItem(position);

        // A null item leaves the returned view as it was, so a recycled card keeps the previous
        // account's text, image and click listener.
        if (item != null) {
            // Populate the data

            ImageUtil.displayImage(holder.recordImage, item.getProfileUrl(), null);

            // Field Labels
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelFullName.setText(resolveLabelUtil.getColumnTitleFullName());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());
            holder.labelFarmKioskId.setText(resolveLabelUtil.getColumnTitleFarmKioskID());
            holder.labelAccountStatus.setText(resolveLabelUtil.getColumnTitleAccountStatus());
            holder.labelDefaultLanguage.setText(resolveLabelUtil.getColumnTitleDefaultLanguage());

            // Button labels
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            // Field Values
            holder.registrationDate.setText(item.getDateCreated());
            // A missing part is left out, e.g. first name "Ann" with no last name shows "Ann".
            holder.fullName.setText(String.format("%s %s", item.getFirstName() != null ? item.getFirstName() : "",
                    item.getLastName() != null ? item.getLastName() : "").trim());
            holder.phoneNumber.setText(item.getPhoneNumber());
            holder.farmKioskId.setText(item.getSystemIdentifier());
            holder.accountStatus.setText(item.getAccountStatus());
            holder.defaultLanguage.setText(item.getLanguage());

            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            // The listener is set again on every bind so that a recycled card opens the account it
            // shows now rather than an earlier one.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // FormExtensionWorkerBuyerFragment.newInstance() takes no arguments, so the
                    // selected account id is handed over only through the shared ActivityHolder.
                    // It is stored before the navigation call.
                    ActivityHolder.getInstance().userAccountId = item.getId();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormExtensionWorkerBuyerFragment.newInstance(), false);
                }

            });

        }
        return  convertView;
    }

    /**
     * Type: ViewHolder.
     * Purpose: Holds the view so that it can be accessed easily
     * in the {@link #getView(int, View, ViewGroup)} function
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

        public LinearLayout cardLayout;
        public AppCompatImageView recordImage;


        public ViewHolder() {

        }
    } // End of ViewHolder
}
