/*
 * Shows one stored payment transaction for a buyer's purchase order and, while the order is still
 * open, lets the buyer start a payment from a phone number. onCreateView prepares the session and
 * labels, loads the transaction whose id is held in the shared ActivityHolder, binds every field
 * and then calls setFormFields. setFormFields fills the fields and decides whether the pay button
 * appears. The button calls submit, which checks the phone number and connectivity and hands a
 * FormMakeOrderPayment to PaymentService; when offline, a snackbar's action retries submit.
 * Pressing back opens a new order details tab fragment.
 */
package org.fenvomex.farmkiosk.views.profile.buyer.orders.forms;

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
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormMakeOrderPayment;
import org.fenvomex.farmkiosk.repository.service.impl.orders.PaymentService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.viewmodels.PaymentTransactionViewModel;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.tab.TabBuyerPurchaseOrderDetailsFragment;

public class FormBuyerPurchaseOrderPaymentDetailsFragment extends AbstractFragment {
    private View rootView;
    private EditText phoneNumber;
    private EditText transactionAmount;
    private EditText transactionType;
    private EditText transactionStatus;
    private EditText totalOrderAmount;
    private EditText totalAmountPaid;
    private EditText orderNumber;
    private EditText orderStatus;
    private EditText createdBy;
    private EditText createdOn;
    private EditText narrative;
    private EditText externalReference;
    private EditText errorMessage;
    private TextInputLayout phoneNumberLayout;
    private TextInputLayout transactionAmountLayout;
    private TextInputLayout transactionTypeLayout;
    private TextInputLayout transactionStatusLayout;
    private TextInputLayout totalOrderAmountLayout;
    private TextInputLayout totalAmountPaidLayout;
    private TextInputLayout orderNumberLayout;
    private TextInputLayout orderStatusLayout;
    private TextInputLayout createdByLayout;
    private TextInputLayout createdOnLayout;
    private TextInputLayout narrativeLayout;
    private TextInputLayout externalReferenceLayout;
    private TextInputLayout errorMessageLayout;
    private PaymentTransactionViewModel transactionViewModel;
    /**
     * Stays null when ActivityHolder holds no transaction id, and setFormFields then fills nothing
     * and leaves the pay button hidden.
     */
    private PaymentTransaction paymentTransaction;
    /**
     * Takes no arguments because the transaction to show is read from
     * ActivityHolder.paymentTransactionId in onCreateView, so that id must be set before this
     * fragment's view is created.
     */
    public static FormBuyerPurchaseOrderPaymentDetailsFragment newInstance() {
        return new FormBuyerPurchaseOrderPaymentDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_make_payment, container, false);
        // The session, logged-in user, label resolver and dialog helper are inherited fields that
        // are rebuilt each time the view is created.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
        transactionViewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        // A blank or missing id skips the lookup, so a fresh instance keeps paymentTransaction
        // null.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId)) {
            // The call returns the object itself rather than something observed, so the fields are
            // filled once from this snapshot and are not refreshed later.
            paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);
        }
        // Publishing the container and this fragment lets code outside the fragment reach the
        // current screen; submit's offline snackbar is attached to this viewGroup.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        // scrollView and linearLayout are inherited fields that setFormFields passes to
        // resetLayoutBottomMargin when the pay button stays hidden.
        scrollView = rootView.findViewById(R.id.scroll_view_id);
        linearLayout = rootView.findViewById(R.id.linear_layout_id);
        phoneNumber = rootView.findViewById(R.id.phone_number);
        transactionAmount = rootView.findViewById(R.id.transaction_amount);
        transactionType = rootView.findViewById(R.id.transaction_type);
        transactionStatus = rootView.findViewById(R.id.transaction_status);
        totalOrderAmount = rootView.findViewById(R.id.total_order_amount);
        totalAmountPaid = rootView.findViewById(R.id.total_amount_paid);
        orderNumber = rootView.findViewById(R.id.order_number);
        orderStatus = rootView.findViewById(R.id.order_status);
        createdBy = rootView.findViewById(R.id.created_by);
        createdOn = rootView.findViewById(R.id.created_on);
        narrative = rootView.findViewById(R.id.narrative);
        externalReference = rootView.findViewById(R.id.external_reference);
        errorMessage = rootView.findViewById(R.id.error_message);
        submit = rootView.findViewById(R.id.submit_btn);
        phoneNumberLayout = rootView.findViewById(R.id.phone_number_layout);
        transactionAmountLayout = rootView.findViewById(R.id.transaction_amount_layout);
        transactionTypeLayout = rootView.findViewById(R.id.transaction_type_layout);
        transactionStatusLayout = rootView.findViewById(R.id.transaction_status_layout);
        totalOrderAmountLayout = rootView.findViewById(R.id.total_order_amount_layout);
        totalAmountPaidLayout = rootView.findViewById(R.id.total_amount_paid_layout);
        orderNumberLayout = rootView.findViewById(R.id.order_number_layout);
        orderStatusLayout = rootView.findViewById(R.id.order_status_layout);
        createdByLayout = rootView.findViewById(R.id.created_by_layout);
        createdOnLayout = rootView.findViewById(R.id.created_on_layout);
        narrativeLayout = rootView.findViewById(R.id.narrative_layout);
        externalReferenceLayout = rootView.findViewById(R.id.external_reference_layout);
        errorMessageLayout = rootView.findViewById(R.id.error_message_layout);
        //hide fab menu
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        // Hints come from ResolveLabelUtil, so their wording follows the session rather than the
        // layout file.
        phoneNumberLayout.setHint(resolveLabelUtil.getLabelPhoneNumber());
        transactionAmountLayout.setHint(resolveLabelUtil.getLabelTransactionAmount());
        transactionTypeLayout.setHint(resolveLabelUtil.getLabelTransactionType());
        transactionStatusLayout.setHint(resolveLabelUtil.getLabelTransactionStatus());
        totalOrderAmountLayout.setHint(resolveLabelUtil.getLabelTotalOrderAmount());
        totalAmountPaidLayout.setHint(resolveLabelUtil.getLabelTotalAmountPaid());
        orderNumberLayout.setHint(resolveLabelUtil.getLabelOrderNumber());
        orderStatusLayout.setHint(resolveLabelUtil.getLabelOrderStatus());
        createdByLayout.setHint(resolveLabelUtil.getLabelCreatedBy());
        createdOnLayout.setHint(resolveLabelUtil.getLabelTransactionDate());
        externalReferenceLayout.setHint(resolveLabelUtil.getLabelNetworkReference());
        errorMessageLayout.setHint(resolveLabelUtil.getLabelErrorMessage());
        narrativeLayout.setHint(resolveLabelUtil.getLabelNarrative());
        submit.setText(resolveLabelUtil.getButtonPay());
        // The button starts hidden, and setFormFields is the only place in this class that makes
        // it visible.
        submit.setVisibility(View.GONE);
        // The button gets its own listener because this fragment's onClick override is empty.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // This must run after every findViewById above, because it writes into those views.
        setFormFields();
        return rootView;
    }

    public void setFormFields() {
        // Both conditions must hold: a non-null transaction and a non-blank id. Otherwise every
        // field keeps its layout default and the button stays hidden.
        if (paymentTransaction != null && StringUtils.isNotBlank(paymentTransaction.getId())) {
            phoneNumber.setText(paymentTransaction.getPhoneNumber());
            // Each amount is built as the currency unit, one space, then Money.format of the
            // value, giving text such as "<unit> 1,250.00" if Money.format groups and rounds that
            // way.
            transactionAmount.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format((paymentTransaction.getAmount()))));
            transactionType.setText(paymentTransaction.getTransactionType());
            transactionStatus.setText(paymentTransaction.getTransactionStatus());
            totalAmountPaid.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format((paymentTransaction.getTotalAmountPaid()))));
            totalOrderAmount.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format((paymentTransaction.getTotalOrderAmount()))));
            orderNumber.setText(paymentTransaction.getOrderNumber());
            orderStatus.setText(paymentTransaction.getOrderStatus());
            createdBy.setText(paymentTransaction.getCreatedByFullName());
            createdOn.setText(paymentTransaction.getTransactionDate());
            narrative.setText(paymentTransaction.getNarrative());
            externalReference.setText(paymentTransaction.getNetworkReference());
            errorMessage.setText(paymentTransaction.getErrorMessage());
            // only visible when order status allows it
            OrderStatus orderStatusName = OrderStatus.getEnumObject(paymentTransaction.getOrderStatus());
            // getEnumObject can return null for an unrecognised status, so null is checked first.
            // Only PENDING, ACCEPTED and IN_PROGRESS show the pay button. A completed status, for
            // example, takes the else branch.
            if (orderStatusName != null && (orderStatusName == OrderStatus.PENDING || orderStatusName == OrderStatus.ACCEPTED || orderStatusName == OrderStatus.IN_PROGRESS)) {
                submit.setVisibility(View.VISIBLE);
            } else {
                // With no button at the bottom, the bottom margin of the form is reset through
                // AppUtils.
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }

    /**
     * Left empty because the pay button uses the anonymous listener set in onCreateView.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    /**
     * The phone number is the only field checked. The amount and the other fields are not
     * validated here.
     */
    private boolean isFormValid() {
        boolean valid = true;
        if (!Validation.hasText(phoneNumber)) {
            valid = false;
        }
        return valid;
    }

    public void submit() {
        //EditText fields validation
        if (isFormValid()) {
            // Connectivity is checked against the application stored in ActivityHolder, not this
            // fragment's context.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormMakeOrderPayment formMakeOrderPayment = new FormMakeOrderPayment();
                // The slug is the same ActivityHolder id that was used to load the transaction,
                // not paymentTransaction.getId(). The two match only if the holder has not changed
                // since the view was created.
                formMakeOrderPayment.setSlug(ActivityHolder.getInstance().paymentTransactionId);
                formMakeOrderPayment.setPhoneNumber(String.valueOf(phoneNumber.getText()));
                // save
                new PaymentService(true, ActivityHolder.getInstance().application, getFragmentManager()).purchaseOrderPayment(getActivity(), formMakeOrderPayment);
            } else {
                // The snackbar action calls submit again, which repeats validation and the online
                // check, so the buyer can retry as often as needed.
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
    public void onDismiss(ViewGroup viewGroup, int[] itemIds) {

    }

    /**
     * After the default back handling, a new order details tab instance is navigated to rather
     * than popping back to an earlier one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), TabBuyerPurchaseOrderDetailsFragment.newInstance());
    }
}
