/*
 * Shows each Land record as a card with localized column titles, formatted sizes and rental
 * prices, an image, and a details button. The owning screen builds the adapter with its list, a
 * FragmentManager and a ResolveLabelUtil, and calls setRecords to swap in new data. getView
 * inflates or recycles a card, caches its child views in a ViewHolder and binds the Land at that
 * position. The details button passes the chosen land on by writing its slug into the
 * ActivityHolder singleton just before it navigates, since
 * FormFarmKioskRentalLandFragment.newInstance() takes no arguments.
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
import org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.rentalland.FormFarmKioskRentalLandFragment;

public class AdminLandViewAdapter extends ArrayAdapter<Land> {

    private LayoutInflater mInflater;
    private Activity activity;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * Passes 0 as the layout resource because getView inflates its own card and never uses
     * ArrayAdapter's default row. ArrayAdapter keeps the given list as its backing store, so the
     * later clear() and addAll() calls change that same list, and it must be modifiable.
     */
    public AdminLandViewAdapter(FragmentManager fragmentManager, Activity context, List<Land> items, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, items);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces every row: clear() and then addAll() rewrite the backing list in that order, so the
     * result holds only the new records. notifyDataSetChanged() then makes the list rebind its
     * visible rows.
     */
    public void setRecords(List<Land> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    /**
     * Uses the record's primary key instead of ArrayAdapter's default, which is the position, so
     * an id stays with the same Land when rows shift. A position with no item gives 0.
     */
    public long getItemId(int position) {
        Land item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        }
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means no card is available for reuse, so one is inflated with parent used
        // only for layout params, and its children are looked up once.
        if (view == null) {
            view = mInflater.inflate(R.layout._card_item_land, parent, false);
            holder = new ViewHolder();

            holder.labelRegistrationDate = view.findViewById(R.id.label_registration_date);
            holder.labelDistrict = view.findViewById(R.id.label_district);
            holder.labelLocation = view.findViewById(R.id.label_location);
            holder.labelLandSize = view.findViewById(R.id.label_land_size);
            holder.labelAvailableSize = view.findViewById(R.id.label_available_size);
            holder.labelPricePerMonth = view.findViewById(R.id.label_price_per_month);
            holder.labelPricePerYear = view.findViewById(R.id.label_price_per_year);

            holder.registrationDate = view.findViewById(R.id.registration_date);
            holder.district = view.findViewById(R.id.district);
            holder.location = view.findViewById(R.id.location);
            holder.landSize = view.findViewById(R.id.land_size);
            holder.availableSize = view.findViewById(R.id.available_size);
            holder.pricePerMonth = view.findViewById(R.id.price_per_month);
            holder.pricePerYear = view.findViewById(R.id.price_per_year);

            holder.controlButton = view.findViewById(R.id.control_button);

            holder.recordImage = view.findViewById(R.id.record_image);
            holder.cardLayout = view.findViewById(R.id.card_layout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final Land item = getItem(position);
        // When getItem returns null nothing is bound, so a recycled card is returned showing
        // whatever its previous row set.
        if (item != null) {

            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            // Column titles come from ResolveLabelUtil rather than fixed layout text, and they are
            // set again on every bind.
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
            // Total and available size both use the land's single unit-of-measure name, and both
            // prices use the single rental currency name.
            holder.landSize.setText(Money.formatWithUnits(item.getLandSize(), item.getLandUnitsOfMeasureName()));
            holder.availableSize.setText(Money.formatWithUnits(item.getAvailableSize(), item.getLandUnitsOfMeasureName()));
            holder.pricePerMonth.setText(Money.formatWithUnits(item.getRentalPricePerMonth(), item.getRentalCurrencyName()));
            holder.pricePerYear.setText(Money.formatWithUnits(item.getRentalPricePerYear(), item.getRentalCurrencyName()));

            holder.controlButton.setText(resolveLabelUtil.getLinkViewDetails());
            // A new listener is set on each bind, so a recycled card's button points at the
            // current item rather than at the row it showed before.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The slug must be stored before navigateFragment runs, because it is the only
                    // value this click hands to the new form.
                    ActivityHolder.getInstance().landId = item.getSlug();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormFarmKioskRentalLandFragment.newInstance(), false);
                }
            });
        }
        return view;
    }

    /**
     * Holds one card's child views. The label fields take column titles and the unprefixed fields
     * take the record's values.
     */
    private static class ViewHolder{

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
