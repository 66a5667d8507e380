/*
 * Shows a farmer's products as cards, each with an image, localized captions, the product's values
 * and a remove button that asks for confirmation before sending a removal request. The adapter
 * works on ArrayAdapter's backing list: setRecords swaps its contents, getItemId gives each
 * product's pk as the row id, and getView fills either a new or a recycled card through a
 * ViewHolder kept in the view tag. Every caption and button text comes from the ResolveLabelUtil
 * given at construction. One DialogWarningUtils built from it serves the confirmation for every
 * row.
 */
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
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;

public class FarmerProductViewAdapter extends ArrayAdapter<FarmerProduct> {

    private FragmentActivity activity;
    private LayoutInflater mInflater;
    private PermissionUtil permission;
    private FragmentManager fragmentManager;
    private ResolveLabelUtil resolveLabelUtil;
    private DialogWarningUtils dialogWarningUtils;

    public FarmerProductViewAdapter(FragmentManager fragmentManager, FragmentActivity context, List<FarmerProduct> list, PermissionUtil permission, ResolveLabelUtil resolveLabelUtil) {
        // Resource id 0 is passed because getView always inflates its own card layout, so
        // ArrayAdapter's default single-TextView binding is never used.
        super(context, 0, list);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.resolveLabelUtil = resolveLabelUtil;
        // One dialog helper is shared by all rows, and the confirm handler in getView dismisses
        // through this same instance, which is the one that showed the dialog.
        this.dialogWarningUtils = new DialogWarningUtils(context, resolveLabelUtil);
    }

    /**
     * ArrayAdapter works on the list given to the constructor, so clear() also empties the
     * caller's list. Passing that same list back here leaves the adapter empty, and an
     * unmodifiable list makes clear() throw.
     */
    public void setRecords(List<FarmerProduct> list) {
        clear();
        addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        FarmerProduct item = getItem(position);
        // An empty position (null item) maps to id 0. Otherwise the product's pk becomes the row
        // id.
        if (item != null) return new Long(item.getPk());
        return 0;
    }

    @Override
    public View getView(int pos, View cView, ViewGroup parent) {
        final ViewHolder vHolder;
        // A null convert view means no recycled card is available, so the layout is inflated and
        // its child views are looked up once and cached in the tag. Recycled cards skip straight
        // to binding. The false argument takes layout params from the parent without attaching the
        // view, since the list adds it itself.
        if (cView == null) {
            cView = mInflater.inflate(R.layout._card_item_farm_product, parent, false);
            vHolder = new ViewHolder();

            vHolder.labelRegistrationDate = cView.findViewById(R.id.label_registration_date);
            vHolder.labelName = cView.findViewById(R.id.label_name);
            vHolder.labelCategory = cView.findViewById(R.id.label_category);
            vHolder.labelPeriod = cView.findViewById(R.id.label_period);
            vHolder.labelDescription = cView.findViewById(R.id.label_description);

            vHolder.registrationDate = cView.findViewById(R.id.registration_date);
            vHolder.name = cView.findViewById(R.id.name);
            vHolder.category = cView.findViewById(R.id.category);
            vHolder.period = cView.findViewById(R.id.period);
            vHolder.description = cView.findViewById(R.id.description);

            vHolder.controlButton = cView.findViewById(R.id.control_button);
            vHolder.recordImage = cView.findViewById(R.id.record_image);
            vHolder.cardLayout = cView.findViewById(R.id.card_layout);
            cView.setTag(vHolder);
        } else vHolder = (ViewHolder) cView.getTag();
        final FarmerProduct item = getItem(pos);
        if (item != null) {
            ImageUtil.displayImage(vHolder.recordImage, item.getImageUrl(), null);
            vHolder.labelRegistrationDate.setText(resolveLabelUtil.getColumnTitleRegistrationDate());
            vHolder.labelName.setText(resolveLabelUtil.getColumnTitleName());
            vHolder.labelCategory.setText(resolveLabelUtil.getColumnTitleCategory());
            vHolder.labelPeriod.setText(resolveLabelUtil.getColumnTitlePeriod());
            vHolder.labelDescription.setText(resolveLabelUtil.getColumnTitleDescription());
            vHolder.registrationDate.setText(item.getDateCreated());
            vHolder.name.setText(item.getName());
            vHolder.category.setText(item.getCategoryName());
            // The period is converted to a Double and shown together with its unit through
            // Money.formatWithUnits.
            vHolder.period.setText(Money.formatWithUnits(Double.valueOf(item.getPeriod()), item.getPeriodUnit()));
            vHolder.description.setText(item.getProductDescription());
            vHolder.controlButton.setText(resolveLabelUtil.getLinkRemove());
            if (activity != null) {
                vHolder.controlButton.setTextColor(activity.getResources().getColor(R.color.cpb_red_dark));
            }
            // Each bind sets a new listener that replaces the earlier one, so a recycled card's
            // button acts on the item captured for this position, not on the row it showed before.
            vHolder.controlButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmProductRemoval(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes first. The removal request is sent only when
                            // ActivityHolder's application reports being online, so confirming
                            // while offline just closes the dialog.
                            dialogWarningUtils.dismissDialog();
                            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                                // The request carries this product's slug and a newly created
                                // FormSlug. It runs through a fresh FarmerService built with the
                                // shared application and this adapter's fragment manager.
                                new FarmerService(true, ActivityHolder.getInstance().application, fragmentManager).removeFarmerProduct(activity, item.getSlug(), new FormSlug());
                            }
                        }
                    });
                }
            });
        }
        return cView;

    }

    /**
     * Holds the card's child views, found once at inflation so that rebinding avoids repeated
     * findViewById calls. The label fields take captions and the other text fields take the item's
     * values.
     */
    private static class ViewHolder {
        public TextView labelRegistrationDate;
        public TextView labelName;
        public TextView labelCategory;
        public TextView labelPeriod;
        public TextView labelDescription;
        public TextView registrationDate;
        public TextView controlButton;
        public TextView name;
        public TextView category;
        public TextView period;
        public TextView description;

        public AppCompatImageView recordImage;
        public LinearLayout cardLayout;
    }

}
