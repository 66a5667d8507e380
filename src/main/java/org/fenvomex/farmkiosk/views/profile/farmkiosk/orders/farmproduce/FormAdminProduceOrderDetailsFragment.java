/*
 * Shows one collected farmer produce order in an admin form and lets a permitted user update its
 * price and quantity, or accept, reject or complete it. The order is looked up through a
 * fragment-scoped view model by the id kept in the shared ActivityHolder singleton. onCreateView
 * binds the views, sets localized hints and button texts, and hides all four action rows;
 * setFormFields then fills the fields and shows only the rows that the order's status and the
 * user's permissions allow. Each button goes through onClick to an action method, which checks
 * connectivity and passes the same id as the slug to a new FarmerOrderService. When offline, a
 * snackbar action reruns that method.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.farmproduce;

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
import org.fenvomex.farmkiosk.repository.forms.FormFarmerProduceOrder;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.orders.FarmerOrderService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;
import org.fenvomex.farmkiosk.viewmodels.CollectedFarmerProduceViewModel;

public class FormAdminProduceOrderDetailsFragment extends AbstractFragment {
    private EditText costPerUnit;
    private EditText quantity;
    private EditText totalOrderAmount;
    private EditText orderNumber;
    private EditText orderStatus;
    private EditText createdBy;
    private EditText createdOn;
    private TextView cancelButton;
    private TextView acceptButton;
    private TextView completeButton;

    private MaterialRippleLayout submitButtonLayout;
    private MaterialRippleLayout completeButtonLayout;
    private MaterialRippleLayout acceptButtonLayout;
    private MaterialRippleLayout cancelButtonLayout;

    private TextInputLayout costPerUnitLayout;
    private TextInputLayout quantityLayout;
    private TextInputLayout totalOrderAmountLayout;
    private TextInputLayout orderNumberLayout;
    private TextInputLayout orderStatusLayout;
    private TextInputLayout createdByLayout;
    private TextInputLayout createdOnLayout;
    private View rootView;
    /**
     * Stays null when ActivityHolder holds no id; setFormFields then leaves every field empty and
     * every action row hidden.
     */
    private CollectedFarmerProduce collectedFarmerProduce;
    private CollectedFarmerProduceViewModel farmerProduceViewModel;

    public FormAdminProduceOrderDetailsFragment() {

    }

    public static FormAdminProduceOrderDetailsFragment newInstance() {
        return new FormAdminProduceOrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_admin_farmer_produce_order_details, container, false);
        // Publishes the container and this fragment through the ActivityHolder singleton; the
        // offline snackbars below are shown on this viewGroup.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        // These inherited helpers must exist before the hint, label and permission calls further
        // down, which all read them.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is reused for
        // as long as the fragment lives.
        farmerProduceViewModel = ViewModelProviders.of(this).get(CollectedFarmerProduceViewModel.class);

        // The lookup is skipped when the id is null, empty or whitespace only.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().collectedFarmerProduceId)) {
            collectedFarmerProduce = farmerProduceViewModel.getCollectedFarmerProduceById(
                    ActivityHolder.getInstance().collectedFarmerProduceId
            );
        }

        // These inherited containers are what resetLayoutBottomMargin adjusts in setFormFields
        // when no actions are offered.
        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view_id);
        linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout_id);

        costPerUnit = rootView.findViewById(R.id.cost_per_unit);
        quantity = rootView.findViewById(R.id.quantity);
        totalOrderAmount = rootView.findViewById(R.id.total_order_amount);
        orderNumber = rootView.findViewById(R.id.order_number);
        orderStatus = rootView.findViewById(R.id.order_status);
        createdBy = rootView.findViewById(R.id.created_by);
        createdOn = rootView.findViewById(R.id.created_on);

        submit = (TextView) rootView.findViewById(R.id.submit_btn);
        cancelButton = rootView.findViewById(R.id.cancel_btn);
        acceptButton = rootView.findViewById(R.id.accept_btn);
        completeButton = rootView.findViewById(R.id.complete_btn);
        submitButtonLayout = rootView.findViewById(R.id.submit_btn_layout);
        completeButtonLayout = rootView.findViewById(R.id.complete_btn_layout);
        acceptButtonLayout = rootView.findViewById(R.id.accept_btn_layout);
        cancelButtonLayout = rootView.findViewById(R.id.cancel_btn_layout);

        // All action rows start hidden; setFormFields only ever turns rows visible, so a row stays
        // hidden unless a status and permission branch shows it.
        submitButtonLayout.setVisibility(View.GONE);
        completeButtonLayout.setVisibility(View.GONE);
        acceptButtonLayout.setVisibility(View.GONE);
        cancelButtonLayout.setVisibility(View.GONE);

        quantityLayout = rootView.findViewById(R.id.quantity_layout);
        costPerUnitLayout = rootView.findViewById(R.id.cost_per_unit_layout);
        totalOrderAmountLayout = rootView.findViewById(R.id.total_order_amount_layout);
        orderNumberLayout = rootView.findViewById(R.id.order_number_layout);
        orderStatusLayout = rootView.findViewById(R.id.order_status_layout);
        createdByLayout = rootView.findViewById(R.id.created_by_layout);
        createdOnLayout = rootView.findViewById(R.id.created_on_layout);

        // The floating action menu is shared through ActivityHolder and is hidden while this
        // detail form is open.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        costPerUnitLayout.setHint(resolveLabelUtil.getLabelCostPerUnit());
        quantityLayout.setHint(resolveLabelUtil.getLabelQuantity());
        totalOrderAmountLayout.setHint(resolveLabelUtil.getLabelTotalOrderAmount());
        orderNumberLayout.setHint(resolveLabelUtil.getLabelOrderNumber());
        orderStatusLayout.setHint(resolveLabelUtil.getLabelOrderStatus());
        createdByLayout.setHint(resolveLabelUtil.getLabelCreatedBy());
        createdOnLayout.setHint(resolveLabelUtil.getLabelCreatedOn());

        submit.setText(resolveLabelUtil.getButtonUpdate());
        cancelButton.setText(resolveLabelUtil.getButtonRejectOrder());
        acceptButton.setText(resolveLabelUtil.getButtonAcceptOrder());
        completeButton.setText(resolveLabelUtil.getButtonCompleteOrder());

        // runWebService is empty in this class, so this call does nothing here.
        runWebService(0, false);

        // All four buttons share this fragment's onClick, which dispatches on the view id.
        submit.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);

        // Has to run after the views are bound, the rows hidden and the record loaded, because it
        // reads the record and changes row visibility.
        setFormFields();

        return rootView;
    }

    // validate data
    private boolean isFormValid() {
        // Returns false when either cost per unit or quantity has no text; no other field is
        // checked.
        boolean valid = true;

        if (!Validation.hasText(costPerUnit)) {
            valid = false;
        }

        if (!Validation.hasText(quantity)) {
            valid = false;
        }

        return valid;
    }

    public void setFormFields() {
        // With no record or a blank record id, nothing is filled and no row is shown.
        if (collectedFarmerProduce != null && StringUtils.isNotBlank(collectedFarmerProduce.getId())) {
            // Price and quantity are shown as raw doubles through String.valueOf, for example 12.5
            // becomes "12.5", so submit can parse them back; only the total goes through
            // Money.format.
            costPerUnit.setText(String.valueOf(collectedFarmerProduce.getSellingPrice()));
            quantity.setText(String.valueOf(collectedFarmerProduce.getQuantity()));
            totalOrderAmount.setText(Money.format(Double.valueOf(collectedFarmerProduce.getTotalAmount())));
            orderNumber.setText(collectedFarmerProduce.getOrderNumber());
            orderStatus.setText(collectedFarmerProduce.getOrderStatus());
            createdBy.setText(collectedFarmerProduce.getCreatedByFullName());
            createdOn.setText(collectedFarmerProduce.getDateCreated());

            // The stored status string is mapped to the enum; a value with no match gives null and
            // falls into the no-actions branch below.
            OrderStatus status = OrderStatus.getEnumObject(collectedFarmerProduce.getOrderStatus());

            // Outer gate: a user with none of the edit, accept or reject permissions sees no
            // action row, and completeFarmerSaleOrders on its own does not pass this gate.
            if (permissionUtil.editOrder()
                    || permissionUtil.acceptFarmerSaleOrders()
                    || permissionUtil.rejectFarmerSaleOrders()) {
                if (status != null) {
                    // A pending order can be updated, accepted or rejected, and each row depends
                    // on its own permission; completion is not offered yet.
                    if (status == OrderStatus.PENDING) {
                        if (permissionUtil.editOrder()) {
                            submitButtonLayout.setVisibility(View.VISIBLE);
                        }

                        completeButtonLayout.setVisibility(View.GONE);

                        if (permissionUtil.acceptFarmerSaleOrders()) {
                            acceptButtonLayout.setVisibility(View.VISIBLE);
                        }

                        if (permissionUtil.rejectFarmerSaleOrders()) {
                            cancelButtonLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (status == OrderStatus.ACCEPTED) {
                        submitButtonLayout.setVisibility(View.GONE);
                        if (permissionUtil.completeFarmerSaleOrders()) {
                            completeButtonLayout.setVisibility(View.VISIBLE);
                        }
                        acceptButtonLayout.setVisibility(View.GONE);

                        if (permissionUtil.rejectFarmerSaleOrders()) {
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
                    AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
                }
            } else {
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }

    /**
     * Asks for confirmation before sending a reject request for the order whose id is held in
     * ActivityHolder.
     */
    public void rejectOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            // The request is only sent from the dialog's confirm listener, and that listener
            // dismisses the dialog first.
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCancellation(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogWarningUtils.dismissDialog();

                    // The slug is read again from ActivityHolder at confirm time rather than from
                    // the loaded record; if it is blank, nothing is sent.
                    String slug = ActivityHolder.getInstance().collectedFarmerProduceId;
                    if (StringUtils.isNotBlank(slug)) {
                        // initiate call
                        new FarmerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                                .rejectFarmerProduceOrder(getActivity(), slug, new FormSlug());
                    }
                }
            });
        } else {
            // The snackbar action calls rejectOrder again, so connectivity is checked afresh and
            // the confirmation dialog appears once the device is online.
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rejectOrder();
                }
            });
        }
    }

    /**
     * Same flow as rejectOrder, with the acceptance prompt and the accept endpoint.
     */
    public void acceptOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderAcceptance(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogWarningUtils.dismissDialog();

                    String slug = ActivityHolder.getInstance().collectedFarmerProduceId;
                    if (StringUtils.isNotBlank(slug)) {
                        // initiate call
                        new FarmerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                                .acceptFarmerProduceOrder(getActivity(), slug, new FormSlug());
                    }
                }
            });
        } else {
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    acceptOrder();
                }
            });
        }
    }

    /**
     * Same flow as rejectOrder, with the completion prompt and the complete endpoint.
     */
    public void completeOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCompletion(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogWarningUtils.dismissDialog();

                    String slug = ActivityHolder.getInstance().collectedFarmerProduceId;
                    if (StringUtils.isNotBlank(slug)) {
                        // initiate call
                        new FarmerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                                .completeFarmerProduceOrder(getActivity(), slug, new FormSlug());
                    }
                }
            });
        } else {
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    completeOrder();
                }
            });
        }
    }

    /**
     * Sends the edited quantity and price without a confirmation dialog; an invalid form returns
     * without any message.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormFarmerProduceOrder formFarmerProduceOrder = new FormFarmerProduceOrder();
                // The produce id in the body is the loaded order's product, while
                // collectedFarmerProduceId is used as the slug to address this order.
                formFarmerProduceOrder.setFarmerProduceId(String.valueOf(collectedFarmerProduce.getFarmProductRef()));
                // Input that is not a valid double, such as "1,5", makes parseDouble throw, and
                // submit returns without sending a request or showing a message.
                try {
                    formFarmerProduceOrder.setQuantity(Double.parseDouble(String.valueOf(quantity.getText())));
                    formFarmerProduceOrder.setSellingPrice(Double.parseDouble(String.valueOf(costPerUnit.getText())));
                } catch (NumberFormatException e) {
                    return;
                }

                // The update is addressed by the ActivityHolder id, and a blank id sends nothing,
                // just as in the other actions.
                String slug = ActivityHolder.getInstance().collectedFarmerProduceId;

                if (StringUtils.isNotBlank(slug)) {
                    // initiate call
                    new FarmerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .updateFarmerProduceOrder(getActivity(), slug, formFarmerProduceOrder);
                }
            } else {
                // Offline, the snackbar action reruns submit, which validates and parses the
                // fields again at that moment.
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
        // Ids other than the four action buttons are ignored.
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

    /**
     * Nothing is fetched over the network here; the form relies only on the record read from the
     * view model in onCreateView.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    /**
     * No work is needed when a dialog is dismissed on this screen.
     */
    @Override
    public void onDismiss(ViewGroup viewGroup, int[] increasedReviewCount) {
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the fragment always navigates to the admin order list
        // fragment.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminProduceOrderViewFragment.newInstance());
    }
}
