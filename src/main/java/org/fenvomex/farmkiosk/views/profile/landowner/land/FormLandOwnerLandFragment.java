/*
 * Form that creates or edits a rental land record for a land owner. ActivityHolder.landId picks
 * the mode: when it is non-blank, onCreateView loads that Land through LandViewModel and
 * setFormFields copies its values into the inputs, and submit sends an update keyed by the same
 * id; otherwise the form starts empty and submit registers new land. The district dropdown is
 * filled from DistrictViewModel, and on submit the chosen name is looked up again to get its id. A
 * request is sent only when isFormValid passes and the device reports being online.
 */
package org.fenvomex.farmkiosk.views.profile.landowner.land;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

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
import org.fenvomex.farmkiosk.repository.forms.FormLand;
import org.fenvomex.farmkiosk.repository.service.impl.LandService;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.LandViewModel;

public class FormLandOwnerLandFragment extends AbstractFragment {

    private View rootView;
    private EditText landSize;
    private EditText direction;
    private EditText pricePerMonth;
    private EditText pricePerYear;
    private EditText landOwnerLand;
    private EditText phoneNumber;
    private AutoCompleteTextView districtSpinner;
    private ArrayAdapter<String> districtSpinnerAdapter;
    /**
     * District name from a dropdown click or from the land being edited; submit reads the dropdown
     * text instead of this field.
     */
    private String selectedDistrict;
    private TextInputLayout landSizeLayout;
    private TextInputLayout districtSpinnerLayout;
    private TextInputLayout directionLayout;
    private TextInputLayout pricePerMonthLayout;
    private TextInputLayout pricePerYearLayout;
    private TextInputLayout landOwnerLandLayout;
    private TextInputLayout phoneNumberLayout;
    /**
     * Stays null in create mode; set only when ActivityHolder.landId is non-blank.
     */
    private Land land;
    private LandViewModel viewModel;
    private DistrictViewModel districtViewModel;

    /**
     * @return A new instance of fragment FormLandOwnerLandFragment.
     */
    public static FormLandOwnerLandFragment newInstance() {
        return new FormLandOwnerLandFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_land_owner_register_land, container, false);

        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        viewModel = ViewModelProviders.of(this).get(LandViewModel.class);

