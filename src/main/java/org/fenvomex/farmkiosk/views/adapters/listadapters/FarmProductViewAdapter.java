/*
 * Binds a list of farm product records to card views. Callers build it with the records and a
 * label resolver, then replace its contents through setRecords. For each new row, getView inflates
 * one card and caches its child views in a ViewHolder kept as the view's tag. It then fills the
 * column titles from the resolver and the values from the record at that position. The card's
 * control button writes the record's slug into the shared ActivityHolder singleton, which is the
 * only state this adapter passes on to the rest of the app.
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
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.FarmProduct;

public class FarmProductViewAdapter extends ArrayAdapter<FarmProduct> {
    private LayoutInflater mInflater;
    private Activity activity;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;

    public FarmProductViewAdapter(FragmentManager fragmentManager, Activity context, List<FarmProduct> items, PermissionUtil permission,
                                  ResolveLabelUtil resolveLabelUtil){
        // Resource id 0 is passed because getView is overridden and inflates its own card layout,
        // so ArrayAdapter never builds a view from that id.
        super(context, 0, items);
        // The inflater is taken from the activity, so inflated cards use the activity's theme.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Replaces the whole contents instead of merging: a record not in records drops out, and a
     * duplicate in records shows as a separate row. The notify call makes the attached list redraw
     * with the new rows.
     */
    public void setRecords(List<FarmProduct> records){
        this.clear();
        this.addAll(records);
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        final FarmProduct item = getItem(position);
        if(item != null)
            return new Long(item.getPk());
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // attachToRoot is false because the list attaches the returned view itself; the parent
            // is only used to resolve the card's layout parameters.
            convertView = mInflater.inflate(R.layout._card_item_farm_product, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = convertView.findViewById(R.id.label_registration_date);
            holder.labelName = convertView.findViewById(R.id.label_name);
            holder.labelCategory = convertView.findViewById(R.id.label_category);
            holder.labelPeriod = convertView.findViewById(R.id.label_period);
            holder.labelDescription = convertView.findViewById(R.id.label_description);
            holder.registrationDate = convertView.findViewById(R.id.registration_date);
            holder.name = convertView.findViewById(R.id.name);
            holder.category = convertView.findViewById(R.id.category);
            holder.period = convertView.findViewById(R.id.period);
            holder.description = convertView.findViewById(R.id.description);
            holder.controlButton = convertView.findViewById(R.id.control_button);
            holder.recordImage = convertView.findViewById(R.id.record_image);
            holder.cardLayout = convertView.findViewById(R.id.card_layout);
            // Keeping the holder as the tag lets a recycled view skip every findViewById lookup on
            // later binds.
            convertView.setTag(holder);
        } else {
            // view holder pattern
            holder = (ViewHolder) convertView.getTag();
        }

        // Get the data item for this position
        final FarmProduct item = getItem(position);
        // For a null item a recycled view keeps whatever its previous row showed; for a non-null
        // item every field below is rewritten, so no stale text survives.
        if (item != null) {
            // Loaded on every bind rather than only at inflation, because the same image view is
            // reused across different rows.
            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);
            // Populate the data into the template view using the data object
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelName.setText(resolveLabelUtil.getColumnTitleName());
            holder.labelCategory.setText(resolveLabelUtil.getColumnTitleCategory());
            holder.labelPeriod.setText(resolveLabelUtil.getColumnTitlePeriod());
            holder.labelDescription.setText(resolveLabelUtil.getColumnTitleDescription());
            holder.registrationDate.setText(item.getDateCreated());
            holder.name.setText(item.getName());
            holder.category.setText(item.getCategoryName());
            // The period is turned into a Double and passed together with its unit to the shared
            // Money formatter, so the unit text is formatted alongside the number.
            holder.period.setText(Money.formatWithUnits(Double.valueOf(item.getPeriod()), item.getPeriodUnit()));
            holder.description.setText(item.getDescription());
            holder.controlButton.setText(resolveLabelUtil.getLinkRemove());
            // A new listener is set on every bind so a click acts on the item captured for this
            // position, not on the one a recycled view was first bound to.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only stores the product's slug in the app-wide holder, so anything that
                    // reads farmerProductId afterwards sees the row clicked most recently.
                    ActivityHolder.getInstance().farmerProductId = item.getSlug();
                }
            });
        }
        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * Caches the card's child views, which are looked up once per inflated view; the fields are
     * assigned only in getView's inflation branch.
     */
    private static class  ViewHolder{
        public TextView labelRegistrationDate;
        public TextView labelName;
        public TextView labelCategory;
        public TextView labelPeriod;
        public TextView labelDescription;
        public TextView registrationDate;
        public TextView name;
        public TextView category;
        public TextView period;
        public TextView description;
        public TextView controlButton;
        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }
}
