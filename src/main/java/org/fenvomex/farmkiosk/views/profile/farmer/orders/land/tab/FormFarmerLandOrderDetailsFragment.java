/*
 * Shows one land order's details in a form and lets a pending order be updated or cancelled. On
 * view creation it reads the order id from ActivityHolder and loads the LandOrder through
 * LandOrderViewModel. It then finds the controls, sets their hints and hides the submit and cancel
 * buttons. `setFormFields` copies the order into the fields and shows both buttons only when the
 * status is PENDING. `submit` validates the required fields, checks connectivity, builds a
 * FormLandOrder and sends it with `LandOrderService.updateLandOrder`, while `cancelOrder` asks for
 * confirmation and then calls `cancelLandOrder`. When offline, both show a snack bar whose action
 * calls the same method again.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.land.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormLandOrder;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.orders.LandOrderService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.constants.RentalType;
import org.fenvomex.farmkiosk.room.models.LandOrder;
import org.fenvomex.farmkiosk.viewmodels.LandOrderViewModel;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.MakeLandOrderViewFragment;

public class FormFarmerLandOrderDetailsFragment extends AbstractFragment {

    private View rootView;
    private LandOrderViewModel landOrderViewModel;
    private AutoCompleteTextView landRentalTypeSpinner;

    /**
     * Stays null when ActivityHolder has no order id. In that case `setFormFields` fills nothing
     * and the action buttons stay hidden.
     */
    private LandOrder landOrder;

    private EditText availableLandSize;
    private EditText createdBy;
    private EditText createdOn;
    private EditText direction;
    private EditText landSize;
    private EditText orderNumber;
    private EditText orderStatus;
    private EditText rentalPeriod;
    private EditText totalOrderAmount;
    private TextView cancelButton;

    private TextInputLayout availableLandSizeLayout;
    private TextInputLayout createdByLayout;
    private TextInputLayout createdOnLayout;
    private TextInputLayout directionLayout;
    private TextInputLayout endDateLayout;
    private TextInputLayout landRentalTypeSpinnerLayout;
    private TextInputLayout landSizeLayout;
    private TextInputLayout orderNumberLayout;
    private TextInputLayout orderStatusLayout;
    private TextInputLayout rentalPeriodLayout;
    private TextInputLayout startDateLayout;
    private TextInputLayout totalOrderAmountLayout;

    /**
     * Holds the rental type display strings offered by the rental type dropdown.
     */
    private ArrayAdapter<String> rentalTypeSpinnerAdapter;

    public static FormFarmerLandOrderDetailsFragment newInstance(){ return new FormFarmerLandOrderDetailsFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView                                    = inflater.inflate(R.layout._core_form_farmer_land_order_details, container, false);
        ActivityHolder.getInstance().viewGroup      = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        sessionManager                              = new SessionDataManager(getActivity().getApplication());
        loggedInUser                                = sessionManager.getSessionData();
        resolveLabelUtil                            = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils                          = new DialogWarningUtils(getActivity(), resolveLabelUtil);
        landOrderViewModel                          = ViewModelProviders.of(this).get(LandOrderViewModel.class);
        // The lookup is skipped for a blank or null id, so an absent order never reaches the view
        // model.
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().landOrderId)){
            // The result is assigned directly to a LandOrder, so this call returns the record
            // itself rather than a LiveData to observe.
            landOrder                               = landOrderViewModel.getLandOrderById(ActivityHolder.getInstance().landOrderId);
        }

        // initialise controls
        scrollView                                  = rootView.findViewById(R.id.scroll_view_id);
        linearLayout                                = rootView.findViewById(R.id.linear_layout_id);
        landRentalTypeSpinner                       = rootView.findViewById(R.id.land_rental_type_spinner);
        landSize                                    = rootView.findViewById(R.id.land_size);
        rentalPeriod                                = rootView.findViewById(R.id.rental_period);
        date1                                       = rootView.findViewById(R.id.start_date);
        date2                                       = rootView.findViewById(R.id.end_date);
        direction                                   = rootView.findViewById(R.id.direction);
        availableLandSize                           = rootView.findViewById(R.id.available_land_size);
        totalOrderAmount                            = rootView.findViewById(R.id.total_order_amount);
        orderNumber                                 = rootView.findViewById(R.id.order_number);
        orderStatus                                 = rootView.findViewById(R.id.order_status);
        createdBy                                   = rootView.findViewById(R.id.created_by);
        createdOn                                   = rootView.findViewById(R.id.created_on);
        submit                                      = rootView.findViewById(R.id.submit_btn);
        cancelButton                                = rootView.findViewById(R.id.cancel_btn);
        // layouts
        totalOrderAmountLayout                      = rootView.findViewById(R.id.total_order_amount_layout);
        orderNumberLayout                           = rootView.findViewById(R.id.order_number_layout);
        orderStatusLayout                           = rootView.findViewById(R.id.order_status_layout);
        createdByLayout                             = rootView.findViewById(R.id.created_by_layout);
        createdOnLayout                             = rootView.findViewById(R.id.created_on_layout);

        landSizeLayout                              = rootView.findViewById(R.id.land_size_layout);
        rentalPeriodLayout                          = rootView.findViewById(R.id.rental_period_layout);
        landRentalTypeSpinnerLayout                 = rootView.findViewById(R.id.land_rental_type_spinner_layout);
        startDateLayout                             = rootView.findViewById(R.id.start_date_layout);
        endDateLayout                               = rootView.findViewById(R.id.end_date_layout);
        directionLayout                             = rootView.findViewById(R.id.direction_layout);
        availableLandSizeLayout                     = rootView.findViewById(R.id.available_land_size_layout);

        // rental type spinner
        List<String> rentalTypesList                = SpinnerDisplayItems.getInstance(getActivity()).getRentalTypes();
        rentalTypeSpinnerAdapter                    = AppUtils.getInstance().getStringArrayAdapter(getActivity(), rentalTypesList);
        landRentalTypeSpinner.setAdapter(rentalTypeSpinnerAdapter);
        landRentalTypeSpinner.setOnItemClickListener((adapterView, view, position, id) -> {
        });
        // hide submit and cancel buttons
        submit.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        landSizeLayout.setHint(resolveLabelUtil.getLabelLandSize());
        rentalPeriodLayout.setHint(resolveLabelUtil.getLabelRentalPeriod());
        landRentalTypeSpinnerLayout.setHint(resolveLabelUtil.getLabelRentalPeriodUnits());
        startDateLayout.setHint(resolveLabelUtil.getColumnTitleStartDate());
        endDateLayout.setHint(resolveLabelUtil.getColumnTitleEndDate());
        directionLayout.setHint(resolveLabelUtil.getLabelDirectionToLand());
        availableLandSizeLayout.setHint(resolveLabelUtil.getLabelLandAvailableSize());
        totalOrderAmountLayout.setHint(resolveLabelUtil.getLabelTotalOrderAmount());
        orderNumberLayout.setHint(resolveLabelUtil.getLabelOrderNumber());
        orderStatusLayout.setHint(resolveLabelUtil.getLabelOrderStatus());
        createdByLayout.setHint(resolveLabelUtil.getLabelCreatedBy());
        createdOnLayout.setHint(resolveLabelUtil.getLabelCreatedOn());
        submit.setText(resolveLabelUtil.getButtonUpdate());
        cancelButton.setText(resolveLabelUtil.getButtonCancelOrder());

        initializeStartAndEndDatesPickers(this, new Date(), null);

        runWebService(0, false);

        // register listeners
        submit.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // This must run after every control is looked up and the hints are set, because it writes
        // into those fields and toggles the buttons.
        setFormFields();
        return rootView;
    }// onCreateView

    // validate
    private boolean isFormValid(){
        // Every check runs, with no early return. Land size, rental period, start date and rental
        // type are required, while the end date is not checked.
        boolean valid                               = true;
        if(! Validation.hasText(landSize)) { valid  = false; }
        if(! Validation.hasText(rentalPeriod)) { valid = false; }
        if(! Validation.hasText(date1)) { valid     = false; }
        if(! Validation.isSelected(landRentalTypeSpinner)) { valid = false; }

        return valid;
    }// isFormValid

    /**
     * populate form details
     */
    public void setFormFields() {
        // A missing order, or one with a blank id, leaves every field at its layout default.
        if(landOrder != null && StringUtils.isNotBlank(landOrder.getId())){
            availableLandSize.setText(Money.formatWithUnits(landOrder.getLinkAvailableSize(), landOrder.getLinkRentalUnitsOfMeasureName()));
            direction.setText(landOrder.getLinkDirectionToLand());

            if(StringUtils.isNotBlank(landOrder.getRentalType())){
                // Passing `false` to `AutoCompleteTextView.setText` turns off filtering, so
                // filling the value does not pop up the suggestion list. A blank rental type
                // leaves the field as it was.
                landRentalTypeSpinner.setText(landOrder.getRentalType(), false);
            }

            landSize.setText(String.valueOf(landOrder.getLandSize()));
            // The `(int)` cast drops any fraction, so a stored period of 2.7 displays as "2".
            rentalPeriod.setText(String.valueOf((int) landOrder.getRentalPeriod()));
            date1.setText(landOrder.getRentFromDate());
            date2.setText(landOrder.getRentToDate());
            totalOrderAmount.setText(Money.format(landOrder.getTotalOrderAmount()));
            orderNumber.setText(landOrder.getOrderNumber());
            orderStatus.setText(landOrder.getOrderStatus());
            createdBy.setText(landOrder.getCreatedByFullName());
            createdOn.setText(landOrder.getDateCreated());

            // enable form submit if pending
            OrderStatus os                          = OrderStatus.getEnumObject(landOrder.getOrderStatus());
            if(os != null && os == OrderStatus.PENDING) {
                submit.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
            }else{
                // For any status other than PENDING, the buttons stay hidden and AppUtils resets
                // the bottom margin of the form layout inside the scroll view.
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }// setFormFields

    public void cancelOrder(){
        // Connectivity is checked before the confirmation dialog appears. The offline snack bar's
        // action calls this method again, which repeats the check.
        if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCancellation(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the request is made, so it is gone whether or not a
                    // request is sent.
                    dialogWarningUtils.dismissDialog();
                    // The id is read when the confirmation is tapped, not when the dialog was
                    // opened. A blank id makes the tap only close the dialog.
                    String id                           = ActivityHolder.getInstance().landOrderId;
                    if(StringUtils.isNotBlank(id)){
                        new LandOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                                        .cancelLandOrder(getActivity(), id, new FormSlug());
                    }
                }// onClick
            });
        }else{
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelOrder();
                }
            });
        }
    }// cancelOrder

    /**
     * call web service and process request and response
     */
    public void submit(){
        // An invalid form returns here silently: no message is shown and nothing is sent.
        if(isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormLandOrder record                = new FormLandOrder();
                // `landOrder` is dereferenced without a check. Submit is reachable only through
                // the button, and `setFormFields` shows that button only after it has confirmed a
                // loaded pending order.
                record.setLandId(landOrder.getLinkSlug());
                // Only presence is checked before parsing. Both values are trimmed of surrounding
                // spaces, and text that is not a number returns here without sending anything.
                try {
                    record.setLandSize(Double.parseDouble(String.valueOf(landSize.getText()).trim()));
                    // Land size accepts decimals but rental period must be a whole number. For
                    // example, " 12 " parses as 12, but "2.5" throws and ends the submit.
                    record.setRentalPeriod(Integer.parseInt(String.valueOf(rentalPeriod.getText()).trim()));
                } catch (NumberFormatException e) {
                    return;
                }
                // The dropdown's display text is mapped back to a RentalType. Text that matches no
                // constant leaves the units unset, and a match sends the constant's `name()`
                // rather than the display text.
                RentalType rentalType               = RentalType.getEnumObject(String.valueOf(landRentalTypeSpinner.getText()));

                if(rentalType != null){
                    record.setRentalPeriodUnits(rentalType.name());
                }

                // start date
                record.setRentFromDate(String.valueOf(date1.getText()));

                // only existing orders are updated
                String slug                         = ActivityHolder.getInstance().landOrderId;

                // Only an existing order, identified by a non-blank id in ActivityHolder, is sent.
                // With no id, a valid form produces no request.
                if (StringUtils.isNotBlank(slug)) {
                    new LandOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .updateLandOrder(getActivity(), slug, record);
                }
            } else {
                // The retry action calls `submit()` again, so validation and the connectivity
                // check both run anew.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
            }
        }
    }// submit

    @Override
    public void onClick(View view) {
        // Only the two action buttons are registered with this listener. Any other id falls
        // through without effect.
        switch (view.getId()){
            case R.id.submit_btn:
                submit();
                break;

            case R.id.cancel_btn:
                cancelOrder();
                break;
        }
    }// onClick

    @Override
    public void onDismiss(@NonNull ViewGroup viewGroup, @NonNull int[] reverseSortedPositions) {

    }// onDismiss

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }// runWebService

    @Override
    public void onBackPressed() {
        // Back returns to the land order view screen after the base handling.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeLandOrderViewFragment.newInstance());
    }// onBackPressed
}// end
