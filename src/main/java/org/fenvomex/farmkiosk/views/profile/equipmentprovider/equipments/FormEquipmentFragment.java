/*
 * Builds the form that creates or edits one rental equipment record and sends it to the server.
 * The mode comes from ActivityHolder.rentalEquipmentId. When it is non-blank, onCreateView loads
 * that record from RentalEquipmentViewModel, setFormFields pre-fills the inputs and submit calls
 * updateRentalEquipment. Otherwise the fields start empty and submit calls
 * registerRentalEquipment. The three drop-downs get their display strings from
 * SpinnerDisplayItems, and on submit the chosen texts are mapped back to an enum name or a
 * database id. Submitting needs a valid form and a network connection; when offline, a snackbar
 * offers a retry.
 */
package org.fenvomex.farmkiosk.views.profile.equipmentprovider.equipments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import org.fenvomex.farmkiosk.repository.forms.FormRentalEquipment;
import org.fenvomex.farmkiosk.repository.service.impl.EquipmentProviderService;
import org.fenvomex.farmkiosk.room.constants.EquipmentAvailabilityStatus;
import org.fenvomex.farmkiosk.room.models.District;
import org.fenvomex.farmkiosk.room.models.FarmEquipment;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;
import org.fenvomex.farmkiosk.viewmodels.DistrictViewModel;
import org.fenvomex.farmkiosk.viewmodels.FarmEquipmentViewModel;
import org.fenvomex.farmkiosk.viewmodels.RentalEquipmentViewModel;

public class FormEquipmentFragment extends AbstractFragment {

    private TextInputLayout equipmentsSpinnerLayout, serialNumberLayout, rentalPriceLayout, currentStatusSpinnerLayout, districtSpinnerLayout, locationLayout;
    private AutoCompleteTextView equipmentsSpinner, currentStatusSpinner, districtSpinner;
    private EditText serialNumber, rentalPrice, location;
    private FarmEquipmentViewModel farmEquipmentViewModel;
    private ArrayAdapter<String> equipmentsSpinnerAdapter, currentStatusSpinnerAdapter, districtSpinnerAdapter;
    private DistrictViewModel districtViewModel;
    /**
     * Record being edited; it stays null in create mode, which setFormFields treats as nothing to
     * pre-fill.
     */
    private RentalEquipment rentalEquipment;
    private RentalEquipmentViewModel rentalEquipmentViewModel;
    private View rootView;

    public static FormEquipmentFragment newInstance() {
        return new FormEquipmentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._core_form_rental_equipment, container, false);

        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        rentalEquipmentViewModel = ViewModelProviders.of(this).get(RentalEquipmentViewModel.class);

