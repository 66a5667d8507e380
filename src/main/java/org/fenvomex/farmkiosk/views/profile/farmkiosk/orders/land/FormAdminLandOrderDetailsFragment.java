/*
 * Shows one land order to an admin and lets them update, accept, reject or complete it.
 * onCreateView binds the views, hides every action button, loads the order whose id is held in
 * ActivityHolder, and then calls setFormFields, which fills the fields and reveals only the
 * buttons that the order status and the user's permissions allow. Button clicks go through onClick
 * to a matching method. Each method checks connectivity, asks for confirmation where needed, and
 * passes the same stored order id to a new LandOrderService. When the device is offline, a
 * snackbar lets the user retry the same method.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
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

/**
 * Admin detail form for a single land order; it shares the current order id, container and
 * application with other screens through ActivityHolder.
 */
public class FormAdminLandOrderDetailsFragment extends AbstractFragment {
    private View rootView;
    /**
     * Stays null when ActivityHolder has no order id; setFormFields checks for that before it
     * reads from it.
     */
    private LandOrder landOrder;
    private LandOrderViewModel landOrderViewModel;

    private EditText landSize;
    private EditText rentalPeriod;
    private EditText endDate;
    private EditText direction;
    private EditText availableLandSize;
    private TextInputLayout landSizeLayout;
    private TextInputLayout rentalPeriodLayout;
    private TextInputLayout startDateLayout;
    private TextInputLayout endDateLayout;
    private TextInputLayout directionLayout;
    private TextInputLayout availableLandSizeLayout;

    private ArrayAdapter<String> rentalTypeSpinnerAdapter;
    private AutoCompleteTextView landRentalTypeSpinner;
    private TextInputLayout landRentalTypeSpinnerLayout;

    private EditText totalOrderAmount;
    private EditText orderNumber;
    private EditText orderStatus;
    private EditText createdBy;
    private EditText createdOn;
    private TextInputLayout totalOrderAmountLayout;
    private TextInputLayout orderNumberLayout;
    private TextInputLayout orderStatusLayout;
    private TextInputLayout createdByLayout;
    private TextInputLayout createdOnLayout;

    private TextView cancelButton;
    private TextView acceptButton;
    private TextView completeButton;
    private MaterialRippleLayout submitButtonLayout;
    private MaterialRippleLayout completeButtonLayout;
    private MaterialRippleLayout acceptButtonLayout;
    private MaterialRippleLayout cancelButtonLayout;

