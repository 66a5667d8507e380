/*
 * Shows one land order to its landowner and lets the owner update or reject it. The order is
 * looked up by the id stored in the shared ActivityHolder singleton. onCreateView sets up the
 * session, label and dialog helpers, loads the order through the view model and binds every
 * widget. It then calls setFormFields, which fills the fields and picks which buttons appear from
 * the order status. Clicks on those buttons go through onClick to submit or rejectOrder. Both need
 * a network connection and otherwise offer a snackbar that retries the same action.
 */
package org.fenvomex.farmkiosk.views.profile.landowner.orders.forms;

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

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import com.balysv.materialripple.MaterialRippleLayout;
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
import org.fenvomex.farmkiosk.views.profile.landowner.orders.LandOwnerOrdersViewFragment;

public class FormOwnerLandOrderDetailsFragment extends AbstractFragment {

    private View rootView;
    /**
     * Order values shown in the form. Only land size, rental period and the start date (inherited
     * date1) are read back by submit; the rest are display-only.
     */
    private EditText landSize, rentalPeriod, direction, availableLandSize, totalOrderAmount, orderNumber, orderStatus, createdBy, createdOn;
    private ArrayAdapter<String> rentalTypeSpinnerAdapter;
    private AutoCompleteTextView landRentalTypeSpinner;
    private TextInputLayout landSizeLayout, rentalPeriodLayout, landRentalTypeSpinnerLayout, startDateLayout, endDateLayout, directionLayout, availableLandSizeLayout, totalOrderAmountLayout, orderNumberLayout, orderStatusLayout, createdByLayout, createdOnLayout;
    /**
     * Wrappers around the buttons. Their visibility, not the buttons', decides what the user can
     * press. They start hidden and setFormFields reveals them by order status.
     */
    private MaterialRippleLayout acceptButtonLayout, cancelButtonLayout, submitButtonLayout;
    private TextView cancelButton, acceptButton;
    /**
     * Stays null when the holder's order id is blank. setFormFields then leaves the form empty and
     * shows no buttons.
     */
    private LandOrder landOrder;
    private LandOrderViewModel landOrderViewModel;

