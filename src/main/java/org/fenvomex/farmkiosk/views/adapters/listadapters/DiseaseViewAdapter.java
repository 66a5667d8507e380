/*
 * Shows disease records as cards in an Android list, using a reuse pattern. getView inflates the
 * disease card only when no recycled view is offered, caches its child views in a ViewHolder kept
 * as the view tag, then fills captions from ResolveLabelUtil and the date, name, description and
 * image from the Disease. setRecords swaps the shown records. Tapping a card's control button only
 * stores that disease's id in the shared ActivityHolder singleton; nothing is navigated to from
 * here.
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
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.Disease;

public class DiseaseViewAdapter extends ArrayAdapter<Disease> {
    private LayoutInflater mInflater;
    private Activity activity;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;
    private FragmentManager fragmentManager;

    public DiseaseViewAdapter(FragmentManager fragmentManager, Activity context, List<Disease> recs, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // The resource is 0 because getView inflates _card_item_disease itself.
        super(context, 0, recs);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Clears and refills in one pass, then asks for a redraw. recs must not be null, and an empty
     * list removes all cards.
     */
    public void setRecords(List<Disease> recs) {
        this.clear();
        this.addAll(recs);
        this.notifyDataSetChanged();
    }

    /**
     * The row id is the record's pk, or 0 when no item is found at the position.
     */
    public long getItemId(int position) {
        Disease item = getItem(position);
        if(item != null) {
            return new Long(item.getPk());
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflation and the view lookups happen only for a new card. The holder saved in the tag
        // lets recycled cards skip them.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_disease, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = (TextView)convertView.findViewById(R.id.label_registration_date);
            holder.labelName = (TextView)convertView.findViewById(R.id.label_name);
            holder.labelDescription = (TextView)convertView.findViewById(R.id.label_description);
            holder.registrationDate = (TextView)convertView.findViewById(R.id.registration_date);
            holder.name = (TextView)convertView.findViewById(R.id.name);
            holder.description = (TextView)convertView.findViewById(R.id.description);
            holder.controlButton = (TextView)convertView.findViewById(R.id.control_button);
            holder.recordImage = (AppCompatImageView)convertView.findViewById(R.id.record_image);
            holder.cardLayout = (LinearLayout)convertView.findViewById(R.id.card_layout);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Because views are recycled, every field below is bound again. A null item leaves the
        // view as it was last bound.
        final Disease item = getItem(position);
        if (item != null) {
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelName.setText(resolveLabelUtil.getColumnTitleName());
            holder.labelDescription.setText(resolveLabelUtil.getColumnTitleDescription());
            holder.registrationDate.setText(item.getDateCreated());
            holder.name.setText(item.getName());
            holder.description.setText(item.getDescription());
            // The button takes the make-order label from ResolveLabelUtil.
            holder.controlButton.setText(resolveLabelUtil.getButtonMakeOrder());

            // A fresh listener per bind captures the final item, so the stored id belongs to the
            // card the user actually tapped.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Writing the id into the singleton is the click's only effect. Anything
                    // reading diseaseId later sees the last card tapped.
                    ActivityHolder.getInstance().diseaseId = item.getId();
                }
            });
        }
        return convertView;
    }

    /**
     * Caches one card's child views so binding avoids repeated lookups.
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
