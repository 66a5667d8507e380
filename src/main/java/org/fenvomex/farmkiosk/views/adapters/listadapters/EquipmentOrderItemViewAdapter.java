/*
 * Shows rentable equipment as cards, one per RentalEquipment, each with an image, a "category -
 * name" title, a daily price, a serial number, the owner's name and a button that starts an order.
 * getView inflates a card once, keeps its child views in a ViewHolder stored as the view's tag,
 * and rebinds that holder whenever the list hands the card back for another row. setRecords
 * replaces the whole data set and getItemId maps each row to its record pk. The button writes the
 * equipment slug and name onto ActivityHolder's shared instance and only then opens the order form
 * through the stored FragmentManager.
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
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ImageUtil;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.forms.FormMakeFarmerEquipmentOrderFragment;

public class EquipmentOrderItemViewAdapter extends ArrayAdapter<RentalEquipment> {
    private LayoutInflater mInflater;
    private Activity activity;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * Resource id 0 goes to ArrayAdapter because getView inflates the card itself. The given list
     * becomes the adapter's backing list.
     */
    public EquipmentOrderItemViewAdapter(FragmentManager _fragmentManager, Activity _activity, List<RentalEquipment> records, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(_activity, 0, records);
        mInflater = (LayoutInflater) _activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activity = _activity;
        fragmentManager = _fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces every row. clear() empties the backing list, which is the list passed to the
     * constructor, so passing that same list here would leave the adapter empty.
     */
    public void setRecords(List<RentalEquipment> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the record pk. A null entry at the position gives 0.
        RentalEquipment item = getItem(position);
        if (item != null)
            return new Long(item.getPk());
        else
            return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final EquipmentOrderItemViewAdapter.ViewHolder holder;
        // A null convertView means there is no card to reuse. The card is inflated with
        // attachToRoot false so the ListView can attach it, and the view lookups run only this
        // once.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_equipment_order_item, parent, false);
            holder = new EquipmentOrderItemViewAdapter.ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.pricePerUnit = (TextView) convertView.findViewById(R.id.price_per_unit);
            holder.serialNumber = (TextView) convertView.findViewById(R.id.serial_number);
            holder.ownerName = (TextView) convertView.findViewById(R.id.owner_name);
            holder.controlButton = (TextView) convertView.findViewById(R.id.control_button);
            holder.recordImage = (AppCompatImageView) convertView.findViewById(R.id.record_image);
            holder.cardLayout = (LinearLayout) convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        } else {
            holder = (EquipmentOrderItemViewAdapter.ViewHolder) convertView.getTag();
        }
        final RentalEquipment item = getItem(position);
        if (item != null) {

            //set information
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);
            // Example: category "Tractors" and name "TX200" show "Tractors - TX200".
            holder.name.setText(String.format("%s - %s", item.getCategoryName(), item.getName()));
            // The text is the rental amount formatted with its currency, then " / ", then the day
            // label, so each row reads as a price per day.
            holder.pricePerUnit.setText(String.format("%s / %s", Money.formatWithUnits(Double.valueOf(item.getRentalPrice()), item.getRentalCurrencyName()), resolveLabelUtil.getLabelDayEnglish()));
            holder.serialNumber.setText(item.getSerialNumber());
            holder.ownerName.setText(item.getCreatedByFullName());

            //set button
            holder.controlButton.setText(resolveLabelUtil.getButtonMakeOrder());
            // Each bind sets a new listener that replaces the one from the card's previous row, so
            // a click acts on the item shown now.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slug and name go onto the shared holder before navigation. The form is built
                    // by newInstance() with no arguments, so within this adapter the holder is the
                    // only carrier of the chosen equipment.
                    ActivityHolder.getInstance().rentalEquipmentId = item.getSlug();
                    ActivityHolder.getInstance().rentalEquipmentName = item.getName();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormMakeFarmerEquipmentOrderFragment.newInstance(), false);
                }
            });
        }
        return convertView;
    }

    /**
     * Keeps the card's child views so a reused card is rebound without repeating findViewById.
     */
    private static class ViewHolder {
        public LinearLayout cardLayout;
        public TextView name;
        public TextView pricePerUnit;
        public TextView serialNumber;
        public TextView ownerName;
        public AppCompatImageView recordImage;
        public TextView controlButton;
    }
}
