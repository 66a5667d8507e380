/*
 * Records a quantity of produce collected against a buyer's purchase order, either as a new entry
 * or as an edit of an existing collection. onCreateView reads the order and collection ids from
 * the ActivityHolder singleton, looks both records up through their view models, binds fields and
 * labels, and calls setFormFields last to prefill them. Submitting validates quantity and date,
 * then sends a FormCollectBuyerProduce through BuyerOrderService, updating when a collection id is
 * set and registering otherwise.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.forms;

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
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormCollectBuyerProduce;
import org.fenvomex.farmkiosk.repository.service.impl.orders.BuyerOrderService;
import org.fenvomex.farmkiosk.room.models.PurchaseOrder;
import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;
import org.fenvomex.farmkiosk.viewmodels.PurchaseOrderCollectionViewModel;
import org.fenvomex.farmkiosk.viewmodels.PurchaseOrderViewModel;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab.TabAdminPurchaseOrderDetailsFragment;

public class FormAddPurchaseOrderProduceFragment extends AbstractFragment {
    private PurchaseOrderViewModel purchaseOrderViewModel;
    private PurchaseOrderCollectionViewModel viewModel;
    private EditText totalOrderQuantity;
    private EditText totalQuantityRemaining;
    private EditText quantity;
    private TextInputLayout totalOrderQuantityLayout;
    private TextInputLayout totalQuantityRemainingLayout;
    private TextInputLayout quantityLayout;
    private TextInputLayout dateNeededLayout;
    private PurchaseOrder purchaseOrder;
    private PurchaseOrderCollection purchaseOrderCollection;
    private View rootView;

    public static FormAddPurchaseOrderProduceFragment newInstance() {
        return new FormAddPurchaseOrderProduceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_buyer_purchase_order_produce, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        // initialize view models
        viewModel = ViewModelProviders.of(this).get(PurchaseOrderCollectionViewModel.class);
        // A non-blank collection id loads the existing collection for prefilling; otherwise the
        // field stays null and the form opens empty.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().purchaseOrderCollectionId)) {
            purchaseOrderCollection = viewModel.getPurchaseOrderCollectionById(ActivityHolder.getInstance().purchaseOrderCollectionId);}

        purchaseOrderViewModel = ViewModelProviders.of(this).get(PurchaseOrderViewModel.class);
        // The parent order supplies the two read-only totals; without an id purchaseOrder stays
        // null and they stay blank.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().purchaseOrderId)) {
            purchaseOrder = purchaseOrderViewModel.getPurchaseOrderById(ActivityHolder.getInstance().purchaseOrderId);}

        // initialize variables
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        totalOrderQuantity = (EditText) rootView.findViewById(R.id.total_order_quantity);
        totalQuantityRemaining = (EditText) rootView.findViewById(R.id.total_quantity_remaining);
        quantity = (EditText) rootView.findViewById(R.id.quantity);
        date1 = (EditText) rootView.findViewById(R.id.date_needed);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);
        quantityLayout = (TextInputLayout) rootView.findViewById(R.id.quantity_layout);
        totalOrderQuantityLayout = (TextInputLayout) rootView.findViewById(R.id.total_order_quantity_layout);
        totalQuantityRemainingLayout = (TextInputLayout) rootView.findViewById(R.id.total_quantity_remaining_layout);
        dateNeededLayout = (TextInputLayout) rootView.findViewById(R.id.date_needed_layout);

        // set fab menu visibility
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderBuyerMakeOrderForm(ActivityHolder.getInstance().buyerProductName));
        submit.setText(resolveLabelUtil.getButtonSave());

        // date field listener
        AbstractFragment abstractFragment = this;
        // Hands this fragment to the base class's date picker setup, after date1 has been bound.
        initializeStartAndEndDatesPickers(abstractFragment);

        // set labels
        totalOrderQuantityLayout.setHint(resolveLabelUtil.getLabelTotalQuantity());
        totalQuantityRemainingLayout.setHint(resolveLabelUtil.getLabelTotalQtyRemaining());
        quantityLayout.setHint(resolveLabelUtil.getLabelQuantity());
        dateNeededLayout.setHint(resolveLabelUtil.getLabelDateNeeded());

        // form listener
        submit.setOnClickListener(this);

        // Runs last, once both records are loaded and every field has been found.
        setFormFields();
        return rootView;
    }

    public void setFormFields(){
        if (purchaseOrder != null) {
            // Totals are shown through Money.formatWithUnits with the order's unit name; this
            // class never reads them back, and only quantity and date are submitted.
            totalOrderQuantity.setText(Money.formatWithUnits(purchaseOrder.getTotalOrderAmount(), purchaseOrder.getUnitsName()));
            totalQuantityRemaining.setText(Money.formatWithUnits(purchaseOrder.getTotalQtyRemaining(), purchaseOrder.getUnitsName()));
        }
        // Needs both a loaded collection and a non-blank id before it overwrites quantity and
        // date.
        if (purchaseOrderCollection != null && StringUtils.isNotBlank(purchaseOrderCollection.getId())){
            quantity.setText(String.valueOf(purchaseOrderCollection.getQuantity()));
            date1.setText(purchaseOrderCollection.getTransactionDate());
        }
    }

    /**
     * Evaluates every field without returning early, so a bad quantity and a missing date are both
     * checked in one call.
     */
    private boolean isFormValid() {
        boolean valid = true;

        if (! Validation.hasText(quantity)) {
            valid = false;
        } else {
            try {
                // Parsed only to validate. Double.parseDouble trims whitespace and accepts "2.5"
                // or "1e3" (1000.0), while "2,5" or "abc" throw and mark the field.
                Double.parseDouble(String.valueOf(quantity.getText()));
            } catch (NumberFormatException e) {
                quantity.setError("Invalid number");
                valid = false;
            }
        }
        // The date is checked for presence only, never parsed.
        if (! Validation.hasText(date1)) {
            valid = false;
        }

        return valid;
    }

    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormCollectBuyerProduce buyerPurchaseOrder = new FormCollectBuyerProduce();
                // Taken from ActivityHolder rather than the loaded purchaseOrder, so it is sent
                // even if that lookup returned null.
                buyerPurchaseOrder.setPurchaseOrderId(ActivityHolder.getInstance().purchaseOrderId);
                // Cannot throw here because isFormValid has just parsed the same text.
                buyerPurchaseOrder.setQuantity(Double.parseDouble(String.valueOf(quantity.getText())));
                buyerPurchaseOrder.setCollectedOn(String.valueOf(date1.getText()));

                // Non-blank updates the collection with this id; blank or null registers a new
                // one.
                String slug = ActivityHolder.getInstance().purchaseOrderCollectionId;
                if (StringUtils.isNotBlank(slug)) {
                    new BuyerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager()).updateBuyerOrderProduce(getActivity(), slug, buyerPurchaseOrder);
                } else {
                    // run create()
                    new BuyerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager()).registerBuyerOrderProduce(getActivity(), buyerPurchaseOrder);
                }

            } else {
                // The snackbar's action calls submit again, which re-validates and rechecks
                // connectivity before sending.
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
        switch (view.getId()) {
            case R.id.submit_btn:
                submit();
                break;
            default:
                break;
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
        // Back returns to the purchase order details tab screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), TabAdminPurchaseOrderDetailsFragment.newInstance());
    }
}
