/*
 * Binds aggregator user accounts to cards in a list and opens the user form for the account whose
 * view/edit button is tapped. The adapter reuses the same user-account card layout and view ids as
 * the farmer adapter. Recycled cards are rebound through a ViewHolder kept in the view tag, with
 * captions from the label resolver and values from the account. The click handler stores the
 * account's id in the ActivityHolder singleton before navigating, because the form fragment is
 * created with no arguments.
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
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;
import org.fenvomex.farmkiosk.views.profile.aggregator.users.FormAggregatorUserFragment;

public class AggregatorUserAccountViewAdapter extends ArrayAdapter<AggregatorUserAccount> {

    private Activity activity;
    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    /**
     * Provides the column captions and the view/edit link text, queried again on every bind.
     */
    private ResolveLabelUtil resolveLabelUtil;

    public AggregatorUserAccountViewAdapter(@NonNull FragmentManager fragmentManager,
                                            @NonNull Activity context,
                                            @NonNull List<AggregatorUserAccount> items,
                                            @NonNull PermissionUtil permission,
                                            @NonNull ResolveLabelUtil resolveLabelUtil) {

        // Resource id 0 is passed because getView inflates its own card layout, not the base
        // class's single-TextView row.
        super(context, 0, items);

        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces every row with records and forces a redraw, even if automatic change notification
     * has been disabled on the adapter.
     */
    public void setRecords(List<AggregatorUserAccount> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {

        Long pk = Long.valueOf(0);
        final AggregatorUserAccount item = getItem(position);
        if (null != item) {
            pk = new Long(item.getPk());
        }

        return pk;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        if (convertView == null) {

            // Same layout as the farmer adapter, so every id looked up below must exist in that
            // shared card.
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

            holder = (ViewHolder) convertView.getTag();
        }

        final AggregatorUserAccount item = getItem(position);
        // With a null item the recycled view is returned as it stands, still showing the previous
        // account.
        if (null != item) {

            ImageUtil.displayImage(holder.recordImage, item.getProfileUrl(), null);

            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelFullName.setText(resolveLabelUtil.getColumnTitleFullName());
            holder.labelPhoneNumber.setText(resolveLabelUtil.getColumnTitlePhoneNumber());
            holder.labelFarmKioskId.setText(resolveLabelUtil.getColumnTitleFarmKioskID());
            holder.labelAccountStatus.setText(resolveLabelUtil.getColumnTitleAccountStatus());
            holder.labelDefaultLanguage.setText(resolveLabelUtil.getColumnTitleDefaultLanguage());

            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            holder.registrationDate.setText(item.getDateCreated());
            // Joins first and last name with one space, e.g. "Kofi" and "Mensah" give "Kofi
            // Mensah". A null name part appears as "null".
            holder.fullName.setText(String.format("%s %s",
                    item.getFirstName(), item.getLastName()));
            holder.phoneNumber.setText(item.getPhoneNumber());
            holder.farmKioskId.setText(item.getSystemIdentifier());
            holder.accountStatus.setText(item.getAccountStatus());
            holder.defaultLanguage.setText(item.getLanguage());

            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            // Each bind replaces the listener with one bound to this row's item, so a tap always
            // opens the account currently shown.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Unlike the farmer adapter, which passes a slug, this hands the form the
                    // account's id through the shared singleton. It must be set before navigation,
                    // because newInstance takes no arguments.
                    ActivityHolder.getInstance().userAccountId = item.getId();

                    AppUtils.getInstance()
                            .navigateFragment(fragmentManager, FormAggregatorUserFragment
                                    .newInstance(), false);
                }
            });
        }

        return convertView;
    }

    /**
     * Keeps references to the card's child views so reused cards skip repeated view lookups.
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
