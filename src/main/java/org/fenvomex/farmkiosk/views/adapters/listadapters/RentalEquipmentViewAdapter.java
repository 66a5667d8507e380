/*
 * Shows rental equipment records as cards in a list and opens the equipment form when a card's
 * button is tapped. setRecords replaces the rows, getView builds or reuses a card and fills it
 * with ResolveLabelUtil captions and RentalEquipment fields, and getItemId uses each record's pk
 * as the row id. The tapped record's slug and name reach FormEquipmentFragment through the
 * ActivityHolder singleton, not as fragment arguments. That shared state is written by the click
 * just before navigation.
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
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.equipments.FormEquipmentFragment;

public class RentalEquipmentViewAdapter extends ArrayAdapter<RentalEquipment> {

    private Activity activity;
    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * Passes 0 as the layout resource to ArrayAdapter because getView inflates its own card
     * layout. The inflater is taken from the given Activity, and items becomes the list that backs
     * the adapter.
     */
    public RentalEquipmentViewAdapter(FragmentManager fragmentManager, Activity context, List<RentalEquipment> items,  PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces every row. clear() runs before addAll(), so records must not be the same list
     * object that backs the adapter, or it is emptied before being copied. A null records throws
     * from addAll.
     */
    public void setRecords(List<RentalEquipment> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @NonNull
    public View getView(int position, View convertView, @NonNull final ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means no card can be reused, so a new one is inflated without
        // attaching it to parent. Its child views are looked up once and kept in a ViewHolder
        // stored as the view's tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_rental_equipment, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate =  convertView.findViewById(R.id.label_registration_date);
            holder.labelEquipmentName =  convertView.findViewById(R.id.label_equipment_name);
            holder.labelSerialNumber =  convertView.findViewById(R.id.label_serial_number);
            holder.labelRentalPrice =  convertView.findViewById(R.id.label_rental_price);
            holder.labelStatus =  convertView.findViewById(R.id.label_status);
            holder.registrationDate =  convertView.findViewById(R.id.registration_date);
            holder.equipmentName =  convertView.findViewById(R.id.equipment_name);
            holder.serialNumber =  convertView.findViewById(R.id.serial_number);
            holder.rentalPrice =  convertView.findViewById(R.id.rental_price);
            holder.status =  convertView.findViewById(R.id.status);
            holder.controlButton =  convertView.findViewById(R.id.control_button);
            holder.recordImage = convertView.findViewById(R.id.record_image);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        } else {
            // A reused card was built by the branch above, so its tag already holds the ViewHolder
            // and the findViewById lookups are skipped.
            holder = (ViewHolder) convertView.getTag();
        }

        final RentalEquipment item = getItem(position);

       // With a null item nothing is bound, so a reused card keeps the texts and click listener of
       // the row it showed before.
       if (item != null) {

           // The image is reloaded on every bind so a recycled card does not keep the previous
           // record's picture.
           ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

           holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
           holder.labelEquipmentName.setText(resolveLabelUtil.getColumnTitleEquipment());
           holder.labelSerialNumber.setText(resolveLabelUtil.getColumnTitleSerialNumber());
           holder.labelRentalPrice.setText(resolveLabelUtil.getColumnTitleRentalPrice());
           holder.labelStatus.setText(resolveLabelUtil.getColumnTitleStatus());


           holder.registrationDate.setText(item.getDateCreated());
           holder.equipmentName.setText(item.getEquipmentName());
           holder.serialNumber.setText(item.getSerialNumber());
           // The price and its currency name are joined by Money.formatWithUnits into one display
           // string.
           holder.rentalPrice.setText(Money.formatWithUnits(item.getRentalPrice(), item.getRentalCurrencyName()));
           holder.status.setText(item.getAvailabilityStatus());

           holder.registrationDate.setText(item.getDateCreated());


           holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());

           // A new listener replaces the old one on each bind and captures this call's item, so a
           // recycled card's button acts on the row it now shows.
           holder.controlButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                   // newInstance() takes no arguments, so the chosen record's slug and name are
                   // handed over through ActivityHolder. Both must be set before navigateFragment
                   // runs.
                   ActivityHolder.getInstance().rentalEquipmentId = item.getSlug();
                   ActivityHolder.getInstance().rentalEquipmentName = item.getEquipmentName();

                   AppUtils.getInstance().navigateFragment(fragmentManager, FormEquipmentFragment.newInstance(), false);
               }
           });

       }

        return convertView;
    }

    /**
     * Uses the record's pk as the row id; for example, a record with pk 42 gives id 42. A null
     * entry in the list gives 0.
     */
    @Override
    public long getItemId(final int position) {
        final RentalEquipment item = getItem(position);

        if (item != null) {
            return new Long(item.getPk());
        }

        return 0;
    }

    /**
     * Holds the views found once per inflated card and stays attached as the card's tag for every
     * later reuse.
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView labelEquipmentName;
        public TextView labelSerialNumber;
        public TextView labelRentalPrice;
        public TextView labelStatus;
        public TextView registrationDate;
        public TextView equipmentName;
        public TextView serialNumber;
        public TextView rentalPrice;
        public TextView status;
        public TextView controlButton;
        public LinearLayout cardLayout;
        public AppCompatImageView recordImage;
    }
}
