/*
 * Lists land offered for rent as cards and starts a land order for the card whose button is
 * tapped. setRecords swaps the rows, getView inflates or reuses a card and fills it with
 * ResolveLabelUtil captions and Land fields, and getItemId exposes each record's pk. The selected
 * land's slug is passed to FormMakeFarmerLandOrderFragment through the ActivityHolder singleton.
 * That shared field is written in the click handler right before the fragment is shown.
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
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.forms.FormMakeFarmerLandOrderFragment;

public class RentalLandViewAdapter extends ArrayAdapter<Land> {

    private Activity activity;
    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * The resource id 0 given to ArrayAdapter is never inflated, because getView inflates the land
     * card itself. The Activity supplies the LayoutInflater, and items is kept as the adapter's
     * backing list.
     */
    public RentalLandViewAdapter(FragmentManager fragmentManager, Activity context, List<Land> items,  PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Clears the current rows and then copies records in. Passing the list that already backs the
     * adapter would therefore leave it empty, and a null records throws.
     */
    public void setRecords(List<Land> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @NonNull
    public View getView(int position, View convertView, @NonNull final ViewGroup parent) {
        final ViewHolder holder;
        // No recyclable card was passed, so one is inflated with attachToRoot false and its views
        // are cached once in a ViewHolder kept in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_land_order_item, parent, false);
            holder = new ViewHolder();
            holder.labelAvailableSize =  convertView.findViewById(R.id.label_available_size);
            holder.labelDistrict =  convertView.findViewById(R.id.label_district);
            holder.labelLocation =  convertView.findViewById(R.id.label_location);
            holder.labelAvailableSize =  convertView.findViewById(R.id.label_available_size);
            holder.labelPricePerMonth =  convertView.findViewById(R.id.label_price_per_month);
            holder.labelPricePerYear =  convertView.findViewById(R.id.label_price_per_year);

            holder.district =  convertView.findViewById(R.id.district);
            holder.location =  convertView.findViewById(R.id.location);
            holder.availableSize =  convertView.findViewById(R.id.available_size);
            holder.pricePerMonth =  convertView.findViewById(R.id.price_per_month);
            holder.pricePerYear =  convertView.findViewById(R.id.price_per_year);

            holder.controlButton =  convertView.findViewById(R.id.control_button);
            holder.recordImage = convertView.findViewById(R.id.record_image);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);
            convertView.setTag(holder);
        } else {
            // Cards handed back for reuse were created above, so the cached ViewHolder is read
            // from the tag instead of searching the view tree again.
            holder = (ViewHolder) convertView.getTag();
        }

        final Land item = getItem(position);

       // A null item skips binding, so a reused card still shows the previous row's values and
       // keeps its old listener.
       if (item != null) {

           // Captions come from ResolveLabelUtil and are set on every bind along with the values.
           holder.labelDistrict.setText(resolveLabelUtil.getColumnTitleDistrict());
           holder.labelLocation.setText(resolveLabelUtil.getColumnTitleLocation());
           holder.labelAvailableSize.setText(resolveLabelUtil.getColumnTitleAvailableSize());
           holder.labelPricePerMonth.setText(resolveLabelUtil.getColumnTitlePricePerMonth());
           holder.labelPricePerYear.setText(resolveLabelUtil.getColumnTitlePricePerYear());

           holder.district.setText(item.getDistrictName());
           holder.location.setText(item.getDirectionToLand());
           // The available size is shown with the land's unit-of-measure name through the same
           // Money.formatWithUnits helper used for prices.
           holder.availableSize.setText(Money.formatWithUnits(item.getAvailableSize(), item.getLandUnitsOfMeasureName()));
           // Both monthly and yearly prices take the rental currency name as their unit.
           holder.pricePerMonth.setText(Money.formatWithUnits(item.getRentalPricePerMonth(), item.getRentalCurrencyName()));
           holder.pricePerYear.setText(Money.formatWithUnits(item.getRentalPricePerYear(), item.getRentalCurrencyName()));

           holder.controlButton.setText(resolveLabelUtil.getButtonMakeOrder());

           // The listener is replaced on each bind and captures this call's item, so the order
           // starts for the land the card currently shows.
           holder.controlButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The order form is created with no arguments, so the land's slug must be
                   // stored in ActivityHolder before navigateFragment is called.
                   ActivityHolder.getInstance().landId  = item.getSlug();
                   AppUtils.getInstance().navigateFragment(fragmentManager, FormMakeFarmerLandOrderFragment.newInstance(), false);
               }
           });

       }

        return convertView;
    }

    /**
     * Returns the land's pk as the row id, so pk 7 gives id 7. A null entry gives 0.
     */
    @Override
    public long getItemId(final int position) {
        final Land item = getItem(position);

        if (item != null) {
            return new Long(item.getPk());
        }

        return 0;
    }

    /**
     * Cached child views of one land card, created once at inflation and reused whenever the card
     * is recycled.
     */
    private static class ViewHolder {

        public TextView labelDistrict;
        public TextView labelLocation;
        public TextView labelAvailableSize;
        public TextView labelPricePerYear;
        public TextView labelPricePerMonth;
        public TextView district;
        public TextView location;
        public TextView availableSize;
        public TextView pricePerMonth;
        public TextView pricePerYear;
        public TextView controlButton;
        public LinearLayout cardLayout;
        public AppCompatImageView recordImage;
    }
}
