/*
 * Shows one existing purchase order in a read-mostly form and lets the buyer update or cancel it
 * while it is still pending. onCreateView looks up the order whose id ActivityHolder holds, binds
 * fields and hints and sets up the date picker. It then calls setFormFields, which fills the
 * values and reveals the update and cancel buttons only for a pending order. submit validates,
 * parses and sends an update through BuyerOrderService, and cancelOrder confirms before sending a
 * cancellation. Both need connectivity and offer a snackbar retry that reruns the same method.
 */
package org.fenvomex.farmkiosk.views.profile.buyer.orders.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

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
import org.fenvomex.farmkiosk.repository.forms.FormBuyerPurchaseOrder;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.orders.BuyerOrderService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.PurchaseOrder;
import org.fenvomex.farmkiosk.viewmodels.PurchaseOrderViewModel;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.MakePurchaseOrdersViewFragment;

public class FormBuyerPurchaseOrderDetailsFragment extends AbstractFragment {
    private PurchaseOrderViewModel purchaseOrderViewModel;
    /**
     * Stays null when ActivityHolder has no purchase order id; setFormFields then fills nothing
     * and the action buttons stay hidden.
     */
    private PurchaseOrder purchaseOrder;

    private TextInputLayout quantityLayout, costPerUnitLayout, dateNeededLayout, totalOrderAmountLayout,
            orderNumberLayout, orderStatusLayout, createdByLayout, createdOnLayout;

    private EditText costPerUnit, quantity, totalOrderAmount, orderNumber, orderStatus, createdBy, createdOn;


    private TextView cancelButton;

    /**
     * This private field hides the rootView that the other AbstractFragment subclasses use, so the
     * layout inflated below is stored here rather than in the inherited field.
     */
    private View rootView;

    public static FormBuyerPurchaseOrderDetailsFragment newInstance() {
        return new FormBuyerPurchaseOrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout._core_form_buyer_purchase_order_details, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
        purchaseOrderViewModel = ViewModelProviders.of(FormBuyerPurchaseOrderDetailsFragment.this).get(PurchaseOrderViewModel.class);

        // A null or blank id skips the lookup; otherwise the view model returns the order
        // directly, so it is already available when setFormFields runs below.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().purchaseOrderId)) {
            purchaseOrder = purchaseOrderViewModel.getPurchaseOrderById(ActivityHolder.getInstance().purchaseOrderId);
        }

        scrollView = (ScrollView)rootView.findViewById(R.id.scroll_view_id);
        linearLayout = (LinearLayout)rootView.findViewById(R.id.linear_layout_id);
        costPerUnit = (EditText)rootView.findViewById(R.id.cost_per_unit);
        quantity = (EditText)rootView.findViewById(R.id.quantity);
        // the inherited date field is the one bound to the date picker
        date1 = (EditText)rootView.findViewById(R.id.date_needed);
        totalOrderAmount = (EditText)rootView.findViewById(R.id.total_order_amount);
        orderNumber = (EditText)rootView.findViewById(R.id.order_number);
        orderStatus = (EditText)rootView.findViewById(R.id.order_status);
        createdBy = (EditText)rootView.findViewById(R.id.created_by);
        createdOn = (EditText)rootView.findViewById(R.id.created_on);
        submit = (TextView)rootView.findViewById(R.id.submit_btn);
        cancelButton = (TextView) rootView.findViewById(R.id.cancel_btn);


        quantityLayout = (TextInputLayout)rootView.findViewById(R.id.quantity_layout);
        costPerUnitLayout = (TextInputLayout)rootView.findViewById(R.id.cost_per_unit_layout);
        dateNeededLayout = (TextInputLayout)rootView.findViewById(R.id.date_needed_layout);
        totalOrderAmountLayout = (TextInputLayout)rootView.findViewById(R.id.total_order_amount_layout);
        orderNumberLayout = (TextInputLayout)rootView.findViewById(R.id.order_number_layout);
        orderStatusLayout = (TextInputLayout)rootView.findViewById(R.id.order_status_layout);
        createdByLayout = (TextInputLayout)rootView.findViewById(R.id.created_by_layout);
        createdOnLayout = (TextInputLayout)rootView.findViewById(R.id.created_on_layout);

        // Both action buttons start hidden and only setFormFields can show them again, which keeps
        // submit from running without a loaded order.
        submit.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        costPerUnitLayout.setHint(resolveLabelUtil.getLabelCostPerUnit());
        quantityLayout.setHint(resolveLabelUtil.getLabelQuantity());
        dateNeededLayout.setHint(resolveLabelUtil.getLabelDateNeeded());
        totalOrderAmountLayout.setHint(resolveLabelUtil.getLabelTotalOrderAmount());
        orderNumberLayout.setHint(resolveLabelUtil.getLabelOrderNumber());
        orderStatusLayout.setHint(resolveLabelUtil.getLabelOrderStatus());
        createdByLayout.setHint(resolveLabelUtil.getLabelCreatedBy());
        createdOnLayout.setHint(resolveLabelUtil.getLabelCreatedOn());
        submit.setText(resolveLabelUtil.getButtonUpdate());
        cancelButton.setText(resolveLabelUtil.getButtonCancelOrder());