        // StringUtils.isNotBlank treats null, empty and whitespace-only ids alike, so any of them
        // means create mode and rentalEquipment stays null.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentId)) {
            // The record is read synchronously here, before the fields exist, and is applied to
            // them only at the end of this method in setFormFields.
            rentalEquipment = rentalEquipmentViewModel.getRentalEquipmentById(ActivityHolder.getInstance().rentalEquipmentId);
        }

        farmEquipmentViewModel = ViewModelProviders.of(this).get(FarmEquipmentViewModel.class);
        districtViewModel = ViewModelProviders.of(this).get(DistrictViewModel.class);

        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();

        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        equipmentsSpinner = rootView.findViewById(R.id.equipments_spinner);
        serialNumber = rootView.findViewById(R.id.serial_number);
        rentalPrice = rootView.findViewById(R.id.rental_price);
        currentStatusSpinner = rootView.findViewById(R.id.current_status_spinner);
        districtSpinner = rootView.findViewById(R.id.district_spinner);
        location = rootView.findViewById(R.id.location);
        submit = rootView.findViewById(R.id.submit_btn);

        // Status choices need no view model; the districts and equipment below are read from their
        // view models and turned into display strings by SpinnerDisplayItems.
        currentStatusSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getEquipmentAvailabilityStatus());
        currentStatusSpinner.setAdapter(currentStatusSpinnerAdapter);
        currentStatusSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            }
        });

        // The district names shown are read once, when the view is created; submit maps the chosen
        // text back through getDistrictByName.
        List<String> districts = spinnerDisplayItems.getDistrictSpinnerItems(districtViewModel.getDistrictsList());
        districtSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), districts);
        districtSpinner.setAdapter(districtSpinnerAdapter);
        districtSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            }
        });

        // An empty list here leaves the equipment adapter empty, and isFormValid uses that to skip
        // the equipment check.
        List<String> farmEquipments = spinnerDisplayItems.getFarmEquipmentSpinnerItems(farmEquipmentViewModel.getFarmEquipmentsList());
        equipmentsSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), farmEquipments);
        equipmentsSpinner.setAdapter(equipmentsSpinnerAdapter);
        equipmentsSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            }
        });


        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderRentalEquipment());
        // Labels, hints and the title come from ResolveLabelUtil, which is built above from the
        // session manager.
        submit.setText(resolveLabelUtil.getButtonSave());

        equipmentsSpinnerLayout = rootView.findViewById(R.id.equipments_spinner_layout);
        serialNumberLayout = rootView.findViewById(R.id.serial_number_layout);
        rentalPriceLayout = rootView.findViewById(R.id.rental_price_layout);
        currentStatusSpinnerLayout = rootView.findViewById(R.id.current_status_spinner_layout);
        districtSpinnerLayout = rootView.findViewById(R.id.district_spinner_layout);
        locationLayout = rootView.findViewById(R.id.location_layout);

        equipmentsSpinnerLayout.setHint(resolveLabelUtil.getLabelEquipment());
        serialNumberLayout.setHint(resolveLabelUtil.getLabelSerialNumber());
        rentalPriceLayout.setHint(resolveLabelUtil.getLabelRentalPrice());
        currentStatusSpinnerLayout.setHint(resolveLabelUtil.getLabelAvailabilityStatus());
        districtSpinnerLayout.setHint(resolveLabelUtil.getLabelDistrict());
        locationLayout.setHint(resolveLabelUtil.getLabelLocation());

        submit.setOnClickListener(this);

        // Runs last, once every view and adapter is set, so pre-filled texts land in drop-downs
        // that already have their options.
        setFormFields();

        return rootView;
    }

    private boolean isFormValid() {
        boolean valid = true;
        // Every check runs even when an earlier one has failed, and the result is false if any one
        // fails; for example, an empty location with everything else filled in gives false.
        if (!(Validation.hasText(serialNumber))) valid = false;
        if (!(Validation.hasText(rentalPrice))) valid = false;
        if (!(Validation.hasText(location))) valid = false;
        if (!(Validation.isSelected(currentStatusSpinner))) valid = false;
        if (!(Validation.isSelected(districtSpinner))) valid = false;
        // Nothing loads the farm equipment list, so a choice is required only when it offers one.
        if (!equipmentsSpinnerAdapter.isEmpty() && !(Validation.isSelected(equipmentsSpinner))) valid = false;
        return valid;
    }

    private void setFormFields() {
        if (rentalEquipment != null) {
            // Pre-filling needs both a loaded record and a non-blank id on it; otherwise the
            // fields keep their empty state.
            if (StringUtils.isNotBlank(rentalEquipment.getId())) {
                serialNumber.setText(String.valueOf(rentalEquipment.getSerialNumber()));
                location.setText(rentalEquipment.getEquipmentLocation());
                rentalPrice.setText(String.valueOf(rentalEquipment.getRentalPrice()));

                if (rentalEquipment.getAvailabilityStatus() != null) {
                    // Passing false to AutoCompleteTextView.setText sets the text without
                    // filtering, so the drop-down list does not open while the form is pre-filled.
                    currentStatusSpinner.setText(rentalEquipment.getAvailabilityStatus(), false);
                }
                if (rentalEquipment.getDistrictName() != null) {
                    districtSpinner.setText(rentalEquipment.getDistrictName(), false);
                }
                if (rentalEquipment.getEquipmentName() != null) {
                    equipmentsSpinner.setText(rentalEquipment.getEquipmentName(), false);
                }
            }
        }
        // These calls run in both modes, after any pre-filled text has been set.
        AppUtils.getInstance().resetEditTextSelection(serialNumber);
        AppUtils.getInstance().resetEditTextSelection(location);
        AppUtils.getInstance().resetEditTextSelection(rentalPrice);
    }

    public void submit() {
        // An invalid form returns from here with no request and no message from this method.
        if (isFormValid()) {

            // Connectivity is checked before the request is built, so when offline nothing is sent
            // and the snackbar below is shown instead.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormRentalEquipment formRentalEquipment = new FormRentalEquipment();

                // The status text shown in the drop-down is mapped back to the enum. If
                // getEnumObject returns null the form is sent without a status; when a match is
                // found, its name() is what gets sent.
                EquipmentAvailabilityStatus status = EquipmentAvailabilityStatus.getEnumObject(String.valueOf(currentStatusSpinner.getText()));
                if (status != null) {
                    formRentalEquipment.setAvailabilityStatus(status.name());
                }
                formRentalEquipment.setLocation(String.valueOf(location.getText()));
                try {
                    // Double.parseDouble accepts text such as "250" or "12.5"; any other text
                    // makes submit return here with nothing sent.
                    formRentalEquipment.setRentalPrice(Double.parseDouble(String.valueOf(rentalPrice.getText())));
                } catch (NumberFormatException e) {
                    return;
                }
                formRentalEquipment.setSerialNumber(String.valueOf(serialNumber.getText()));

                // District and equipment are found by their display names and sent as integer ids;
                // a name with no match leaves that field unset on the form.
                District district = districtViewModel.getDistrictByName(String.valueOf(districtSpinner.getText()));
                if (district != null) {
                    formRentalEquipment.setDistrict(Integer.valueOf(district.getId()));
                }

                FarmEquipment farmEquipment = farmEquipmentViewModel.getFarmEquipmentByName(String.valueOf(equipmentsSpinner.getText()));
                if (farmEquipment != null) {
                    formRentalEquipment.setEquipment(Integer.valueOf(farmEquipment.getId()));
                }

                String id;

                // The id is read again from ActivityHolder at submit time, not from
                // rentalEquipment, and it decides between update and register.
                id = ActivityHolder.getInstance().rentalEquipmentId;

                if (StringUtils.isNotBlank(id)) {
                    new EquipmentProviderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .updateRentalEquipment(getActivity(), id, formRentalEquipment);
                } else {
                    new EquipmentProviderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .registerRentalEquipment(getActivity(), formRentalEquipment);
                }
            } else {
                // The retry action calls submit again, which re-runs validation and the
                // connectivity check using the fields' current values.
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

        // Only the save button is wired to this listener, in onCreateView.
        if (v.getId() == R.id.submit_btn) {
            submit();
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back returns to the rental equipment list.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), EquipmentProviderEquipmentsViewFragment.newInstance());
    }

}
