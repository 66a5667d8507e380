/*
 * Feeds a list of user accounts into cards built from the user-account card layout. The owner
 * builds the adapter with an activity and a starting list, and can swap the whole list later
 * through setRecords. The list widget pulls each card through getView, which inflates a card once,
 * keeps its child views in a ViewHolder tag and reuses them on later calls. Column titles come
 * from ResolveLabelUtil and row values come from the UserAccount. The card's button only writes
 * the row's id into the shared ActivityHolder.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.UserAccount;

public class UserAccountViewAdapter extends ArrayAdapter<UserAccount> {

    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private Activity activity;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * Resource id 0 is passed because getView inflates its own layout. ArrayAdapter keeps the
     * given list as its backing store, so the list must accept removal and addition for setRecords
     * to work.
     */
    public UserAccountViewAdapter(FragmentManager fragmentManager, Activity context, List<UserAccount> records,
            PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, records);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Empties the backing list and then copies in every entry of records. If records is the
     * adapter's own backing list, clear empties it first and the adapter ends up empty. A null
     * records makes addAll throw.
     */
    public void setRecords(List<UserAccount> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        UserAccount item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        } else {
            return 0;
        }

    }

    @NonNull
    @Override
    public View getView(int position, View v, @NonNull ViewGroup parent) {
        ViewHolder holder;

        if (v == null) {
            v = mInflater.inflate(R.layout._card_item_user_account, parent, false);

            holder = new ViewHolder();

            holder.labelRegistrationDate = v.findViewById(R.id.label_registration_date);
            holder.labelFullName = (TextView) v.findViewById(R.id.label_full_name);
            holder.labelPhoneNumber = (TextView) v.findViewById(R.id.label_phone_number);
            holder.labelFarmKioskId = (TextView) v.findViewById(R.id.label_farm_kiosk_id);
            holder.labelAccountStatus = (TextView) v.findViewById(R.id.label_account_status);
            holder.labelDefaultLanguage = (TextView) v.findViewById(R.id.label_default_language);

            holder.registrationDate = v.findViewById(R.id.registration_date);
            holder.fullName = (TextView) v.findViewById(R.id.full_name);
            holder.phoneNumber = (TextView) v.findViewById(R.id.phone_number);
            holder.farmKioskId = (TextView) v.findViewById(R.id.farm_kiosk_id);
            holder.accountStatus = (TextView) v.findViewById(R.id.account_status);
            holder.defaultLanguage = (TextView) v.findViewById(R.id.default_language);
            holder.controlButton = (TextView) v.findViewById(R.id.control_button);

            holder.recordImage = (AppCompatImageView) v.findViewById(R.id.record_image);
            holder.cardLayout = (LinearLayout) v.findViewById(R.id.card_layout);

            v.setTag(holder);

        } else {

            holder = (ViewHolder) v.getTag();

        }

        final UserAccount item = getItem(position);

        // A null entry skips all binding and returns the card as it is, so a recycled card keeps
        // the previous row's values.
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
            // A missing part is left out, e.g. first name "Ann" with no last name shows "Ann".
            holder.fullName.setText(String.format("%s %s", item.getFirstName() != null ? item.getFirstName() : "",
                    item.getLastName() != null ? item.getLastName() : "").trim());
            holder.phoneNumber.setText(item.getPhoneNumber());
            holder.farmKioskId.setText(item.getSystemIdentifier());
            holder.accountStatus.setText(item.getAccountStatus());
            holder.defaultLanguage.setText(item.getLanguage());
            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            // Each bind replaces the listener with one that captures this position's item, so a
            // recycled card never acts on an earlier row.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Only stores the id in the shared ActivityHolder instance. Nothing is
                    // navigated or refreshed here.
                    ActivityHolder.getInstance().userAccountId = item.getId();
                }

            });

        }

        return v;

    }

    /**
     * Caches the card's child views so a bind needs no findViewById calls. Being static, it holds
     * no reference to the adapter.
     */
    private static class ViewHolder {

        public LinearLayout cardLayout;
        public TextView registrationDate;
        public TextView fullName;
        public TextView phoneNumber;
        public TextView farmKioskId;
        public TextView accountStatus;
        public TextView defaultLanguage;
        public AppCompatImageView recordImage;
        public TextView controlButton;


        public TextView labelRegistrationDate;
        public TextView labelFullName;
        public TextView labelPhoneNumber;
        public TextView labelFarmKioskId;
        public TextView labelAccountStatus;
        public TextView labelDefaultLanguage;

    }
}