    public static FormAdminLandOrderDetailsFragment newInstance() {
        return new FormAdminLandOrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers this fragment and its container in ActivityHolder; the container is later the
        // parent view for the offline snackbars.
        rootView = inflater.inflate(R.layout._core_form_admin_land_order_details, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        // Session data must be loaded before the label and permission helpers are built, because
        // both are created from this session manager.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();

        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

        landOrderViewModel = ViewModelProviders.of(this).get(LandOrderViewModel.class);
        // When no order id is stored, landOrder stays null, so setFormFields fills nothing and all
        // four action buttons stay hidden.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().landOrderId)) {
            landOrder = landOrderViewModel.getLandOrderById(ActivityHolder.getInstance().landOrderId);
        }

        // Program UI objects to variables
        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view_id);
        linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout_id);
        landRentalTypeSpinner = (AutoCompleteTextView) rootView.findViewById(R.id.land_rental_type_spinner);
        landSize = (EditText) rootView.findViewById(R.id.land_size);
        rentalPeriod = (EditText) rootView.findViewById(R.id.rental_period);
        date1 = (EditText) rootView.findViewById(R.id.start_date);
        endDate = (EditText) rootView.findViewById(R.id.end_date);
        direction = (EditText) rootView.findViewById(R.id.direction);
        availableLandSize = (EditText) rootView.findViewById(R.id.available_land_size);
        totalOrderAmount = (EditText) rootView.findViewById(R.id.total_order_amount);
        orderNumber = (EditText) rootView.findViewById(R.id.order_number);
        orderStatus = (EditText) rootView.findViewById(R.id.order_status);
        createdBy = (EditText) rootView.findViewById(R.id.created_by);
        createdOn = (EditText) rootView.findViewById(R.id.created_on);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);
        cancelButton = (TextView) rootView.findViewById(R.id.cancel_btn);
        acceptButton = (TextView) rootView.findViewById(R.id.accept_btn);
        completeButton = (TextView) rootView.findViewById(R.id.complete_btn);
        submitButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.submit_btn_layout);
        completeButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.complete_btn_layout);
        acceptButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.accept_btn_layout);
        cancelButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.cancel_btn_layout);
        // All action layouts start hidden, so a button appears only if a status and permission
        // branch in setFormFields makes it visible.
        submitButtonLayout.setVisibility(View.GONE);
        completeButtonLayout.setVisibility(View.GONE);
        acceptButtonLayout.setVisibility(View.GONE);
        cancelButtonLayout.setVisibility(View.GONE);
        totalOrderAmountLayout = (TextInputLayout) rootView.findViewById(R.id.total_order_amount_layout);
        orderNumberLayout = (TextInputLayout) rootView.findViewById(R.id.order_number_layout);
        orderStatusLayout = (TextInputLayout) rootView.findViewById(R.id.order_status_layout);
        createdByLayout = (TextInputLayout) rootView.findViewById(R.id.created_by_layout);
        createdOnLayout = (TextInputLayout) rootView.findViewById(R.id.created_on_layout);
        landSizeLayout = (TextInputLayout) rootView.findViewById(R.id.land_size_layout);
        rentalPeriodLayout = (TextInputLayout) rootView.findViewById(R.id.rental_period_layout);
        landRentalTypeSpinnerLayout = (TextInputLayout) rootView.findViewById(R.id.land_rental_type_spinner_layout);
        startDateLayout = (TextInputLayout) rootView.findViewById(R.id.start_date_layout);
        endDateLayout = (TextInputLayout) rootView.findViewById(R.id.end_date_layout);
        directionLayout = (TextInputLayout) rootView.findViewById(R.id.direction_layout);
        availableLandSizeLayout = (TextInputLayout) rootView.findViewById(R.id.available_land_size_layout);

        // The rental type dropdown is filled from the display list, and setFormFields later picks
        // an entry by setting its text.
        List<String> rentalTypes = SpinnerDisplayItems.getInstance(getActivity()).getRentalTypes();
        rentalTypeSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), rentalTypes);
        landRentalTypeSpinner.setAdapter(rentalTypeSpinnerAdapter);
        landRentalTypeSpinner.setOnItemClickListener((parent, view, position, id) -> {
        });

        // Hide FAB menu
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        // Set the input field labels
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
        completeButton.setText(resolveLabelUtil.getButtonCompleteOrder());

        initializeStartAndEndDatesPickers(this, new Date(), null);
        runWebService(0, false);

        // Attach onClickListener to the action buttons
        submit.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);

        // Runs last, after the views, labels and hidden button layouts are in place, because it
        // only switches buttons to visible.
        setFormFields();
        return rootView;
    }

    /**
     * Evaluates all four checks without stopping early; the end date, direction and available size
     * fields are not checked.
     */
    private boolean isFormValid() {
        boolean valid = true;
        if (!Validation.hasText(landSize)) {
            valid =  false;
        }
        if (!Validation.hasText(rentalPeriod)) {
            valid =  false;
        }
        if (!Validation.hasText(date1)) {
            valid =  false;
        }
        if (!Validation.isSelected(landRentalTypeSpinner)) {
            valid =  false;
        }
        return valid;
    }

    /**
     * Copies the loaded order into the form and chooses which action buttons to show; it does
     * nothing when the order is missing or has a blank id.
     */
    public void setFormFields() {
        if (landOrder != null && StringUtils.isNotBlank(landOrder.getId())) {
            // The available size is shown together with the linked land's unit name through
            // Money.formatWithUnits.
            availableLandSize.setText(Money.formatWithUnits(landOrder.getLinkAvailableSize(), landOrder.getLinkRentalUnitsOfMeasureName()));
            direction.setText(landOrder.getLinkDirectionToLand());
            if (StringUtils.isNotBlank(landOrder.getRentalType())) {
                // Passing false to setText sets the dropdown text without filtering, and a blank
                // rental type leaves the dropdown empty.
                landRentalTypeSpinner.setText(landOrder.getRentalType(), false);
            }
            // The double land size is written as text, for example 2.5 becomes "2.5", which submit
            // reads back with Double.parseDouble.
            landSize.setText(String.valueOf(landOrder.getLandSize()));
            // The cast drops any fraction, for example 3.0 becomes "3" instead of "3.0", which
            // keeps the text readable by Integer.parseInt in submit; a period of 2.5 would show as
            // 2.
            rentalPeriod.setText(String.valueOf((int) landOrder.getRentalPeriod()));
            date1.setText(landOrder.getRentFromDate());
            endDate.setText(landOrder.getRentToDate());
            totalOrderAmount.setText(Money.format(landOrder.getTotalOrderAmount()));
            orderNumber.setText(landOrder.getOrderNumber());
            orderStatus.setText(landOrder.getOrderStatus());
            createdBy.setText(landOrder.getCreatedByFullName());
            createdOn.setText(landOrder.getDateCreated());

            // Show the action buttons allowed by the order status and the user's permissions
            OrderStatus status = OrderStatus.getEnumObject(landOrder.getOrderStatus());
            // Only the edit, accept and reject permissions open this block. A user whose only
            // permission is completeLandOrders falls through to the outer else and sees no button,
            // even on an accepted order.
            if (permissionUtil.editOrder() || permissionUtil.acceptLandOrders() || permissionUtil.rejectLandOrders()) {
                if (status != null) {
                    // For a pending order, the update, accept and reject buttons each appear only
                    // with their own permission, and complete stays hidden.
                    if (status == OrderStatus.PENDING) {
                        if (permissionUtil.editOrder()) {
                            submitButtonLayout.setVisibility(View.VISIBLE);
                        }
                        completeButtonLayout.setVisibility(View.GONE);
                        if (permissionUtil.acceptLandOrders()) {
                            acceptButtonLayout.setVisibility(View.VISIBLE);
                        }
                        if (permissionUtil.rejectLandOrders()) {
                            cancelButtonLayout.setVisibility(View.VISIBLE);
                        }
                    } else if(status == OrderStatus.ACCEPTED) {
                        submitButtonLayout.setVisibility(View.GONE);
                        if (permissionUtil.completeLandOrders()) {
                            completeButtonLayout.setVisibility(View.VISIBLE);
                        }
                        acceptButtonLayout.setVisibility(View.GONE);
                        if (permissionUtil.rejectLandOrders()) {
                            cancelButtonLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        submitButtonLayout.setVisibility(View.GONE);
                        completeButtonLayout.setVisibility(View.GONE);
                        acceptButtonLayout.setVisibility(View.GONE);
                        cancelButtonLayout.setVisibility(View.GONE);
                        AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
                    }
                } else {
                    // The bottom margin is reset wherever no action button can appear at all.
                    AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
                }
            } else {
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }

    /**
     * Rejects the order only after the user confirms in a dialog; the service call happens inside
     * the confirm click handler.
     */
    public void rejectOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCancellation(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWarningUtils.dismissDialog();

                    // The id is read again from ActivityHolder at confirmation time instead of
                    // from landOrder, and nothing is sent when it is blank.
                    String id = ActivityHolder.getInstance().landOrderId;
                    if (StringUtils.isNotBlank(id)) {
                        // A new service is built for each action, and the reject request sends an
                        // empty FormSlug as its body.
                        LandOrderService service = new LandOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                        service.rejectLandOrder(getActivity(), id, new FormSlug());
                    }
                }
            });
        } else {
            // The retry action calls rejectOrder again, which checks connectivity once more before
            // it shows the dialog.
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rejectOrder();
                }
            });
        }
    }

    /**
     * Follows the same confirm-then-call flow as rejectOrder, but with the acceptance prompt and
     * acceptLandOrder.
     */
    public void acceptOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderAcceptance(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWarningUtils.dismissDialog();

                    String id = ActivityHolder.getInstance().landOrderId;
                    if (StringUtils.isNotBlank(id)) {
                        LandOrderService service = new LandOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                        service.acceptLandOrder(getActivity(), id, new FormSlug());
                    }
                }
            });
        } else {
            // The retry re-enters acceptOrder, so the connectivity check and the confirmation both
            // run again.
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    acceptOrder();
                }
            });
        }
    }

    /**
     * Follows the same confirm-then-call flow, with the completion prompt and completeLandOrder.
     */
    public void completeOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCompletion(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWarningUtils.dismissDialog();

                    String id = ActivityHolder.getInstance().landOrderId;
                    if (StringUtils.isNotBlank(id)) {
                        LandOrderService service = new LandOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                        service.completeLandOrder(getActivity(), id, new FormSlug());
                    }
                }
            });
        } else {
            // The retry re-enters completeOrder, so nothing is sent until the device is online and
            // the user confirms.
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    completeOrder();
                }
            });
        }
    }

    /**
     * Sends the edited land size, rental period, period units and start date as an update to the
     * stored order id. An invalid form returns without any message or request.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormLandOrder data = new FormLandOrder();
                // The land id comes from the loaded order.
                data.setLandId(landOrder.getLinkSlug());
                // If either number fails to parse, for example "2.5" typed as the rental period,
                // the method returns before any request is built.
                try {
                    data.setLandSize(Double.parseDouble(String.valueOf(landSize.getText())));
                    data.setRentalPeriod(Integer.parseInt(String.valueOf(rentalPeriod.getText())));
                } catch (NumberFormatException e) {
                    return;
                }

                // The units are resolved from the dropdown's visible text; text that maps to no
                // RentalType leaves the units unset on the request.
                RentalType rentalType = RentalType.getEnumObject(String.valueOf(landRentalTypeSpinner.getText()));
                if (rentalType != null) {
                    data.setRentalPeriodUnits(rentalType.name());
                }

                // Only the start date is sent, and the end date field is not part of the update.
                data.setRentFromDate(String.valueOf(date1.getText()));

                String id = ActivityHolder.getInstance().landOrderId;
                if (StringUtils.isNotBlank(id)) {
                    // The update goes through a new LandOrderService, keyed by the stored id
                    // rather than by the id on landOrder.
                    LandOrderService service = new LandOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                    service.updateLandOrder(getActivity(), id, data);
                }
            } else {
                // The offline retry calls submit again, which repeats both the validation and the
                // connectivity check.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit();
                    }
                });
            }
        }
    }

    /**
     * Routes clicks from the four action buttons by view id; clicks from any other id are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                submit();
                break;
            case R.id.cancel_btn:
                rejectOrder();
                break;
            case R.id.accept_btn:
                acceptOrder();
                break;
            case R.id.complete_btn:
                completeOrder();
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup container, int[] gridViewIndex) {

    }

    /**
     * After the default back handling, this navigates explicitly to the admin land order list
     * fragment.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminLandOrderViewFragment.newInstance());
    }
}