    public static FormOwnerLandOrderDetailsFragment newInstance() {
        return new FormOwnerLandOrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        rootView = inflater.inflate(R.layout._core_form_farmer_land_order_details, container, false);

        // Publishes the container and this fragment through the singleton. The snackbars in
        // rejectOrder and submit are attached to this stored viewGroup.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        // These helpers are inherited fields and must be set in this order: labels depend on the
        // session manager, and the warning dialog depends on the labels.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
        landOrderViewModel = ViewModelProviders.of(FormOwnerLandOrderDetailsFragment.this).get(LandOrderViewModel.class);

        // Loads the order synchronously, so it must run before setFormFields is called at the end
        // of this method.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().landOrderId)) landOrder = landOrderViewModel.getLandOrderById(ActivityHolder.getInstance().landOrderId);

        scrollView = rootView.findViewById(R.id.scroll_view_id);
        linearLayout = rootView.findViewById(R.id.linear_layout_id);
        landRentalTypeSpinner = rootView.findViewById(R.id.land_rental_type_spinner);
        landSize = rootView.findViewById(R.id.land_size);
        rentalPeriod = rootView.findViewById(R.id.rental_period);
        // date1 and date2 are inherited fields. They must be bound before the date pickers are
        // initialised below.
        date1 = rootView.findViewById(R.id.start_date);
        date2 = rootView.findViewById(R.id.end_date);
        direction = rootView.findViewById(R.id.direction);
        availableLandSize = rootView.findViewById(R.id.available_land_size);
        totalOrderAmount = rootView.findViewById(R.id.total_order_amount);
        orderNumber = rootView.findViewById(R.id.order_number);
        orderStatus = rootView.findViewById(R.id.order_status);
        createdBy = rootView.findViewById(R.id.created_by);
        createdOn = rootView.findViewById(R.id.created_on);
        submit = rootView.findViewById(R.id.submit_btn);
        cancelButton = rootView.findViewById(R.id.cancel_btn);
        acceptButton = rootView.findViewById(R.id.accept_btn);
        submitButtonLayout = rootView.findViewById(R.id.submit_btn_layout);
        acceptButtonLayout = rootView.findViewById(R.id.accept_btn_layout);
        cancelButtonLayout = rootView.findViewById(R.id.cancel_btn_layout);

        // All buttons start hidden. Only setFormFields, once it knows the order status, may reveal
        // any of them.
        submitButtonLayout.setVisibility(View.GONE);
        acceptButtonLayout.setVisibility(View.GONE);
        cancelButtonLayout.setVisibility(View.GONE);

        totalOrderAmountLayout = rootView.findViewById(R.id.total_order_amount_layout);
        orderNumberLayout = rootView.findViewById(R.id.order_number_layout);
        orderStatusLayout = rootView.findViewById(R.id.order_status_layout);
        createdByLayout = rootView.findViewById(R.id.created_by_layout);
        createdOnLayout = rootView.findViewById(R.id.created_on_layout);
        landSizeLayout = rootView.findViewById(R.id.land_size_layout);
        rentalPeriodLayout = rootView.findViewById(R.id.rental_period_layout);
        landRentalTypeSpinnerLayout = rootView.findViewById(R.id.land_rental_type_spinner_layout);
        startDateLayout = rootView.findViewById(R.id.start_date_layout);
        endDateLayout = rootView.findViewById(R.id.end_date_layout);
        directionLayout = rootView.findViewById(R.id.direction_layout);
        availableLandSizeLayout = rootView.findViewById(R.id.available_land_size_layout);

        // The dropdown offers the display names of rental types. submit later maps the selected
        // text back to a RentalType.
        List<String> rentalUnits = SpinnerDisplayItems.getInstance(getActivity()).getRentalTypes();
        rentalTypeSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), rentalUnits);
        landRentalTypeSpinner.setAdapter(rentalTypeSpinnerAdapter);
        // Selecting an item needs no extra action, because submit reads the chosen value straight
        // from the field's text.
        landRentalTypeSpinner.setOnItemClickListener((adapterView, view1, i, l) -> {});

        // Hides the floating action menu while this form is shown.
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
        cancelButton.setText(resolveLabelUtil.getButtonRejectOrder());
        acceptButton.setText(resolveLabelUtil.getButtonAcceptOrder());

        initializeStartAndEndDatesPickers(this, new Date(), null);

        this.runWebService(0, false);

        // Only Update and Reject get this fragment as listener, and onClick tells them apart by
        // view id.
        submit.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        setFormFields();

        return rootView;
    }

    /**
     * Returns false if land size, rental period or start date is empty, or if no rental type is
     * chosen. Every check runs, not just the first failing one. The end date is not checked
     * because submit never sends it.
     */
    private boolean isFormValid() {
        boolean valid = true;
        if (!Validation.hasText(landSize)) valid = false;
        if (!Validation.hasText(rentalPeriod)) valid = false;
        if (!Validation.hasText(date1)) valid = false;
        if (!Validation.isSelected(landRentalTypeSpinner)) valid = false;
        return valid;
    }

    public void setFormFields() {
        // Leaves the form blank and the buttons hidden when no order was loaded.
        if (landOrder == null || StringUtils.isBlank(landOrder.getId())) return;

        // Combines the available size with the land's unit-of-measure name into one display
        // string.
        availableLandSize.setText(Money.formatWithUnits(landOrder.getLinkAvailableSize(),landOrder.getLinkRentalUnitsOfMeasureName()));
        direction.setText(landOrder.getLinkDirectionToLand());

        // Passing false to setText stops the dropdown from filtering and popping up while the form
        // is being filled.
        if (StringUtils.isNotBlank(landOrder.getRentalType())) landRentalTypeSpinner.setText(landOrder.getRentalType(), false);
        landSize.setText(String.valueOf(landOrder.getLandSize()));
        // The int cast drops any fraction: a stored 3.7 shows as "3". This keeps the text
        // parseable by Integer.parseInt in submit.
        rentalPeriod.setText(String.valueOf((int) landOrder.getRentalPeriod()));
        date1.setText(landOrder.getRentFromDate());
        date2.setText(landOrder.getRentToDate());
        totalOrderAmount.setText(Money.format(landOrder.getTotalOrderAmount()));
        orderNumber.setText(landOrder.getOrderNumber());
        orderStatus.setText(landOrder.getOrderStatus());
        createdBy.setText(landOrder.getCreatedByFullName());
        createdOn.setText(landOrder.getDateCreated());

        // Maps the stored status string to the enum. An unrecognised string gives null, so no
        // button appears and the bottom margin is reset.
        OrderStatus status = OrderStatus.getEnumObject(landOrder.getOrderStatus());
        if (status == null) {
            AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            return;
        }

        // A PENDING order shows Update and Reject, an ACCEPTED order shows only Reject, and any
        // other status shows nothing. In that last case the bottom margin is reset as well.
        if (status == OrderStatus.PENDING) {
            submitButtonLayout.setVisibility(View.VISIBLE);
            acceptButtonLayout.setVisibility(View.GONE);
            cancelButtonLayout.setVisibility(View.VISIBLE);
        }
        else if (status == OrderStatus.ACCEPTED) {
            submitButtonLayout.setVisibility(View.GONE);
            acceptButtonLayout.setVisibility(View.GONE);
            cancelButtonLayout.setVisibility(View.VISIBLE);
        }
        else {
            submitButtonLayout.setVisibility(View.GONE);
            acceptButtonLayout.setVisibility(View.GONE);
            cancelButtonLayout.setVisibility(View.GONE);
            AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
        }
    }

    /**
     * Asks for confirmation before rejecting, and the dialog is dismissed before the request
     * starts. When offline, the snackbar action calls this method again, so connectivity is
     * checked anew on each retry.
     */
    public void rejectOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderRejection(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogWarningUtils.dismissDialog();
                    String landOrderId = ActivityHolder.getInstance().landOrderId;
                    // The id is read again from the holder when the dialog is confirmed, and
                    // nothing is sent if it has become blank.
                    if (StringUtils.isNotBlank(landOrderId)) {
                        LandOrderService landOrderService = new LandOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                        // The rejection is sent with an empty FormSlug; only the order id
                        // identifies the target.
                        landOrderService.rejectLandOrder(getActivity(), landOrderId, new FormSlug());
                    }
                }
            });
        }
        else {
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {@Override public void onClick(View v) {rejectOrder();}});
        }
    }

    /**
     * Validation runs before the connectivity check, so an offline retry from the snackbar repeats
     * validation too. landOrder is non-null here because the Update button is only shown after
     * setFormFields has passed its null guard.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormLandOrder formObject = new FormLandOrder();
                // The land is identified by the order's link slug, not by the order's own id.
                formObject.setLandId(landOrder.getLinkSlug());
                try {
                    // Bad numbers end the submit silently with no message. For example, a land
                    // size of "1.2.3" or a rental period of "2.5" throws and returns here.
                    formObject.setLandSize(Double.parseDouble(String.valueOf(landSize.getText())));
                    formObject.setRentalPeriod(Integer.parseInt(String.valueOf(rentalPeriod.getText())));
                }
                catch (NumberFormatException e) {
                    return;
                }

                // If the text matches no RentalType, the units are left unset but the update is
                // still sent.
                RentalType rentalType = RentalType.getEnumObject(String.valueOf(landRentalTypeSpinner.getText()));
                if (rentalType != null) formObject.setRentalPeriodUnits(rentalType.name());

                // Only the start date is sent; the end date is not part of the update.
                formObject.setRentFromDate(String.valueOf(date1.getText()));

                // The update is keyed by the holder's order id, and nothing is sent if that id is
                // blank.
                String landOrderId = ActivityHolder.getInstance().landOrderId;
                if (StringUtils.isNotBlank(landOrderId)) {
                    LandOrderService landOrderService = new LandOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                    landOrderService.updateLandOrder(getActivity(), landOrderId, formObject);
                }
            }
            else {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {@Override public void onClick(View v) {submit();}});
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view falls through both cases and does nothing.
        switch (v.getId()) {
            case R.id.submit_btn: { this.submit(); break; }
            case R.id.cancel_btn: { this.rejectOrder(); break; }
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {}

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] errorcodes) {}

    @Override
    public void onBackPressed() {
        // After the default back handling, it explicitly navigates to the landowner's orders list.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), LandOwnerOrdersViewFragment.newInstance());
    }

}
