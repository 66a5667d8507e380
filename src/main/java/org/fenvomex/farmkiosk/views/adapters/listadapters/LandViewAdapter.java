/*
 * Binds a list of Land records to card rows, inflating the _card_item_land layout once per row and
 * reusing recycled rows through a ViewHolder kept in the view's tag. setRecords replaces the
 * adapter's contents. getView fills each card with column titles from ResolveLabelUtil and values
 * from the Land, formatting sizes with the land's unit name and prices with the rental currency
 * name through Money.formatWithUnits. The row's control button writes the land's slug into the
 * ActivityHolder singleton and then navigates to the land form fragment, so the slug is already in
 * place when that fragment is created.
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
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.views.profile.landowner.land.FormLandOwnerLandFragment;

public class LandViewAdapter extends ArrayAdapter<Land> {
    private FragmentManager fragmentManager;
    private Activity activity;
    private PermissionUtil permission;
    private LayoutInflater mInflater;
    private ResolveLabelUtil resolveLabelUtil;
    
    /**
     * Passes 0 as the layout resource because getView always inflates its own card layout.
     * ArrayAdapter keeps the given items list itself, so later clear and addAll calls change that
     * same list object.
     */
    public LandViewAdapter(FragmentManager fragmentManager, Activity context, List<Land> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Swaps all rows at once. records must not be null, because ArrayAdapter.addAll adds the
     * collection's elements to its list. If records is the very list the adapter was built on,
     * clear() empties it first and nothing is added back.
     */
    public void setRecords(List<Land> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        Land item = getItem(position);
        // Uses the record's pk as the row id, so ids follow the data rather than the position. For
        // example, an item with pk 42 gives 42. A null entry in the list gives 0.
        return (item != null) ? new Long(item.getPk()) : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means the list has no recycled row to offer. The findViewById lookups
        // then run only here, once per inflated card, and never on reuse.
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the card take layout params from the
            // list without being added to it, since the list adds the returned view itself.
            convertView = mInflater.inflate(R.layout._card_item_land, parent, false);
            holder = new ViewHolder();

            holder.labelRegistrationDate = (TextView) convertView.findViewById(R.id.label_registration_date);
            holder.labelDistrict = (TextView) convertView.findViewById(R.id.label_district);
            holder.labelLocation = (TextView) convertView.findViewById(R.id.label_location);
            holder.labelLandSize = (TextView) convertView.findViewById(R.id.label_land_size);
            holder.labelAvailableSize = (TextView) convertView.findViewById(R.id.label_available_size);
            holder.labelPricePerMonth = (TextView) convertView.findViewById(R.id.label_price_per_month);
            holder.labelPricePerYear = (TextView) convertView.findViewById(R.id.label_price_per_year);

            holder.registrationDate = (TextView) convertView.findViewById(R.id.registration_date);
            holder.district = (TextView) convertView.findViewById(R.id.district);
            holder.location = (TextView) convertView.findViewById(R.id.location);
            holder.landSize = (TextView) convertView.findViewById(R.id.land_size);
            holder.availableSize = (TextView) convertView.findViewById(R.id.available_size);
            holder.pricePerMonth = (TextView) convertView.findViewById(R.id.price_per_month);
            holder.pricePerYear = (TextView) convertView.findViewById(R.id.price_per_year);

            holder.controlButton = (TextView) convertView.findViewById(R.id.control_button);

            holder.recordImage = (AppCompatImageView) convertView.findViewById(R.id.record_image);

            holder.cardLayout = (LinearLayout) convertView.findViewById(R.id.card_layout);
            // Storing the holder in the tag is what lets the else branch recover the child views
            // of a recycled row without searching for them again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Land item = getItem(position);
        // When the entry is null, nothing is rebound, so a recycled row keeps the text, image and
        // click listener of the record it showed before.
        if (item != null) {
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            // Titles are set again on every bind, not only at inflation, so each card shows
            // whatever ResolveLabelUtil returns at the moment it is bound.
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelDistrict.setText(resolveLabelUtil.getColumnTitleDistrict());
            holder.labelLocation.setText(resolveLabelUtil.getColumnTitleLocation());
            holder.labelLandSize.setText(resolveLabelUtil.getColumnTitleLandSize());
            holder.labelAvailableSize.setText(resolveLabelUtil.getColumnTitleAvailableSize());
            holder.labelPricePerMonth.setText(resolveLabelUtil.getColumnTitlePricePerMonth());
            holder.labelPricePerYear.setText(resolveLabelUtil.getColumnTitlePricePerYear());

            holder.registrationDate.setText(item.getDateCreated());
            holder.district.setText(item.getDistrictName());
            holder.location.setText(item.getDirectionToLand());
            // Both size fields use the land's unit-of-measure name, and both price fields below
            // use the rental currency name.
            holder.landSize.setText(Money.formatWithUnits(Double.valueOf(item.getLandSize()), item.getLandUnitsOfMeasureName()));
            holder.availableSize.setText(Money.formatWithUnits(Double.valueOf(item.getAvailableSize()), item.getLandUnitsOfMeasureName()));
            holder.pricePerMonth.setText(Money.formatWithUnits(Double.valueOf(item.getRentalPricePerMonth()), item.getRentalCurrencyName()));
            holder.pricePerYear.setText(Money.formatWithUnits(Double.valueOf(item.getRentalPricePerYear()), item.getRentalCurrencyName()));

            holder.controlButton.setText(resolveLabelUtil.getLinkViewEdit());
            // A new listener is set on each bind, replacing the one from the row's earlier record,
            // so a click always acts on the item captured for this position.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // newInstance() takes no arguments, so the chosen land is passed through the
                    // shared ActivityHolder field and must be written before the fragment is
                    // created.
                    ActivityHolder.getInstance().landId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormLandOwnerLandFragment.newInstance(), false);
                }
            });
        }
        return convertView;
    }

    /**
     * Holds references to a card's child views so binding only sets text, images and listeners.
     * cardLayout is looked up but not bound in getView.
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView labelDistrict;
        public TextView labelLocation;
        public TextView labelLandSize;
        public TextView labelAvailableSize;
        public TextView labelPricePerMonth;
        public TextView labelPricePerYear;

        public TextView registrationDate;
        public TextView district;
        public TextView location;
        public TextView landSize;
        public TextView availableSize;
        public TextView pricePerMonth;
        public TextView pricePerYear;
        
        public TextView controlButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }
}