        // The title is built from the product name kept on ActivityHolder, not from the loaded
        // order.
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderBuyerMakeOrderForm(ActivityHolder.getInstance().buyerProductName));

        // Called only after date1 has been looked up, because the existing comment ties the picker
        // to that inherited field.
        initializeStartAndEndDatesPickers(FormBuyerPurchaseOrderDetailsFragment.this);

        runWebService(0, false);

        submit.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Runs after the hints, listeners and hidden-button defaults are in place, so its
        // visibility choice is the final one.
        setFormFields();

        return rootView;
    }

    /**
     * Cost per unit, quantity and the date are all checked even after one fails, so every
     * Validation.hasText call runs; the total, number, status and creator fields are not checked.
     */
    private boolean isFormValid() {
        boolean isFormValid = true;
        if (!Validation.hasText(costPerUnit)) {
            isFormValid = false;
        }
        if (!Validation.hasText(quantity)) {
            isFormValid = false;
        }
        if (!Validation.hasText(date1)) {
            isFormValid = false;
        }
        return isFormValid;
    }

    public void setFormFields() {
        // Needs both a loaded order and a non-blank id; otherwise every field keeps its layout
        // default.
        if (purchaseOrder != null && StringUtils.isNotBlank(purchaseOrder.getId())) {
            costPerUnit.setText(String.valueOf(purchaseOrder.getCostPerUnit()));
            quantity.setText(String.valueOf(purchaseOrder.getQuantity()));
            date1.setText(purchaseOrder.getDateNeeded());
            // The total is shown through Money.format and never read back, since submit sends only
            // quantity, cost per unit and date.
            totalOrderAmount.setText(Money.format(purchaseOrder.getTotalOrderAmount()));
            orderNumber.setText(purchaseOrder.getOrderNumber());
            orderStatus.setText(purchaseOrder.getOrderStatus());
            createdBy.setText(purchaseOrder.getCreatedByFullName());
            createdOn.setText(purchaseOrder.getDateCreated());

            // only pending orders can be updated or cancelled
            OrderStatus orderStatusEnumObject = OrderStatus.getEnumObject(purchaseOrder.getOrderStatus());
            // A null result from getEnumObject falls to the else branch, the same as any status
            // other than PENDING.
            if (orderStatusEnumObject != null && orderStatusEnumObject == OrderStatus.PENDING) {
                submit.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                // With the buttons left hidden, the layout's bottom margin is reset through
                // AppUtils.
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }

    /**
     * Nothing is sent until the user confirms in the dialog, and the dialog is dismissed before
     * the request is built.
     */
    public void cancelOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCancellation(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogWarningUtils.dismissDialog();

                    // The id is read again from ActivityHolder at confirmation time, not when the
                    // dialog opened, and a blank id sends nothing.
                    String slug = ActivityHolder.getInstance().purchaseOrderId;

                    if (StringUtils.isNotBlank(slug)) {
                        BuyerOrderService buyerOrderService = new BuyerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                        // The cancellation carries an empty FormSlug body; the slug argument
                        // identifies the order.
                        buyerOrderService.cancelBuyerPurchaseOrder(getActivity(), slug, new FormSlug());
                    }

                }
            });
        } else {
            // Offline, the snackbar action calls cancelOrder again, which rechecks connectivity
            // and either opens the dialog or shows another snackbar.
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelOrder();
                }
            });
        }
    }

    /**
     * Dereferences purchaseOrder without a null check; this holds because the submit button is
     * shown only for a loaded pending order.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormBuyerPurchaseOrder form = new FormBuyerPurchaseOrder();
                // The product id sent is the order's farm product reference turned into a string
                // with String.valueOf.
                form.setBuyerProductId(String.valueOf(purchaseOrder.getFarmProductRef()));
                try {
                    // Example: quantity 12.5 and cost 3 parse to 12.5 and 3.0, while text such as
                    // 12,5 throws NumberFormatException and the method returns without sending
                    // anything or showing an error.
                    form.setQuantity(Double.parseDouble(String.valueOf(quantity.getText())));
                    form.setCostPerUnit(Double.parseDouble(String.valueOf(costPerUnit.getText())));
                } catch (NumberFormatException e) {
                    return;
                }
                form.setDateNeeded(String.valueOf(date1.getText()));

                // If ActivityHolder holds no purchase order id, no update is sent even though the
                // form passed validation.
                String slug = ActivityHolder.getInstance().purchaseOrderId;

                if (StringUtils.isNotBlank(slug)) {
                    BuyerOrderService buyerOrderService = new BuyerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                    buyerOrderService.updateBuyerPurchaseOrder(getActivity(), slug, form);
                }
            } else {
                // The retry action calls submit again, so the form is revalidated against the
                // current field text before connectivity is rechecked.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two action buttons are routed here; clicks with other ids do nothing.
        switch (view.getId()) {
            case R.id.submit_btn:
                submit();
                break;
            case R.id.cancel_btn:
                cancelOrder();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, going back replaces this form with a new
        // MakePurchaseOrdersViewFragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakePurchaseOrdersViewFragment.newInstance());
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
    }

    @Override
    public void onDismiss(@NonNull ViewGroup listView, @NonNull int[] reverseSortedPositions) {

    }

}
