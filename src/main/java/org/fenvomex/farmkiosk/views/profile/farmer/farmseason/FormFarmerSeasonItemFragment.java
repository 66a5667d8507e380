/*
 * Form for adding a season item or editing an existing one. On creation it loads the stored item
 * when ActivityHolder.seasonId is not blank. It builds the product and land dropdowns from the
 * view models and rebuilds them whenever their data changes, while runWebService requests the
 * first page of both lists. On submit, the required fields are validated and the device must be
 * online. The chosen product and land names are then mapped back through the view models, the
 * numbers are parsed, and the form is sent to FarmerService. The service updates the item when
 * seasonId is set and registers a new one otherwise.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmseason;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormSeasonItem;
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.repository.service.impl.LandService;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.room.models.SeasonItem;
import org.fenvomex.farmkiosk.viewmodels.FarmerProductViewModel;
import org.fenvomex.farmkiosk.viewmodels.LandViewModel;
import org.fenvomex.farmkiosk.viewmodels.SeasonItemViewModel;

public class FormFarmerSeasonItemFragment extends AbstractFragment {

    private SeasonItemViewModel seasonItemViewModel;
    private FarmerProductViewModel farmerProductViewModel;
    private LandViewModel landViewModel;
    /**
     * The dropdowns are AutoCompleteTextViews, and a choice is later identified only by its
     * displayed text.
     */
    private AutoCompleteTextView farmProductsSpinner, landSpinner;
    private EditText landSize, quantityGrown, expectedHarvest;
    private ArrayAdapter<String> farmProductsSpinnerAdapter, landSpinnerAdapter;
    /**
     * Remains null when the form is opened for a new item.
     */
    private SeasonItem seasonItem;
    private LinearLayout linearSeasonEndDate;
    private TextInputLayout landSpinnerLayout, farmProductsSpinnerLayout, landSizeLayout, quantityGrownLayout, expectedHarvestLayout, seasonStartDateLayout, seasonEndDateLayout;
    /**
     * Declared here as a private field. It is the view this fragment inflates and returns.
     */
    private View rootView;

    public FormFarmerSeasonItemFragment() {
        // Required empty public constructor
    }

    public static FormFarmerSeasonItemFragment newInstance() {
        return new FormFarmerSeasonItemFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._core_form_farmer_season_item, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        this.seasonItemViewModel = ViewModelProviders.of(this).get(SeasonItemViewModel.class);
        // Reads the item straight away, so setFormFields at the end of onCreateView can prefill
        // the form from it.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().seasonId))
            this.seasonItem = seasonItemViewModel.getSeasonItemById(ActivityHolder.getInstance().seasonId);

        this.farmerProductViewModel = ViewModelProviders.of(this).get(FarmerProductViewModel.class);
        this.landViewModel = ViewModelProviders.of(this).get(LandViewModel.class);
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        linearSeasonEndDate = rootView.findViewById(R.id.linear_season_end_date);
        landSize = rootView.findViewById(R.id.land_size);
        farmProductsSpinner = rootView.findViewById(R.id.farm_products_spinner);
        landSpinner = rootView.findViewById(R.id.land_spinner);
        quantityGrown = rootView.findViewById(R.id.quantity_grown);
        expectedHarvest = rootView.findViewById(R.id.expected_harvest);
        // date1, date2 and submit are not declared in this class, so they are inherited fields.
        date1 = rootView.findViewById(R.id.season_start_date);
        date2 = rootView.findViewById(R.id.season_end_date);
        submit = rootView.findViewById(R.id.submit_btn);

        // Both dropdown lists are first built from what the view models hold now.
        List<String> farmerProductsList = spinnerDisplayItems.getFarmerProductSpinnerItems(farmerProductViewModel.getFarmerProductsList());

        List<String> landList = spinnerDisplayItems.getLandSpinnerItems(landViewModel.getLandList());

        farmProductsSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), farmerProductsList);
        farmProductsSpinner.setAdapter(farmProductsSpinnerAdapter);
        farmProductsSpinner.setOnItemClickListener((parent, view, position, id) -> {

        });

        landSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), landList);
        landSpinner.setAdapter(landSpinnerAdapter);
        landSpinner.setOnItemClickListener((parent, view, position, id) -> {

        });

        // The lists fill again when runWebService below stores the farmer's products and land.
        farmerProductViewModel.getFarmerProducts().observe(this, records -> farmProductsSpinner.setAdapter(
                AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getFarmerProductSpinnerItems(records))));
        landViewModel.getLand().observe(this, records -> landSpinner.setAdapter(
                AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getLandSpinnerItems(records))));

        // Sets up the date pickers with today's date as the start and no end date.
        initializeStartAndEndDatesPickers(this, new Date(), null);

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAddSeasonItem());
        submit.setText(resolveLabelUtil.getButtonSave());

        farmProductsSpinnerLayout = rootView.findViewById(R.id.farm_products_spinner_layout);
        landSpinnerLayout = rootView.findViewById(R.id.land_spinner_layout);
        quantityGrownLayout = rootView.findViewById(R.id.quantity_grown_layout);
        landSizeLayout = rootView.findViewById(R.id.land_size_layout);
        expectedHarvestLayout = rootView.findViewById(R.id.expected_harvest_layout);
        seasonStartDateLayout = rootView.findViewById(R.id.season_start_date_layout);
        seasonEndDateLayout = rootView.findViewById(R.id.season_end_date_layout);

        landSpinnerLayout.setHint(resolveLabelUtil.getLabelSelectLand());
        farmProductsSpinnerLayout.setHint(resolveLabelUtil.getLabelSelectFarmProduct());
        quantityGrownLayout.setHint(resolveLabelUtil.getLabelQuantityGrown());
        landSizeLayout.setHint(resolveLabelUtil.getLabelLandSize());
        expectedHarvestLayout.setHint(resolveLabelUtil.getLabelQuantityExpected());
        seasonStartDateLayout.setHint(resolveLabelUtil.getLabelSeasonStartDate());
        seasonEndDateLayout.setHint(resolveLabelUtil.getLabelSeasonEndDate());

        submit.setOnClickListener(this);

        // Only page 0 of the farmer's products and land is requested, with no search term.
        runWebService(0, false);

        // This runs after the date pickers are set up, so for an existing item its stored dates
        // are written last.
        setFormFields();

        return this.rootView;
    }

    /**
     * Checks run one after another without returning early, so each Validation call runs even
     * after an earlier one fails. Land size, both quantities, the start date and both dropdowns
     * are required. The end date is not checked.
     */
    private boolean isFormValid() {
        boolean valid = true;

        if (!Validation.hasText(landSize))
            valid = false;
        if (!Validation.hasText(quantityGrown))
            valid = false;
        if (!Validation.hasText(expectedHarvest))
            valid = false;
        if (!Validation.hasText(date1))
            valid = false;
        if (!Validation.isSelected(farmProductsSpinner))
            valid = false;
        if (!Validation.isSelected(landSpinner))
            valid = false;

        return valid;
    }

    private void setFormFields() {
        // The form is prefilled only for a loaded item with a non-blank id, so a new item keeps
        // empty fields.
        if (seasonItem != null && StringUtils.isNotBlank(seasonItem.getId())) {
            landSize.setText(String.valueOf(seasonItem.getLandSize()));
            quantityGrown.setText(String.valueOf(seasonItem.getQuantityGrown()));
            expectedHarvest.setText(String.valueOf(seasonItem.getExpectedHarvestQuantity()));
            date1.setText(seasonItem.getSeasonStartDate());
            date2.setText(seasonItem.getSeasonEndDate());
            if (seasonItem.getDisplayLandValue() != null) {
                // Passing false to setText puts the name into the box without filtering, so no
                // suggestion popup opens.
                landSpinner.setText(seasonItem.getDisplayLandValue(), false);
            }
            if (seasonItem.getProductName() != null) {
                farmProductsSpinner.setText(seasonItem.getProductName(), false);
            }

            // The end date row is made visible only when editing an existing item.
            linearSeasonEndDate.setVisibility(View.VISIBLE);
        }
        // These selection resets run whether or not an item was loaded.
        AppUtils.getInstance().resetEditTextSelection(landSize);
        AppUtils.getInstance().resetEditTextSelection(quantityGrown);
        AppUtils.getInstance().resetEditTextSelection(expectedHarvest);
        AppUtils.getInstance().resetEditTextSelection(date1);
    }

    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormSeasonItem formSeasonItem = new FormSeasonItem();
                // The product is found by the exact text in the box. If no product has that name,
                // the form is sent without a farm product.
                FarmerProduct product = farmerProductViewModel.getFarmerProductByName(String.valueOf(farmProductsSpinner.getText()));
                if (product != null)
                    formSeasonItem.setFarmProduct(product.getProductRef());
                // For example, "12.5" parses to 12.5. Text such as "12kg" throws, and submit then
                // returns silently without sending anything.
                try {
                    formSeasonItem.setQtyGrown(Double.parseDouble(String.valueOf(quantityGrown.getText())));
                    formSeasonItem.setQtyExpected(Double.parseDouble(String.valueOf(expectedHarvest.getText())));
                } catch (NumberFormatException e) {
                    return;
                }

                // Land is found by its display name, and its string id is parsed to an int, so "7"
                // becomes 7. If no land matches, the form is sent without a land.
                Land land = landViewModel.getLandByDisplayName(String.valueOf(landSpinner.getText()));
                if (land != null)
                    formSeasonItem.setLand(Integer.parseInt(land.getId()));
                try {
                    // Parsed separately from the quantities, with the same silent return on text
                    // that is not a number.
                    formSeasonItem.setLandSize(Double.parseDouble(String.valueOf(landSize.getText())));
                } catch (NumberFormatException e) {
                    return;
                }
                formSeasonItem.setSeasonStartDate(String.valueOf(date1.getText()));

                // The same seasonId the list screen clears before an add decides between update
                // and register.
                String slug = ActivityHolder.getInstance().seasonId;
                if(StringUtils.isNotBlank(slug)) {
                    new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager()).updateSeasonItem(getActivity(), slug, formSeasonItem);
                } else {
                    new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager()).registerSeasonItem(getActivity(), formSeasonItem);
                }
            } else {
                // The snackbar action calls submit again, so validation and the connectivity check
                // both run anew.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    /**
     * Both requests are started with false as the first argument, where the list screen passes
     * true. Both use the same offset and page size.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {
        new FarmerService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getFarmerProducts(getActivity(), null, offset, NUM_ITEMS_PAGE);
        new LandService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getRegisteredLand(getActivity(), null, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    /**
     * After the default back handling, the season list is shown again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmSeasonsViewFragment.newInstance());
    }

}