        // landId must be set before navigating here; the land list sets it to null before opening
        // a new, empty form.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().landId)) {
            land = viewModel.getLandById(ActivityHolder.getInstance().landId);
        }

        districtViewModel = ViewModelProviders.of(this).get(DistrictViewModel.class);
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        landSize = (EditText) rootView.findViewById(R.id.land_size);
        direction = (EditText) rootView.findViewById(R.id.direction);
        pricePerMonth = (EditText) rootView.findViewById(R.id.price_per_month);
        pricePerYear = (EditText) rootView.findViewById(R.id.price_per_year);
        districtSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.district_spinner);
        landOwnerLand = (EditText) rootView.findViewById(R.id.land_owner_land);
        phoneNumber = (EditText) rootView.findViewById(R.id.phone_number);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);

        // The adapter holds district display strings, so a dropdown choice gives a name, not an
        // id; submit maps the name back to a District.
        List<String> districtList = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districtList);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        // An item click copies the text the dropdown now shows into selectedDistrict.
        districtSpinner.setOnItemClickListener((parent, view, position, id) -> selectedDistrict = String.valueOf(districtSpinner.getText()));
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAddRentalLand());
        // submit is an inherited TextView; its clicks reach this fragment's onClick through the
        // listener set below.
        submit.setText(resolveLabelUtil.getButtonSave());

        landSizeLayout = (TextInputLayout) rootView.findViewById(R.id.land_size_layout);
        districtSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.district_spinner_layout);
        directionLayout = (TextInputLayout) rootView.findViewById(R.id.direction_layout);
        pricePerMonthLayout = (TextInputLayout) rootView.findViewById(R.id.price_per_month_layout);
        pricePerYearLayout = (TextInputLayout) rootView.findViewById(R.id.price_per_year_layout);
        landOwnerLandLayout = (TextInputLayout) rootView.findViewById(R.id.land_owner_land_layout);
        phoneNumberLayout = (TextInputLayout) rootView.findViewById(R.id.phone_number_layout);

        districtSpinnerLayout.setHint(resolveLabelUtil.getLabelDistrict());
        directionLayout.setHint(resolveLabelUtil.getLabelDirectionToLand());
        landSizeLayout.setHint(resolveLabelUtil.getLabelLandSize());
        pricePerMonthLayout.setHint(resolveLabelUtil.getLabelRentalPricePerMonth());
        pricePerYearLayout.setHint(resolveLabelUtil.getLabelRentalPricePerYear());
        landOwnerLandLayout.setHint(resolveLabelUtil.getLabelLandOwnerName());
        phoneNumberLayout.setHint(resolveLabelUtil.getLabelContactPersonPhone());

        submit.setOnClickListener(this);
        // Runs last because it writes into the inputs bound above.
        setFormFields();

        return rootView;
    }

    /**
     * Validate input form
     */
    private boolean isFormValid() {
        // There is no early return, so every one of the seven inputs is passed to Validation even
        // after one fails; the result is true only if all pass.
        boolean formOk = true;
        if (!Validation.hasText(landSize)) formOk = false;
        if (!Validation.hasText(direction)) formOk = false;
        if (!Validation.hasText(pricePerMonth)) formOk = false;
        if (!Validation.hasText(pricePerYear)) formOk = false;
        if (!Validation.hasText(landOwnerLand)) formOk = false;
        if (!Validation.hasText(phoneNumber)) formOk = false;
        if (!Validation.isSelected(districtSpinner)) formOk = false;
        return formOk;
    }

    /**
     * Set values of form fields when editing existing Land owner info.
     */
    private void setFormFields() {
        // Needs both a loaded land and a non-blank id; otherwise the inputs are left as inflated.
        if (land != null && StringUtils.isNotBlank(land.getId())) {
            landSize.setText(String.valueOf(land.getLandSize()));
            direction.setText(land.getDirectionToLand());
            phoneNumber.setText(land.getOwnerPhoneNumber());
            pricePerMonth.setText(String.valueOf(land.getRentalPricePerMonth()));
            pricePerYear.setText(String.valueOf(land.getRentalPricePerYear()));
            landOwnerLand.setText(land.getLandOwnerName());
            if (land.getDistrictName() != null) {
                this.selectedDistrict = land.getDistrictName();
                // The false argument stops the AutoCompleteTextView from filtering, so filling in
                // the saved district does not open the suggestion list.
                districtSpinner.setText(land.getDistrictName(), false);
            }
        }

        // Runs in both modes, whether or not values were filled in above.
        AppUtils.getInstance().resetEditTextSelection(landSize);
        AppUtils.getInstance().resetEditTextSelection(direction);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(pricePerMonth);
        AppUtils.getInstance().resetEditTextSelection(pricePerYear);
        AppUtils.getInstance().resetEditTextSelection(landOwnerLand);
    }

    public void submit() {
        if (isFormValid()) {
            // Reached only after validation passes; an invalid form returns without any message
            // from this method.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormLand request = new FormLand();

                // The three amounts must parse as numbers. Text that is not a number returns
                // without sending anything.
                try {
                    // Double.valueOf accepts text such as "12" (giving 12.0) or "2.5"; text such
                    // as "12 ha" throws and ends submit here.
                    request.setLandSize(Double.valueOf(String.valueOf(landSize.getText())));
                    request.setRentalPricePerMonth(Double.valueOf(String.valueOf(pricePerMonth.getText())));
                    request.setRentalPricePerYear(Double.valueOf(String.valueOf(pricePerYear.getText())));
                } catch (NumberFormatException e) {
                    return;
                }

                // The id is resolved from the text now in the dropdown; if no district has exactly
                // that name, the request goes out with no district set.
                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));

                if (district != null) {
                    request.setDistrict(Integer.valueOf(district.getId()));
                }
                request.setDirectionToLand(String.valueOf(direction.getText()));
                request.setLandOwnerName(String.valueOf(landOwnerLand.getText()));
                request.setOwnerPhoneNumber(String.valueOf(phoneNumber.getText()));
                // Every request from this form is marked as rented land.
                request.setRentedLand(true);

                // The same landId that chose edit mode in onCreateView is read again here and used
                // as the update key.
                String slug = ActivityHolder.getInstance().landId;

                if (StringUtils.isNotBlank(slug)) {
                    // A new LandService is built for each submit, using the shared application and
                    // this fragment's manager.
                    new LandService(true, ActivityHolder.getInstance().application, getFragmentManager()).updateLand(getActivity(), slug, request);
                } else {
                    new LandService(true, ActivityHolder.getInstance().application, getFragmentManager()).registerLand(getActivity(), request);
                }
            } else {
                // When offline, a snackbar on the shared container offers a retry that calls
                // submit again, which re-runs validation and the online check.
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
    public void onClick(View view) {
        // Only the submit control is registered with this listener in onCreateView.
        switch (view.getId()) {
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    /**
     * The form loads no pages and has no dismissible list, so these AbstractFragment callbacks are
     * empty.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back returns to the land list, which requests its records again when its view is
        // created.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), LandOwnerLandInfoViewFragment.newInstance());
    }
}
