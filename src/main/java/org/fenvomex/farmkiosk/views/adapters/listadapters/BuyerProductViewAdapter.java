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
import org.fenvomex.farmkiosk.repository.service.impl.BuyerService;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;

/**
 * Extended Type: ArrayAdapter<BuyerProduct>
 * Class: BuyerProductViewAdapter.
 * Purpose: Presents the data of a buyer product to the ListView
 */
public class BuyerProductViewAdapter extends ArrayAdapter<BuyerProduct> {
    private LayoutInflater mInflater;
    private FragmentActivity activity;
    private ResolveLabelUtil resolveLabelUtil;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private DialogWarningUtils dialogWarningUtils;


    /**
     * Constructor, takes in the context to
     * "inflate" the activity layout
     */
    public BuyerProductViewAdapter(
            FragmentManager fragmentManager,
            FragmentActivity context,
            List<BuyerProduct> products,
            PermissionUtil permission,
            ResolveLabelUtil resolveLabelUtil) {
        // The base class never inflates resource id 0, because getView inflates
        // _card_item_buyer_product itself. The list becomes the adapter's backing store, so it
        // must support clear and add for setRecords.
        super(context, 0, products);

        mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
        // One dialog helper is built per adapter and shared by every row, using the same context
        // and labels as the adapter.
        this.dialogWarningUtils = new DialogWarningUtils(context, resolveLabelUtil);

    }


    // Set data
    public void setRecords(List<BuyerProduct> records) {
        // Replaces all rows with the given records, which must not be null. The constructor's list
        // is emptied in place, so other holders of it see the change.
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    /**
     * The function returns the id of the item
     * at the given position
     *
     * @param i The position of the item
     */
    @Override
    public long getItemId(int i) {
        BuyerProduct record = getItem(i);
        // getItem throws for an out-of-range position, so null here only comes from a null element
        // in the list. It yields id 0, the same as a primary key of 0.
        return record == null ? 0 : new Long(record.getPk());
    }

    /**
     * The function initializes the view by getting all the components defined in the
     * layout and populate them with data
     *
     * @param position    The position of the item within the adapter's data set of the item whose view we want
     * @param convertView The old view to reuse
     * @param parent      The parent that this view will eventually be attached to
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No view to reuse: inflate a new one and keep
        // its child views in a ViewHolder saved in the tag.
        final ViewHolder holder;
        // The else branch casts the tag to ViewHolder, so recycled views must come from this
        // adapter.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout._card_item_buyer_product, parent, false);
            holder = new ViewHolder();
            holder.labelRegistrationDate = (TextView) convertView.findViewById(R.id.label_registration_date);
            holder.labelFarmProduct = (TextView) convertView.findViewById(R.id.label_farm_product);
            holder.labelPeriod = (TextView) convertView.findViewById(R.id.label_period);
            holder.labelCategory = (TextView) convertView.findViewById(R.id.label_category);
            holder.labelDescription = (TextView) convertView.findViewById(R.id.label_description);

            holder.registrationDate = (TextView) convertView.findViewById(R.id.registration_date);
            holder.farmProduct = (TextView) convertView.findViewById(R.id.farm_product);
            holder.period = (TextView) convertView.findViewById(R.id.period);
            holder.category = (TextView) convertView.findViewById(R.id.category);
            holder.description = (TextView) convertView.findViewById(R.id.description);

            holder.controlButton = (TextView) convertView.findViewById(R.id.control_button);

            holder.recordImage = (AppCompatImageView) convertView.findViewById(R.id.record_image);

            holder.cardLayout = (LinearLayout) convertView.findViewById(R.id.card_layout);


            convertView.setTag(holder);

        }else {
            // View is being recycled, retrieve the viewHolder object from tag
            holder = (ViewHolder) convertView.getTag();
        }

        final BuyerProduct item = getItem(position);

        // A null item leaves the returned view untouched, so a recycled card keeps the previous
        // product's text, image and click listener.
        if (item != null) {
            // Populate the data

            ImageUtil.displayImage(holder.recordImage, item.getImageUrl(), null);

            // Field Labels
            holder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            holder.labelFarmProduct.setText(resolveLabelUtil.getColumnTitleFarmProduct());
            holder.labelPeriod.setText(resolveLabelUtil.getColumnTitlePeriod());
            holder.labelCategory.setText(resolveLabelUtil.getColumnTitleCategory());
            holder.labelDescription.setText(resolveLabelUtil.getColumnTitleDescription());

            // Button labels
            holder.controlButton.setText(resolveLabelUtil.getButtonMakeOrder());

            // Field Values
            holder.registrationDate.setText(item.getDateCreated());
            holder.farmProduct.setText(item.getName());
            // Period and unit are joined with a space, e.g. 3 and "Months" give "3 Months". A null
            // unit shows as "null".
            holder.period.setText(String.format("%s %s", item.getPeriod(), item.getPeriodUnit()));
            holder.category.setText(item.getCategoryName());
            holder.description.setText(item.getProductDescription());

            holder.controlButton.setText(resolveLabelUtil.getLinkRemove());
            // The button text is tinted red to mark a removal action. The tint is applied only
            // when an activity was supplied, because its resources are needed to read the colour.
            if (activity!=null) {
                holder.controlButton.setTextColor(activity.getResources().getColor(R.color.cpb_red_dark));
            }

            // The listener is replaced on every bind so that the confirmation acts on the product
            // this card shows now. A recycled card would otherwise act on its earlier product.
            holder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {



                    // The outer click only opens the warning dialog. The product is removed only
                    // after the user confirms in it.
                    dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmProductRemoval(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // confirm deleting of product and, when online, call the buyer
                            // service to remove it
                            dialogWarningUtils.dismissDialog();
                            // When offline the dialog is already closed and nothing else happens:
                            // no request is made and no message is shown here.
                            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {

                                // The product is identified only by its slug. The FormSlug sent is
                                // newly created and nothing is set on it here.
                                new BuyerService(true, ActivityHolder.getInstance().application, fragmentManager).removeBuyerProduct(activity, item.getSlug(), new FormSlug());
                            }

                        }
                    });

                }

            });

        }
        return  convertView;
    }

    /**
     * Type: ViewHolder.
     * Purpose: Holds the view so that it can be accessed easily
     * in the {@link #getView(int, View, ViewGroup)} function
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView labelFarmProduct;
        public TextView labelPeriod;
        public TextView labelCategory;
        public TextView labelDescription;

        public TextView registrationDate;
        public TextView farmProduct;
        public TextView period;
        public TextView category;
        public TextView description;

        public TextView controlButton;

        public LinearLayout cardLayout;
        public AppCompatImageView recordImage;


        public ViewHolder() {

        }
    } // End of ViewHolder
}
