/*
 * Lists the services a vet doctor offers as cards in an Android list, each card with a remove
 * action. getView inflates the doctor vet service card when no recycled view is given, keeps its
 * child views in a ViewHolder tag, and binds the service's name, service description, date and
 * image along with captions from ResolveLabelUtil. Pressing the red remove link shows a
 * confirmation dialog from the single DialogWarningUtils created in the constructor. Confirming
 * dismisses it and, only while the application is online, has a new VetDoctorService remove the
 * service by its slug; offline, the dialog just closes.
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
import org.fenvomex.farmkiosk.repository.service.impl.VetDoctorService;
import org.fenvomex.farmkiosk.room.models.DoctorVetService;

public class DoctorVetServiceViewAdapter extends ArrayAdapter<DoctorVetService> {
    private LayoutInflater mInflater;
    private FragmentActivity activity;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;
    private FragmentManager fragmentManager;
    private DialogWarningUtils dialogWarningUtils;

    public DoctorVetServiceViewAdapter(FragmentManager fragmentManager, FragmentActivity context, List<DoctorVetService> recs, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Passes resource 0 because getView handles all inflation.
        super(context, 0, recs);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
        // A single dialog helper is shared by all cards and bound to this adapter's activity and
        // labels.
        dialogWarningUtils = new DialogWarningUtils(context, resolveLabelUtil);
    }

    /**
     * Swaps in a new record list and triggers a redraw. recs has to be non-null; an empty list
     * shows no cards.
     */
    public void setRecords(List<DoctorVetService> recs) {
        this.clear();
        this.addAll(recs);
        this.notifyDataSetChanged();
    }

    /**
     * Returns pk as the row id, or 0 if the position holds no item.
     */
    public long getItemId(int position) {
        DoctorVetService item = getItem(position);
        if(item != null) {
            return new Long(item.getPk());
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflated only for a brand-new card. The lookups that follow are saved in the holder
            // so recycled cards skip them.
            convertView = mInflater.inflate(R.layout._card_item_doctor_vet_service, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = (TextView)convertView.findViewById(R.id.label_registration_date);
            holder.labelName = (TextView)convertView.findViewById(R.id.label_name);
            holder.labelDescription = (TextView)convertView.findViewById(R.id.label_description);
            holder.controlButton = (TextView)convertView.findViewById(R.id.control_button);
            holder.name = (TextView)convertView.findViewById(R.id.name);
            holder.description = (TextView)convertView.findViewById(R.id.description);
            holder.registrationDate = (TextView)convertView.findViewById(R.id.registration_date);
            holder.recordImage = (AppCompatImageView)convertView.findViewById(R.id.record_image);
            holder.cardLayout = (LinearLayout)convertView.findViewById(R.id.card_layout);

            convertView.setTag(holder);
        }else {
            // Recycled cards recover their cached child views from the tag set above.
            holder = (ViewHolder)convertView.getTag();
        }

        // Each bind rewrites every text, image and listener, since the recycled card may still
        // display another service. A null item returns the card unchanged.
        final DoctorVetService item = getItem(position);
        if (item != null) {
            ImageUtil.displayImage(holder.recordImage, item.getImage(), null);

            holder.name.setText(item.getName());
            holder.description.setText(item.getServiceDescription());
            holder.registrationDate.setText(item.getDateCreated());

            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelName.setText(resolveLabelUtil.getColumnTitleName());
            holder.labelDescription.setText(resolveLabelUtil.getColumnTitleDescription());
            holder.controlButton.setText(resolveLabelUtil.getButtonMakeOrder());

            // The card shows the remove link label, colored red when an activity reference exists.
            holder.controlButton.setText(resolveLabelUtil.getLinkRemove());
            // Skipping the color when activity is null avoids calling getResources on it.
            if(activity != null){
                holder.controlButton.setTextColor(activity.getResources().getColor(R.color.cpb_red_dark));
            }
            // The tap only opens the confirmation. The captured item decides which service the
            // inner listener removes.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmServiceRemoval(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is closed first, so it disappears whether the removal is
                            // sent or not.
                            dialogWarningUtils.dismissDialog();
                            // Removal is attempted only when the application in ActivityHolder
                            // reports being online; offline confirmations do nothing more.
                            if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)){
                                // Each confirmation builds its own VetDoctorService with the
                                // fragment manager and sends the item's slug with an empty
                                // FormSlug.
                                new VetDoctorService(true,ActivityHolder.getInstance().application,fragmentManager)
                                        .removeVetDoctorService(activity, item.getSlug(), new FormSlug());
                            }
                        }
                    });
                }
            });
        }
        return convertView;
    }

    /**
     * Cached child views of one service card.
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView labelName;
        public TextView labelDescription;

        public TextView registrationDate;
        public TextView name;
        public TextView description;

        public TextView controlButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }
}
