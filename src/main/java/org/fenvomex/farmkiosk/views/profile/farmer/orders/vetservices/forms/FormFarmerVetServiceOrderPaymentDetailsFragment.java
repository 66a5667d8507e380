/*
 * Shows one stored payment transaction read-only and lets the user send a payment request for it
 * when its order is still open. onCreateView sets up the session and label helpers, loads the
 * transaction whose id sits in the ActivityHolder singleton, binds the views and then calls
 * setFormFields to fill them and decide whether the pay button appears. submit checks the phone
 * number and connectivity, then packs the transaction id and phone number into a
 * FormMakeOrderPayment for PaymentService. ActivityHolder is shared state here: the fragment reads
 * paymentTransactionId from it and writes its container and itself into it.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.tab.TabFarmerVetServiceOrderDetailsFragment;

public class FormFarmerVetServiceOrderPaymentDetailsFragment extends AbstractFragment {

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
     * Stays null when ActivityHolder has no non-blank paymentTransactionId, in which case
     * setFormFields leaves every field empty and the pay button hidden.
     */
    private PaymentTransaction paymentTransaction;


    public static FormFarmerVetServiceOrderPaymentDetailsFragment newInstance() {
        return new FormFarmerVetServiceOrderPaymentDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every id looked up below must exist in this layout, since a missing one gives a null
        // view and the setHint or setText calls on it would throw.
        rootView = inflater.inflate(R.layout._core_form_make_payment, container, false);

        // These helpers must be set before the hint calls and setFormFields, which all read
        // resolveLabelUtil.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

        // The lookup runs only for a non-blank id, so a blank id never reaches the view model.
        transactionViewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId)) {
            paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);
        }

        // The offline snackbar in submit is shown on this stored container, so it must be set here
        // before any submit can run.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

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

        // The shared floating menu is hidden while this form is shown.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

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

        // The button starts hidden and only setFormFields can make it visible, so this line must
        // stay before the setFormFields call or it would undo that decision.
        submit.setVisibility(View.GONE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        setFormFields();

        return rootView;
    }

    /**
     * Fills the fields only for a loaded transaction with a non-blank id. Each amount is shown as
     * the default currency unit, a space, then Money.format of the value, so one amount reads as
     * the unit followed by its formatted figure.
     */
    public void setFormFields() {
        if (paymentTransaction != null && StringUtils.isNotBlank(paymentTransaction.getId())) {
            phoneNumber.setText(paymentTransaction.getPhoneNumber());
            transactionAmount.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format(paymentTransaction.getAmount())));
            transactionType.setText(paymentTransaction.getTransactionType());
            transactionStatus.setText(paymentTransaction.getTransactionStatus());
            totalAmountPaid.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format(paymentTransaction.getTotalAmountPaid())));
            totalOrderAmount.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format(paymentTransaction.getTotalOrderAmount())));
            orderNumber.setText(paymentTransaction.getOrderNumber());
            orderStatus.setText(paymentTransaction.getOrderStatus());
            createdBy.setText(paymentTransaction.getCreatedByFullName());
            createdOn.setText(paymentTransaction.getTransactionDate());
            narrative.setText(paymentTransaction.getNarrative());
            externalReference.setText(paymentTransaction.getNetworkReference());
            errorMessage.setText(paymentTransaction.getErrorMessage());

            // The pay button shows for PENDING, ACCEPTED or IN_PROGRESS orders; any other status,
            // or a status string that maps to null, keeps it hidden and resets the bottom margin
            // of the layout inside the scroll view instead.
            OrderStatus status = OrderStatus.getEnumObject(paymentTransaction.getOrderStatus());
            if (status != null && (status == OrderStatus.PENDING ||
                    status == OrderStatus.ACCEPTED || status == OrderStatus.IN_PROGRESS )
            ) {
                submit.setVisibility(View.VISIBLE);
            } else {
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }


        }
    }


    /**
     * Only the phone number is required, because it is the only value the user supplies; the
     * amount and the rest come from the stored transaction.
     */
    private boolean isFormValid() {
        boolean formValid = true;
        if (!Validation.hasText(phoneNumber)) formValid = false;
        return formValid;
    }

    /**
     * Nothing is fetched from a web service on this screen, so this is left empty.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] data) {

    }

    /**
     * After the default back handling, the user is taken to the order details tab.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), TabFarmerVetServiceOrderDetailsFragment.newInstance());
    }

    /*make payment*/
    public void submit() {
        // An invalid form does nothing here: no request is made and no message is shown by this
        // method.
        if (isFormValid()) {
            // Connectivity is checked against the application held in ActivityHolder, not against
            // this fragment's activity.
            boolean isOnline = AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application);
            if (isOnline) {
                // The slug is the payment transaction id, not an order number, and the phone
                // number is sent as typed, even if it differs from the stored one.
                FormMakeOrderPayment landOrder = new FormMakeOrderPayment();
                landOrder.setSlug(ActivityHolder.getInstance().paymentTransactionId);
                landOrder.setPhoneNumber(String.valueOf(phoneNumber.getText()));

                // PaymentService gets this fragment manager and the activity, and the request is
                // handed off to it; nothing happens after the call returns.
                PaymentService paymentService = new PaymentService(true, ActivityHolder.getInstance().application, getFragmentManager());
                paymentService.vetServiceOrderPayment(getActivity(), landOrder);

            } else {
                // The snackbar's action calls submit again, so a retry checks the form and the
                // connection again before sending.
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

    }
}
