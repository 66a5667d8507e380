/*
 * Lets a farmer request to rent the land parcel whose id is stored in the shared ActivityHolder.
 * onCreateView loads that land through LandViewModel, binds the inputs, and fills the rental-unit
 * dropdown from SpinnerDisplayItems. It also sets the localized labels and sets up the start date
 * picker, then calls setFormFields to show the land's available size and directions. submit
 * requires four inputs and a connection, parses the numbers, and maps the dropdown text to a
 * RentalType. It then hands a FormLandOrder to LandOrderService.registerLandOrder. Pressing back
 * returns to AvailableRentalLandViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.land.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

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
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormLandOrder;
import org.fenvomex.farmkiosk.repository.service.impl.orders.LandOrderService;
import org.fenvomex.farmkiosk.room.constants.RentalType;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.viewmodels.LandViewModel;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.AvailableRentalLandViewFragment;

public class FormMakeFarmerLandOrderFragment extends AbstractFragment {
    private EditText landSize;
    private EditText rentalPeriod;
    private EditText direction;
    private EditText availableLandSize;
    private AutoCompleteTextView landRentalTypeSpinner;
    private TextInputLayout landSizeLayout;
    private TextInputLayout rentalPeriodLayout;
    private TextInputLayout startDateLayout;
    private TextInputLayout directionLayout;
    private TextInputLayout availableLandSizeLayout;
    private TextInputLayout landRentalTypeSpinnerLayout;
    private View rootView;
    private LandViewModel viewModel;
    /**
     * Stays null when the holder has no land id or the lookup finds nothing; in that case the
     * available size and directions stay blank.
     */
    private Land land;
    private ArrayAdapter<String> rentalTypeSpinnerAdapter;

    public static FormMakeFarmerLandOrderFragment newInstance() {
        FormMakeFarmerLandOrderFragment fragment = new FormMakeFarmerLandOrderFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_farmer_land_order, container, false);
        // The fragment and its container are published to the holder before anything else, and
        // submit reads viewGroup from there for its offline snackbar.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        viewModel = ViewModelProviders.of(FormMakeFarmerLandOrderFragment.this).get(LandViewModel.class);
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().landId))
            land = viewModel.getLandById(ActivityHolder.getInstance().landId);

        // The session and label utility are created here, before any of the hint and title calls
        // below use resolveLabelUtil.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        landRentalTypeSpinner = rootView.findViewById(R.id.land_rental_type_spinner);
        landSize = rootView.findViewById(R.id.land_size);
        rentalPeriod = rootView.findViewById(R.id.rental_period);
        // date1 is an inherited field; the date picker helper, isFormValid and submit all read
        // this same start date view.
        date1 = rootView.findViewById(R.id.start_date);
        direction = rootView.findViewById(R.id.direction);
        availableLandSize = rootView.findViewById(R.id.available_land_size);
        submit = rootView.findViewById(R.id.submit_btn);

        landSizeLayout = rootView.findViewById(R.id.land_size_layout);
        rentalPeriodLayout = rootView.findViewById(R.id.rental_period_layout);
        landRentalTypeSpinnerLayout = rootView.findViewById(R.id.land_rental_type_spinner_layout);
        startDateLayout = rootView.findViewById(R.id.start_date_layout);
        directionLayout = rootView.findViewById(R.id.direction_layout);
        availableLandSizeLayout = rootView.findViewById(R.id.available_land_size_layout);

        // The dropdown is filled with display strings, and submit turns the chosen string back
        // into a RentalType with getEnumObject.
        List<String> rentalTypes = SpinnerDisplayItems.getInstance(getActivity()).getRentalTypes();
        rentalTypeSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), rentalTypes);
        landRentalTypeSpinner.setAdapter(rentalTypeSpinnerAdapter);
        landRentalTypeSpinner.setOnItemClickListener((parent, view, position, id) -> {

        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeLandOrderForm());
        submit.setText(resolveLabelUtil.getButtonSave());
        landSizeLayout.setHint(resolveLabelUtil.getLabelLandSize());
        rentalPeriodLayout.setHint(resolveLabelUtil.getLabelRentalPeriod());
        landRentalTypeSpinnerLayout.setHint(resolveLabelUtil.getLabelRentalPeriodUnits());
        startDateLayout.setHint(resolveLabelUtil.getColumnTitleStartDate());
        directionLayout.setHint(resolveLabelUtil.getLabelDirectionToLand());
        availableLandSizeLayout.setHint(resolveLabelUtil.getLabelLandAvailableSize());

        Date newDate = new Date();
        // Passes the current moment and null to the inherited date picker helper, so date1 is
        // ready before it is validated or read.
        initializeStartAndEndDatesPickers(this, newDate, null);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        setFormFields();
        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }


    /**
     * Land size, rental period, start date and rental units must all be present. Every check runs,
     * so one empty field does not stop the others from being checked. Direction and available size
     * are not required.
     */
    private boolean isFormValid() {
        boolean isValid = true;
        if (!Validation.hasText(landSize)) isValid = false;
        if (!Validation.hasText(rentalPeriod)) isValid = false;
        if (!Validation.hasText(date1)) isValid = false;
        if (!Validation.isSelected(landRentalTypeSpinner)) isValid = false;
        return isValid;
    }


    private void setFormFields() {
        // Available size is shown with the land's own rental unit of measure, using
        // Money.formatWithUnits.
        if (land!=null && StringUtils.isNotBlank(land.getId())) {
            availableLandSize.setText(Money.formatWithUnits(land.getAvailableSize(),land.getRentalUnitsOfMeasureName()));
            direction.setText(land.getDirectionToLand());
        }

        // The selection is reset on both edit texts even when no land was loaded.
        AppUtils.getInstance().resetEditTextSelection(landSize);
        AppUtils.getInstance().resetEditTextSelection(direction);
    }

    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormLandOrder landOrder = new FormLandOrder();

                // The order uses the holder's land id directly rather than the loaded Land object.
                landOrder.setLandId(ActivityHolder.getInstance().landId);

                // Land size may be fractional while rental period must be a whole number. For
                // example, "1.5" and "3" both parse, but a period of "2.5" throws, and submit then
                // returns without sending anything or showing a message.
                try {
                    landOrder.setLandSize(Double.parseDouble(String.valueOf(landSize.getText())));
                    landOrder.setRentalPeriod(Integer.parseInt(String.valueOf(rentalPeriod.getText())));
                } catch (NumberFormatException e) {
                    return;
                }

                // When the dropdown text matches no RentalType, the rental units are left unset
                // and the order is still sent.
                RentalType rentalType = RentalType.getEnumObject(String.valueOf(landRentalTypeSpinner.getText()));
                if (rentalType!=null)
                    landOrder.setRentalPeriodUnits(rentalType.name());

                // The start date is sent exactly as the picker wrote it into the field, with no
                // parsing here.
                landOrder.setRentFromDate(String.valueOf(date1.getText()));

                LandOrderService landOrderService =
                        new LandOrderService(true, ActivityHolder.getInstance().application,getFragmentManager());
                landOrderService.registerLandOrder(getActivity(), landOrder);

            } else {
                // The snackbar action retries submit, which runs validation and the online check
                // again before anything is sent.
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
    public void onDismiss(ViewGroup view, int[] position) {

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * The parent handles back first, then the screen is replaced with the available rental land
     * list.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        AppUtils.getInstance().navigateFragment(getFragmentManager(), AvailableRentalLandViewFragment.newInstance());
    }
}
