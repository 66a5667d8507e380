/*
 * Lists vet services as cards, each showing the service image, its name and a make-order button.
 * setRecords replaces the list, and getView inflates each card once and reuses it through a
 * ViewHolder tag. Pressing the button stores the service's slug and name in the shared
 * ActivityHolder and opens FormMakeFarmerVetServiceOrderFragment with the FragmentManager given at
 * construction.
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
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.room.models.VetService;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.forms.FormMakeFarmerVetServiceOrderFragment;

public class VetServiceOrderItemViewAdapter extends ArrayAdapter<VetService> {

    private LayoutInflater mInflater;
    private FragmentManager fragmentManager;
    private PermissionUtil permission;
    private Activity activity;
    private ResolveLabelUtil resolveLabelUtil;

    /**
     * ArrayAdapter adopts the given list as its backing store, so it must allow clear and addAll.
     * Resource id 0 goes unused because getView inflates its own layout.
     */
    public VetServiceOrderItemViewAdapter(FragmentManager fragmentManager, Activity context, List<VetService> records,
            PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        super(context, 0, records);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
    }

    /**
     * Empties the current entries and copies in the new ones. Passing the adapter's own list
     * results in an empty adapter, and passing null throws.
     */
    public void setRecords(List<VetService> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        VetService item = getItem(position);
        if (item != null) {
            return new Long(item.getPk());
        } else {
            return 0;
        }

    }
    
    @NonNull
    @Override
    public View getView(int position, View v, @NonNull ViewGroup parent) {
        ViewHolder holder;

        if (v == null) {
            v = mInflater.inflate(R.layout._card_item_vet_service_order_item, parent, false);

            holder = new ViewHolder();

            holder.description = (TextView) v.findViewById(R.id.description);
            holder.controlButton = (TextView) v.findViewById(R.id.control_button);

            holder.recordImage = (AppCompatImageView) v.findViewById(R.id.record_image);
            holder.cardLayout = (LinearLayout) v.findViewById(R.id.card_layout);

            v.setTag(holder);

        } else {

            holder = (ViewHolder)v.getTag();

        }

        final VetService item = getItem(position);

        // A null service leaves the card untouched, keeping the earlier row's image and text.
        if (item != null) {

            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            // The service name, not a description field, fills the view with id description.
            holder.description.setText(item.getName());
            holder.controlButton.setText(resolveLabelUtil.getButtonMakeOrder());

            // Each bind swaps in a listener tied to this row's service, so a recycled card orders
            // the service it now shows.
            holder.controlButton.setOnClickListener(new View.OnClickListener(){
                public void onClick(View view){
                    // Both values are stored before navigating, so they are in place when the
                    // order form is opened.
                    ActivityHolder.getInstance().vetServiceId = item.getSlug();
                    ActivityHolder.getInstance().vetServiceName = item.getName();
                    AppUtils.getInstance().navigateFragment(fragmentManager, FormMakeFarmerVetServiceOrderFragment.newInstance(), false);

                }

            });

        }

        return v;

    }

    /**
     * Caches card views for reuse across binds. Being static, it keeps no reference to the
     * adapter.
     */
    private static class ViewHolder {

        public LinearLayout cardLayout;
        public TextView registrationDate;
        public TextView name;
        public TextView vetServiceCharge;
        public TextView description;
        public AppCompatImageView recordImage;
        public TextView controlButton;


        public TextView labelRegistrationDate;
        public TextView labelName;
        public TextView labelVetServiceCharge;
        public TextView labelDescription;

    }
}
