/*
 * Displays one rental equipment order in a form and, while its status is PENDING, lets the farmer
 * update the quantity and date needed or cancel the order. onCreateView looks up the order by the
 * id held in ActivityHolder, then binds and labels the fields and hides both buttons. It then
 * calls setFormFields, which fills the fields and shows the buttons again only for a pending
 * order. The two buttons reach submit and cancelOrder through onClick. Each of those checks
 * connectivity and then calls EquipmentOrderService with the id currently held in ActivityHolder.
 * When offline, each shows a snackbar whose action retries the same method.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormEquipmentOrder;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.orders.EquipmentOrderService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;
import org.fenvomex.farmkiosk.viewmodels.RentalEquipmentOrderViewModel;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.MakeEquipmentOrderViewFragment;

public class FormFarmerEquipmentOrderDetailsFragment extends AbstractFragment {
    private EditText equipmentName, quantity, totalOrderAmount, orderNumber, orderStatus, createdBy, createdOn;
    private TextView cancelButton;
    private View rootView;
    private RentalEquipmentOrderViewModel equipmentOrderViewModel;
    /**
     * Stays null when ActivityHolder holds no order id; otherwise it holds whatever the view model
     * returns for that id. setFormFields checks it for null and for a blank id before reading it.
     */
    private RentalEquipmentOrder rentalEquipmentOrder;
    private TextInputLayout equipmentLayout, quantityLayout, dateNeededLayout, orderNumberLayout, orderStatusLayout, createdByLayout, createdOnLayout, totalOrderAmountLayout;

    public FormFarmerEquipmentOrderDetailsFragment() {
    }

    public static FormFarmerEquipmentOrderDetailsFragment newInstance() {
        FormFarmerEquipmentOrderDetailsFragment fragment = new FormFarmerEquipmentOrderDetailsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_farmer_equipment_order_details, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        sessionManager = new SessionDataManager(this.getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
        equipmentOrderViewModel = ViewModelProviders.of(this).get(RentalEquipmentOrderViewModel.class);

        // A blank id skips the lookup, leaving rentalEquipmentOrder null. The form then stays
        // empty and both buttons stay hidden.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentOrderId))
            rentalEquipmentOrder = equipmentOrderViewModel.getRentalEquipmentOrderById(ActivityHolder.getInstance().rentalEquipmentOrderId);

        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view_id);
        linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout_id);
        equipmentName = (EditText) rootView.findViewById(R.id.equipment_name);
        quantity = (EditText) rootView.findViewById(R.id.quantity);
        date1 = (EditText) rootView.findViewById(R.id.date_needed);
        totalOrderAmount = (EditText) rootView.findViewById(R.id.total_order_amount);
        orderNumber = (EditText) rootView.findViewById(R.id.order_number);
        orderStatus = (EditText) rootView.findViewById(R.id.order_status);
        createdBy = (EditText) rootView.findViewById(R.id.created_by);
        createdOn = (EditText) rootView.findViewById(R.id.created_on);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);
        cancelButton = (TextView) rootView.findViewById(R.id.cancel_btn);

        equipmentLayout = (TextInputLayout) rootView.findViewById(R.id.equipment_name_layout);
        dateNeededLayout = (TextInputLayout) rootView.findViewById(R.id.date_needed_layout);
        quantityLayout = (TextInputLayout) rootView.findViewById(R.id.quantity_layout);
        totalOrderAmountLayout = (TextInputLayout) rootView.findViewById(R.id.total_order_amount_layout);
        orderNumberLayout = (TextInputLayout) rootView.findViewById(R.id.order_number_layout);
        orderStatusLayout = (TextInputLayout) rootView.findViewById(R.id.order_status_layout);
        createdByLayout = (TextInputLayout) rootView.findViewById(R.id.created_by_layout);
        createdOnLayout = (TextInputLayout) rootView.findViewById(R.id.created_on_layout);

        // Both buttons start hidden, and setFormFields makes them visible only for a PENDING
        // order. This step must therefore run before setFormFields.
        submit.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        //update labels
        equipmentLayout.setHint(resolveLabelUtil.getLabelEquipment());
        dateNeededLayout.setHint(resolveLabelUtil.getLabelDateNeeded());
        quantityLayout.setHint(resolveLabelUtil.getLabelQuantityNoUnits());
        totalOrderAmountLayout.setHint(resolveLabelUtil.getLabelTotalOrderAmount());
        orderNumberLayout.setHint(resolveLabelUtil.getLabelOrderNumber());
        orderStatusLayout.setHint(resolveLabelUtil.getLabelOrderStatus());
        createdByLayout.setHint(resolveLabelUtil.getLabelCreatedBy());
        createdOnLayout.setHint(resolveLabelUtil.getLabelCreatedOn());
        submit.setText(resolveLabelUtil.getButtonUpdate());
        cancelButton.setText(resolveLabelUtil.getButtonCancelOrder());

        // The date pickers are initialised with the current time as the start date and no end
        // date.
        Date startDate = new Date();
        //initialize datepickers
        initializeStartAndEndDatesPickers(this, startDate, null);

        //User Api
        runWebService(0, false);

        submit.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Must run after the fields are bound and the buttons hidden, because it writes into those
        // fields and may unhide the buttons.
        setFormFields();
        return rootView;
    }

    /**
     * Returns true only when both quantity and date needed have text. Both checks always run, and
     * no field error is set here, so an invalid form makes submit return without any message.
     */
    private boolean isFormValid() {
        boolean isValid = true;
        //perform validation

        if (!Validation.hasText(quantity)) {
            isValid = false;
        }
        if (!Validation.hasText(date1)) {
            isValid = false;
        }
        return isValid;
    }

    public void setFormFields() {
        // The id check also covers an order object that has no id; in that case every field stays
        // empty.
        if (rentalEquipmentOrder != null && StringUtils.isNotBlank(rentalEquipmentOrder.getId())) {
            //Populate the form fields
            equipmentName.setText(String.format("%s ( %s )", rentalEquipmentOrder.getEquipmentName(), Money.formatWithUnits(Double.valueOf(rentalEquipmentOrder.getCostPerUnit()), rentalEquipmentOrder.getRentalCurrencyName())));
            quantity.setText(String.valueOf((rentalEquipmentOrder.getQuantity())));
            date1.setText(rentalEquipmentOrder.getDateNeeded());
            // The total is formatted with Money.format, without currency units, unlike the unit
            // cost above.
            totalOrderAmount.setText(Money.format(Double.valueOf(rentalEquipmentOrder.getTotalOrderAmount())));
            orderNumber.setText(rentalEquipmentOrder.getOrderNumber());
            orderStatus.setText(rentalEquipmentOrder.getOrderStatus());
            createdBy.setText(rentalEquipmentOrder.getCreatedByFullName());
            createdOn.setText(rentalEquipmentOrder.getDateCreated());

            // A status string that getEnumObject cannot match gives null. It then falls to the
            // else branch like any order that is not pending.
            OrderStatus status = OrderStatus.getEnumObject(rentalEquipmentOrder.getOrderStatus());
            if (status != null && status == OrderStatus.PENDING) {
                submit.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                // For orders that are not pending, the buttons stay hidden and AppUtils resets the
                // bottom margin of the layout inside the scroll view.
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }

    public void cancelOrder() {
        // Connectivity is checked before the confirmation dialog, so an offline user sees a retry
        // snackbar and never the dialog.
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCancellation(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the request is made. The id is read again
                    // from ActivityHolder at confirmation time, so if it is blank by then, nothing
                    // is sent.
                    dialogWarningUtils.dismissDialog();
                    String rentalEquipment = ActivityHolder.getInstance().rentalEquipmentOrderId;
                    if (StringUtils.isNotBlank(rentalEquipment)) {
                        EquipmentOrderService equipmentOrderService = new EquipmentOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                        // Passes a newly constructed FormSlug with no fields set here as the
                        // cancellation payload.
                        equipmentOrderService.cancelEquipmentOrder(getActivity(), rentalEquipment, new FormSlug());
                    }
                }
            });
        } else {
            // The snackbar action calls cancelOrder again, which rechecks connectivity. Each tap
            // therefore either opens the confirmation dialog or shows another snackbar.
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelOrder();
                }
            });
        }
    }

    /**
     * Validation runs first, so an empty quantity or date returns before any connectivity check
     * and without a message.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormEquipmentOrder formEquipmentOrder = new FormEquipmentOrder();
                // isFormValid only checks that quantity is non-empty. Text that is not a number
                // returns without sending anything.
                try {
                    formEquipmentOrder.setQuantity(Double.parseDouble(String.valueOf(quantity.getText())));
                } catch (NumberFormatException e) {
                    return;
                }
                // The date is sent exactly as the text shown in the date field, without reparsing.
                formEquipmentOrder.setDateNeeded(String.valueOf(date1.getText()));

                //Update Order
                String rentalEquipment = ActivityHolder.getInstance().rentalEquipmentOrderId;
                if (StringUtils.isNotBlank(rentalEquipment)) {
                    // A new service is created for each submit, built from the application held in
                    // ActivityHolder and this fragment's fragment manager.
                    EquipmentOrderService equipmentOrderService = new EquipmentOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                    equipmentOrderService.updateEquipmentOrder(getActivity(), rentalEquipment, formEquipmentOrder);
                }
            } else {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry re-runs validation and quantity parsing as well as the
                        // connectivity check.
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
            case R.id.cancel_btn:
                cancelOrder();
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, navigates to a newly created
        // MakeEquipmentOrderViewFragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeEquipmentOrderViewFragment.newInstance());
    }
}
