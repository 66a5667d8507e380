/*
 * Lists aggregator user accounts as cards and lets an admin remove one. Each row's child views are
 * found once and cached in a ViewHolder stored as the view's tag. The row is then refilled from
 * the AggregatorUserAccount at that position, with column titles taken from ResolveLabelUtil. The
 * row's control button opens a confirmation dialog from DialogWarningUtils; confirming dismisses
 * it and, when online, asks AggregatorService to unregister the account by its slug. setRecords
 * replaces the whole list and refreshes the view.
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
import org.fenvomex.farmkiosk.repository.service.impl.AggregatorService;
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;

public class AdminAggregatorUserAccountViewAdapter extends ArrayAdapter<AggregatorUserAccount> {

    private LayoutInflater mInflater;
    private FragmentActivity activity;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private DialogWarningUtils dialogWarningUtils;
    private ResolveLabelUtil resolveLabelUtil;


    public AdminAggregatorUserAccountViewAdapter(FragmentManager fragmentManager, FragmentActivity context, List<AggregatorUserAccount> objects, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default view.
        super(context, 0, objects);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
        // One dialog helper serves every row; each click passes in its own confirm action.
        dialogWarningUtils = new DialogWarningUtils(context, resolveLabelUtil);
    }

    /**
     * Clears and then adds the new list, so an empty list empties the adapter;
     * notifyDataSetChanged makes the list redraw.
     */
    public void setRecords(List<AggregatorUserAccount> objects) {
        this.clear();
        this.addAll(objects);
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Uses the account's pk as the row id; a null item gives 0.
        AggregatorUserAccount item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // holder cached in the tag.
        if (convertView == null) {
            view = mInflater.inflate(R.layout._card_item_user_account, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = (TextView) view.findViewById(R.id.label_registration_date);
            holder.labelFullName = (TextView) view.findViewById(R.id.label_full_name);
            holder.labelPhoneNumber = (TextView) view.findViewById(R.id.label_phone_number);
            holder.labelFarmKioskId = (TextView) view.findViewById(R.id.label_farm_kiosk_id);
            holder.labelAccountStatus = (TextView) view.findViewById(R.id.label_account_status);
            holder.labelDefaultLanguage = (TextView) view.findViewById(R.id.label_default_language);
            holder.registrationDate = (TextView) view.findViewById(R.id.registration_date);
            holder.fullName = (TextView) view.findViewById(R.id.full_name);
            holder.phoneNumber = (TextView) view.findViewById(R.id.phone_number);
            holder.farmKioskId = (TextView) view.findViewById(R.id.farm_kiosk_id);
            holder.accountStatus = (TextView) view.findViewById(R.id.account_status);
            holder.defaultLanguage = (TextView) view.findViewById(R.id.default_language);
            holder.controlButton = (TextView) view.findViewById(R.id.control_button);
            holder.recordImage = (AppCompatImageView) view.findViewById(R.id.record_image);
            holder.cardLayout = (LinearLayout) view.findViewById(R.id.card_layout);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // item is final so the click listeners below can capture it; the listeners are set again
        // on every call, so a recycled row acts on its current account.
        final AggregatorUserAccount item = getItem(position);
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
            // Missing names become empty strings and trim drops the gap; for example first name
            // "Ana" with no last name gives "Ana".
            holder.fullName.setText(String.format("%s %s", item.getFirstName() != null ? item.getFirstName() : "",
                    item.getLastName() != null ? item.getLastName() : "").trim());
            holder.phoneNumber.setText(item.getPhoneNumber());
            holder.farmKioskId.setText(item.getSystemIdentifier());
            holder.accountStatus.setText(item.getAccountStatus());
            holder.defaultLanguage.setText(item.getLanguage());
            // The control works as a remove action, shown in red when an activity is available.
            holder.controlButton.setText(resolveLabelUtil.getLinkRemove());

            if (activity != null) {
                holder.controlButton.setTextColor(activity.getResources().getColor(R.color.cpb_red_dark));
            }

            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogWarningUtils.showDialog(resolveLabelUtil.getGeneralConfirmation(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogWarningUtils.dismissDialog();
                            // When offline, the confirmed removal sends nothing and shows no
                            // message.
                            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                                // The slug identifies the account twice, once as the argument and
                                // once inside the FormSlug body.
                                new AggregatorService(true, ActivityHolder.getInstance().application, fragmentManager).unRegisterAggregator(activity, item.getSlug(), new FormSlug(item.getSlug()));
                            }
                        }
                    });
                }
            });
        }
        return view;
    }

    /**
     * The class is static, so holders keep no reference to the adapter; its fields mirror the card
     * layout's view ids.
     */
    private static class ViewHolder {
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
        public TextView controlButton, accountStatus, defaultLanguage, farmKioskId, phoneNumber, registrationDate, fullName, labelAccountStatus, labelDefaultLanguage, labelFarmKioskId, labelPhoneNumber, labelRegistrationDate, labelFullName;

    }
}
