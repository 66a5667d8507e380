/*
 * Lists farm equipment records as cards showing an image, a registration date, a name and a
 * category, each value under a title from ResolveLabelUtil, plus a view/edit button. getView
 * inflates a card only when the ListView offers none to reuse, keeps its child views in a
 * ViewHolder stored as the tag, and rebinds it for the current row. The button's handler only
 * stores the record id on ActivityHolder's shared instance. No navigation happens in it.
 * setRecords replaces all rows and getItemId returns the record pk.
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
import org.fenvomex.farmkiosk.room.models.FarmEquipment;

public class FarmEquipmentViewAdapter extends ArrayAdapter<FarmEquipment> {
    private LayoutInflater mInflater;
    private Activity activity;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * Resource id 0 is passed because getView inflates the card itself. The given list becomes the
     * adapter's backing list.
     */
    public FarmEquipmentViewAdapter(FragmentManager _fragmentManager, Activity _activity, List<FarmEquipment> records, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(_activity, 0, records);
        mInflater = (LayoutInflater) _activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activity = _activity;
        fragmentManager = _fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces the whole list. clear() empties the list given to the constructor, so passing that
     * same object would leave the adapter empty.
     */
    public void setRecords(List<FarmEquipment> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The row id is the record pk. It falls back to 0 when the position holds no item.
        FarmEquipment item = getItem(position);
        if (item != null)
            return new Long(item.getPk());
        else
            return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // Inflates with attachToRoot false so the ListView can attach the card. The lookups run
        // once per card, and later binds read them from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_farm_equipment, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = (TextView) convertView.findViewById(R.id.label_registration_date);
            holder.labelName = (TextView) convertView.findViewById(R.id.label_name);
            holder.labelCategory = (TextView) convertView.findViewById(R.id.label_category);
            holder.registrationDate = (TextView) convertView.findViewById(R.id.registration_date);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.category = (TextView) convertView.findViewById(R.id.category);
            holder.controlButton = (TextView) convertView.findViewById(R.id.control_button);
            holder.recordImage = (AppCompatImageView) convertView.findViewById(R.id.record_image);
            holder.cardLayout = (LinearLayout) convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FarmEquipment item = getItem(position);
        if (item != null) {

            //set information
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);
            // Titles come from ResolveLabelUtil, not the record, and are applied again on each
            // bind.
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelName.setText(resolveLabelUtil.getColumnTitleName());
            holder.labelCategory.setText(resolveLabelUtil.getColumnTitleCategory());

            holder.registrationDate.setText(item.getDateCreated());
            holder.name.setText(item.getName());
            holder.category.setText(item.getCategoryName());

            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

            //set button
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only sets farmEquipmentId on the shared holder. Nothing else in
                    // this adapter reads the holder.
                    ActivityHolder.getInstance().farmEquipmentId = item.getId();
                }
            });
        }
        return convertView;
    }

    /**
     * Fields starting with label are title views. The rest show the record's values, image and
     * button.
     */
    private static class ViewHolder {
        public LinearLayout cardLayout;
        public TextView labelRegistrationDate;
        public TextView labelName;
        public TextView labelCategory;

        public TextView registrationDate;
        public TextView name;
        public TextView category;
        public AppCompatImageView recordImage;
        public TextView controlButton;
    }
}
