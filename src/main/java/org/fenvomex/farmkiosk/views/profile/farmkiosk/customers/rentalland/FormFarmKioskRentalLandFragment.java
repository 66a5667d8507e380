/*
 * Displays the details of one rental land record in a form. onCreateView inflates the form,
 * registers itself in the shared ActivityHolder and fetches the record from LandViewModel using
 * the landId kept in that holder. It then binds each input and its TextInputLayout, sets every
 * hint from ResolveLabelUtil, and calls setFormFields to copy the record into the inputs. The
 * click, web-service and dismiss callbacks required by AbstractFragment have empty bodies. Back
 * navigation returns to the rental land list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.rentalland;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.viewmodels.LandViewModel;

public class FormFarmKioskRentalLandFragment extends AbstractFragment {

    /**
     * This private rootView hides the inherited field of the same name, so every use of rootView
     * in this class refers to this one and not to the field the list fragment uses.
     */
    private View rootView;

    private EditText landSize;
    private EditText direction;
    private EditText pricePerMonth;
    private EditText pricePerYear;
    /**
     * Looked up from the layout, but setFormFields writes the district name into the separate
     * district field and sets no text here.
     */
    private AutoCompleteTextView districtSpinner;
    private EditText landOwnerLand;
    private EditText phoneNumber;
    private EditText registeredBy;
    private EditText registeredOn;
    private EditText rentedSize;
    private EditText availableSize;
    private EditText district;

    private TextInputLayout landSizeLayout;
    private TextInputLayout districtSpinnerLayout;
    private TextInputLayout directionLayout;
    private TextInputLayout pricePerMonthLayout;
    private TextInputLayout pricePerYearLayout;
    private TextInputLayout landOwnerLandLayout;
    private TextInputLayout phoneNumberLayout;
    private TextInputLayout registeredByLayout;
    private TextInputLayout registeredOnLayout;
    private TextInputLayout rentedSizeLayout;
    private TextInputLayout availableSizeLayout;

    private LandViewModel viewModel;
    /**
     * Record being shown; it stays null when the holder has no landId, and the inputs then keep
     * whatever the layout gives them.
     */
    private Land land;

    public static FormFarmKioskRentalLandFragment newInstance() {
        return new FormFarmKioskRentalLandFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_land_details, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        // The view model has to exist before the id lookup below; getLandById hands back the
        // record directly, with no observer involved.
        viewModel = ViewModelProviders.of(this).get(LandViewModel.class);

        // A null or blank landId skips the lookup, so land keeps its previous value, null on a
        // fresh instance.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().landId)) {
            land = viewModel.getLandById(ActivityHolder.getInstance().landId);
        }

        // These helpers are AbstractFragment fields; resolveLabelUtil must be assigned here
        // because the title and every hint below read from it.
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        landSize = rootView.findViewById(R.id.land_size);
        direction = rootView.findViewById(R.id.direction);
        pricePerMonth = rootView.findViewById(R.id.price_per_month);
        pricePerYear = rootView.findViewById(R.id.price_per_year);
        districtSpinner = rootView.findViewById(R.id.district_spinner);
        landOwnerLand = rootView.findViewById(R.id.land_owner_land);
        phoneNumber = rootView.findViewById(R.id.phone_number);
        registeredBy = rootView.findViewById(R.id.registered_by);
        registeredOn = rootView.findViewById(R.id.registered_on);
        rentedSize = rootView.findViewById(R.id.rented_size);
        availableSize = rootView.findViewById(R.id.available_size);
        district = rootView.findViewById(R.id.district);

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity
                .setTitle(resolveLabelUtil.getHeaderAddRentalLand());

        // Hints are set on these wrapping layouts rather than on the inputs, so each field's
        // floating label shows the text from ResolveLabelUtil.
        landSizeLayout = rootView.findViewById(R.id.land_size_layout);
        districtSpinnerLayout = rootView.findViewById(R.id.district_spinner_layout);
        directionLayout = rootView.findViewById(R.id.direction_layout);
        pricePerMonthLayout = rootView.findViewById(R.id.price_per_month_layout);
        pricePerYearLayout = rootView.findViewById(R.id.price_per_year_layout);
        landOwnerLandLayout = rootView.findViewById(R.id.land_owner_land_layout);
        phoneNumberLayout = rootView.findViewById(R.id.phone_number_layout);
        registeredByLayout = rootView.findViewById(R.id.registered_by_layout);
        registeredOnLayout = rootView.findViewById(R.id.registered_on_layout);
        rentedSizeLayout = rootView.findViewById(R.id.rented_size_layout);
        availableSizeLayout = rootView.findViewById(R.id.available_size_layout);

        districtSpinnerLayout.setHint(resolveLabelUtil.getLabelDistrict());
        directionLayout.setHint(resolveLabelUtil.getLabelDirectionToLand());
        landSizeLayout.setHint(resolveLabelUtil.getLabelLandSize());
        pricePerMonthLayout.setHint(resolveLabelUtil.getLabelRentalPricePerMonth());
        pricePerYearLayout.setHint(resolveLabelUtil.getLabelRentalPricePerYear());
        landOwnerLandLayout.setHint(resolveLabelUtil.getLabelLandOwnerName());
        phoneNumberLayout.setHint(resolveLabelUtil.getLabelContactPersonPhone());
        registeredByLayout.setHint(resolveLabelUtil.getLabelCreatedBy());
        registeredOnLayout.setHint(resolveLabelUtil.getLabelCreatedOn());
        rentedSizeLayout.setHint(resolveLabelUtil.getLabelLandRentalSize());
        availableSizeLayout.setHint(resolveLabelUtil.getLabelLandAvailableSize());

        // Called last because it writes into the inputs found above; calling it before the
        // findViewById lookups would dereference null fields.
        setFormFields();

        return rootView;
    }

    /**
     * Fills the inputs only for a record with a non-blank id. Sizes pass through Double.valueOf
     * and Money.format, while the two prices are written with String.valueOf and skip that
     * formatting. Owner, phone, district, creator and creation date are copied as they are.
     */
    private void setFormFields() {
        if (land != null && StringUtils.isNotBlank(land.getId())) {
            landSize.setText(Money.format(Double.valueOf(land.getLandSize())));
            direction.setText(land.getDirectionToLand());
            phoneNumber.setText(land.getOwnerPhoneNumber());
            pricePerMonth.setText(String.valueOf(land.getRentalPricePerMonth()));
            pricePerYear.setText(String.valueOf(land.getRentalPricePerYear()));
            landOwnerLand.setText(land.getLandOwnerName());
            district.setText(land.getDistrictName());
            registeredBy.setText(land.getCreatedByFullName());
            registeredOn.setText(land.getDateCreated());
            rentedSize.setText(Money.format(Double.valueOf(land.getRentedSize())));
            availableSize.setText(Money.format(Double.valueOf(land.getAvailableSize())));
        }

        // Runs whether or not a record was loaded; only these six inputs are passed, not the
        // district, registration or size-summary fields.
        AppUtils.getInstance().resetEditTextSelection(landSize);
        AppUtils.getInstance().resetEditTextSelection(direction);
        AppUtils.getInstance().resetEditTextSelection(phoneNumber);
        AppUtils.getInstance().resetEditTextSelection(pricePerMonth);
        AppUtils.getInstance().resetEditTextSelection(pricePerYear);
        AppUtils.getInstance().resetEditTextSelection(landOwnerLand);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        // After the base handling, a fresh list fragment replaces this screen, and that fragment
        // requests its first page again when its view is created.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
                FarmKioskRentalLandViewFragment.newInstance());
    }
}
