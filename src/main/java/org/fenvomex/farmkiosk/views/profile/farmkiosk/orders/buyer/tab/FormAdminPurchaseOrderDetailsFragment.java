/*
 * Shows one buyer purchase order to an admin and lets them update, accept, reject or complete it.
 * The order is looked up by the id stored in ActivityHolder.purchaseOrderId. onCreateView binds
 * fields, labels and listeners and hides all four action buttons; setFormFields then fills the
 * fields and reveals only the buttons that the order status and the user's permissions allow. Each
 * button goes through onClick to a method that checks connectivity, asks for confirmation (except
 * update) and sends the order id to a freshly created BuyerOrderService. When the device is
 * offline, a snackbar offers a retry that reruns the same method.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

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
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormBuyerPurchaseOrder;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.orders.BuyerOrderService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.PurchaseOrder;
import org.fenvomex.farmkiosk.viewmodels.PurchaseOrderViewModel;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.AdminPurchaseOrdersViewFragment;

public class FormAdminPurchaseOrderDetailsFragment extends AbstractFragment {

    /**
     * Of these inputs, submit reads only quantity and costPerUnit (plus the inherited date1); the
     * others are filled for display by setFormFields.
     */
    private EditText costPerUnit;
    private EditText quantity;
    private EditText totalOrderAmount;
    private EditText orderNumber;
    private EditText orderStatus;
    private EditText createdBy;
    private EditText createdOn;

    private TextInputLayout quantityLayout;
    private TextInputLayout costPerUnitLayout;
    private TextInputLayout dateNeededLayout;
    private TextInputLayout totalOrderAmountLayout;
    private TextInputLayout orderNumberLayout;
    private TextInputLayout orderStatusLayout;
    private TextInputLayout createdByLayout;
    private TextInputLayout createdOnLayout;

    private TextView cancelButton;
    private TextView acceptButton;
    private TextView completeButton;
    private MaterialRippleLayout submitButtonLayout;
    private MaterialRippleLayout cancelButtonLayout;
    private MaterialRippleLayout acceptButtonLayout;
    private MaterialRippleLayout completeButtonLayout;
    private View rootView;
    /**
     * Stays null when ActivityHolder holds no order id, in which case setFormFields leaves the
     * form blank.
     */
    private PurchaseOrder purchaseOrder;
    private PurchaseOrderViewModel purchaseOrderViewModel;

    public static FormAdminPurchaseOrderDetailsFragment newInstance() {
        return new FormAdminPurchaseOrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._core_form_admin_purchase_order_details, container, false);

        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        // utilities
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

        purchaseOrderViewModel = ViewModelProviders.of(this).get(PurchaseOrderViewModel.class);

        // Loads the order only for a non-blank id. The view model returns the PurchaseOrder
        // directly, so it is available before setFormFields runs below.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().purchaseOrderId)) {
            purchaseOrder = purchaseOrderViewModel.getPurchaseOrderById(ActivityHolder.getInstance().purchaseOrderId);
        }

        scrollView = rootView.findViewById(R.id.scroll_view_id);
        linearLayout = rootView.findViewById(R.id.linear_layout_id);

        costPerUnit = rootView.findViewById(R.id.cost_per_unit);
        quantity = rootView.findViewById(R.id.quantity);
        // date1 and submit are inherited fields, bound here to this layout's views.
        date1 = rootView.findViewById(R.id.date_needed);
        totalOrderAmount = rootView.findViewById(R.id.total_order_amount);
        orderNumber = rootView.findViewById(R.id.order_number);
        orderStatus = rootView.findViewById(R.id.order_status);
        createdBy = rootView.findViewById(R.id.created_by);
        createdOn = rootView.findViewById(R.id.created_on);

        submit = rootView.findViewById(R.id.submit_btn);
        cancelButton = rootView.findViewById(R.id.cancel_btn);
        acceptButton = rootView.findViewById(R.id.accept_btn);
        completeButton = rootView.findViewById(R.id.complete_btn);
        submitButtonLayout = rootView.findViewById(R.id.submit_btn_layout);
        completeButtonLayout = rootView.findViewById(R.id.complete_btn_layout);
        acceptButtonLayout = rootView.findViewById(R.id.accept_btn_layout);
        cancelButtonLayout = rootView.findViewById(R.id.cancel_btn_layout);
        // Every action layout starts hidden; setFormFields is the only shown place that turns any
        // of them visible.
        submitButtonLayout.setVisibility(View.GONE);
        completeButtonLayout.setVisibility(View.GONE);
        acceptButtonLayout.setVisibility(View.GONE);
        cancelButtonLayout.setVisibility(View.GONE);

        quantityLayout = rootView.findViewById(R.id.quantity_layout);
        costPerUnitLayout = rootView.findViewById(R.id.cost_per_unit_layout);
        dateNeededLayout = rootView.findViewById(R.id.date_needed_layout);
        totalOrderAmountLayout = rootView.findViewById(R.id.total_order_amount_layout);
        orderNumberLayout = rootView.findViewById(R.id.order_number_layout);
        orderStatusLayout = rootView.findViewById(R.id.order_status_layout);
        createdByLayout = rootView.findViewById(R.id.created_by_layout);
        createdOnLayout = rootView.findViewById(R.id.created_on_layout);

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
        cancelButton.setText(resolveLabelUtil.getButtonRejectOrder());
        acceptButton.setText(resolveLabelUtil.getButtonAcceptOrder());
        completeButton.setText(resolveLabelUtil.getButtonCompleteOrder());

        // The title is built from the product name that the previous screen left on
        // ActivityHolder.
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderBuyerMakeOrderForm(ActivityHolder.getInstance().buyerProductName));


        initializeStartAndEndDatesPickers(this);

        submit.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);

        // Must run last, because it reads permissionUtil and toggles the layouts bound above.
        setFormFields();

        return rootView;
    }


    /**
     * Requires cost per unit, quantity and date needed to contain text. Each check runs even after
     * an earlier one fails. Whether the numbers parse is checked later, in submit.
     */
    private boolean isFormValid() {
        boolean formOK = true;

        if (!Validation.hasText(costPerUnit)) {
            formOK = false;
        }

        if (!Validation.hasText(quantity)) {
            formOK = false;
        }

        if (!Validation.hasText(date1)) {
            formOK = false;
        }

        return formOK;
    }

    /**
     * Fills the fields only when an order with a non-blank id was loaded, then picks the buttons.
     * Example: a PENDING order for a user with edit and accept rights but no reject right shows
     * update and accept. An ACCEPTED order shows complete only with the complete right, and reject
     * only with the reject right. Any other status, an unmatched status, or a user with none of
     * the edit, accept and reject rights gets no buttons and a reset bottom margin.
     */
    public void setFormFields() {
        if (purchaseOrder != null && StringUtils.isNotBlank(purchaseOrder.getId())) {
            costPerUnit.setText(String.valueOf(purchaseOrder.getCostPerUnit()));
            quantity.setText(String.valueOf(purchaseOrder.getQuantity()));
            date1.setText(purchaseOrder.getDateNeeded());
            // The stored total is converted to a Double and formatted with Money.format for
            // display.
            totalOrderAmount.setText(Money.format(Double.valueOf(purchaseOrder.getTotalOrderAmount())));
            orderNumber.setText(purchaseOrder.getOrderNumber());
            orderStatus.setText(purchaseOrder.getOrderStatus());
            createdBy.setText(purchaseOrder.getCreatedByFullName());
            createdOn.setText(purchaseOrder.getDateCreated());

            // A null status, meaning no enum value was returned for the stored text, is handled
            // below by the margin-reset branch.
            OrderStatus status = OrderStatus.getEnumObject(purchaseOrder.getOrderStatus());
            if (permissionUtil.editOrder() ||
                    permissionUtil.acceptBuyerPurchaseOrders() || permissionUtil.rejectBuyerPurchaseOrders()) {

                if (status != null) {
                    if (status == OrderStatus.PENDING) {
                        if (permissionUtil.editOrder()) {
                            submitButtonLayout.setVisibility(View.VISIBLE);
                        }

                        completeButtonLayout.setVisibility(View.GONE);

                        if (permissionUtil.acceptBuyerPurchaseOrders()) {
                            acceptButtonLayout.setVisibility(View.VISIBLE);
                        }

                        if (permissionUtil.rejectBuyerPurchaseOrders()) {
                            cancelButtonLayout.setVisibility(View.VISIBLE);
                        }

                    } else if (status == OrderStatus.ACCEPTED) {
                        // Update and accept are hidden once an order is accepted; only complete
                        // and reject can remain.
                        submitButtonLayout.setVisibility(View.GONE);
                        if (permissionUtil.completeBuyerPurchaseOrders()) {
                            completeButtonLayout.setVisibility(View.VISIBLE);
                        }
                        acceptButtonLayout.setVisibility(View.GONE);

                        if (permissionUtil.rejectBuyerPurchaseOrders()) {
                            cancelButtonLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        submitButtonLayout.setVisibility(View.GONE);
                        completeButtonLayout.setVisibility(View.GONE);
                        acceptButtonLayout.setVisibility(View.GONE);
                        cancelButtonLayout.setVisibility(View.GONE);

                        // On this path every action layout is hidden, so the bottom margin
                        // reserved for the button bar is reset.
                        AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
                    }

                } else {
                    AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
                }

            } else {
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }


    /**
     * Checks connectivity first, then asks for confirmation. On confirm, it dismisses the dialog
     * and sends the reject request with an empty FormSlug. Offline, the snackbar's retry calls
     * rejectOrder again, which checks connectivity anew.
     */
    public void rejectOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCancellation(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWarningUtils.dismissDialog();

                    // The id is read when the user confirms, not when the dialog opened. A blank
                    // id means no request is sent.
                    String slug = ActivityHolder.getInstance().purchaseOrderId;

                    if (StringUtils.isNotBlank(slug)) {
                        // A new service instance is created for each action; nothing is cached
                        // between clicks.
                        BuyerOrderService buyerOrderService = new BuyerOrderService(true,
                                ActivityHolder.getInstance().application, getFragmentManager());
                        buyerOrderService.rejectBuyerPurchaseOrder(getActivity(), slug, new FormSlug());
                    }
                }
            });

        } else {
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rejectOrder();
                        }
                    });
        }
    }


    /**
     * Same confirm-then-send flow as rejectOrder, but it calls the accept endpoint of
     * BuyerOrderService.
     */
    public void acceptOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderAcceptance(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWarningUtils.dismissDialog();

                    String slug = ActivityHolder.getInstance().purchaseOrderId;

                    if (StringUtils.isNotBlank(slug)) {
                        BuyerOrderService buyerOrderService = new BuyerOrderService(true,
                                ActivityHolder.getInstance().application, getFragmentManager());
                        buyerOrderService.acceptBuyerPurchaseOrder(getActivity(), slug, new FormSlug());
                    }
                }
            });

        } else {
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            acceptOrder();
                        }
                    });
        }
    }


    /**
     * Same confirm-then-send flow as rejectOrder, but it calls the complete endpoint. The button
     * is shown only for ACCEPTED orders.
     */
    public void completeOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCompletion(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWarningUtils.dismissDialog();

                    String slug = ActivityHolder.getInstance().purchaseOrderId;

                    if (StringUtils.isNotBlank(slug)) {
                        BuyerOrderService buyerOrderService = new BuyerOrderService(true,
                                ActivityHolder.getInstance().application, getFragmentManager());
                        buyerOrderService.completeBuyerPurchaseOrder(getActivity(), slug, new FormSlug());
                    }
                }
            });

        } else {
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            completeOrder();
                        }
                    });
        }
    }

    /**
     * Validation runs first, so the offline retry snackbar appears only for a filled form. No
     * confirmation dialog is shown for an update. The product id comes from the loaded order's
     * farm product reference, not from an input field.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {

                FormBuyerPurchaseOrder form = new FormBuyerPurchaseOrder();
                form.setBuyerProductId(String.valueOf(purchaseOrder.getFarmProductRef()));
                try {
                    // Text such as "2.5" parses to 2.5. Text such as "abc" throws, and the method
                    // returns without sending anything or showing a message.
                    form.setQuantity(Double.parseDouble(String.valueOf(quantity.getText())));
                    form.setCostPerUnit(Double.parseDouble(String.valueOf(costPerUnit.getText())));
                } catch (NumberFormatException e) {
                    return;
                }
                form.setDateNeeded(String.valueOf(date1.getText()));

                String slug = ActivityHolder.getInstance().purchaseOrderId;

                // Only the edit case exists: with a blank id nothing is sent, because no create
                // path is shown.
                if (StringUtils.isNotBlank(slug)) {
                    //edit case
                    BuyerOrderService buyerOrderService = new BuyerOrderService(true,
                            ActivityHolder.getInstance().application, getFragmentManager());
                    buyerOrderService.updateBuyerPurchaseOrder(getActivity(), slug, form);
                }

            } else {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                submit();
                            }
                        });
            }
        }
    }


    /**
     * The cancel button maps to rejectOrder. Unmatched ids fall through with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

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

    /**
     * Empty here; this form loads its data in onCreateView instead.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    /**
     * Runs the base handling first, then shows the admin purchase order list in place of this
     * form.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminPurchaseOrdersViewFragment.newInstance());
    }
}
