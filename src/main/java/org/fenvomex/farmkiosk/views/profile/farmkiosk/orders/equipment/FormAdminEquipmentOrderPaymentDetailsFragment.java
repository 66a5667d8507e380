/*
 * Shows one equipment-order payment transaction as a form and lets the user submit a payment
 * request for it by phone number. The transaction id comes from the shared ActivityHolder.
 * onCreateView loads that transaction through the view model, binds every field and its localized
 * hint, then calls setFormFields to fill them. setFormFields also decides whether the pay button
 * appears. submit validates the phone number, checks connectivity and sends a FormMakeOrderPayment
 * keyed by the same id through PaymentService.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.equipment;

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

/**
 * Back navigation returns to TabAdminEquipmentOrderDetailsFragment.
 */
public class FormAdminEquipmentOrderPaymentDetailsFragment extends AbstractFragment {

    // declare rootView
    private View rootView;

    /**
     * Each layout wraps the EditText of the same name below and only receives a localized hint
     * from resolveLabelUtil.
     */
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

    /**
     * All of these are filled from paymentTransaction in setFormFields, but only phoneNumber is
     * read back, by isFormValid and submit.
     */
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

    private PaymentTransactionViewModel transactionViewModel;
    /**
     * Loaded once in onCreateView and stays null when ActivityHolder holds a blank id, in which
     * case setFormFields writes nothing and the pay button stays hidden.
     */
    private PaymentTransaction paymentTransaction;

    /**
     * Takes no arguments, so ActivityHolder.paymentTransactionId must be set before this
     * fragment's view is created.
     */
    public static FormAdminEquipmentOrderPaymentDetailsFragment newInstance() {
        return new FormAdminEquipmentOrderPaymentDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._core_form_make_payment, container, false);

        // init sessionManager and fetch session data
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

        // The view model is scoped to this fragment, and the transaction is returned directly
        // rather than observed, so the fields reflect its state at creation only.
        transactionViewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId)) {
            paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);
        }

        // Publishing the container here lets submit show its offline snack bar on
        // ActivityHolder.viewGroup.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        // scrollView and linearLayout are inherited fields and are needed later by
        // resetLayoutBottomMargin when the pay button is hidden.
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

        // Hides the host's floating menu while this form is shown, so fabMenu must already be set
        // on ActivityHolder.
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
        // Hidden by default; only setFormFields can reveal it, so a missing transaction leaves no
        // way to pay.
        submit.setVisibility(View.GONE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Must run last, after every view is bound and every hint and button label is set.
        setFormFields();

        return rootView;
    }

    public void setFormFields() {
        // Needs both a loaded transaction and a non-blank id; otherwise every field is left as
        // inflated.
        if (paymentTransaction != null && StringUtils.isNotBlank(paymentTransaction.getId())) {

            phoneNumber.setText(paymentTransaction.getPhoneNumber());
            // Each money field is the currency units, one space, then the amount passed through
            // Double.valueOf and Money.format.
            transactionAmount.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format(Double.valueOf(paymentTransaction.getAmount()))));
            transactionType.setText(paymentTransaction.getTransactionType());
            transactionStatus.setText(paymentTransaction.getTransactionStatus());

            totalAmountPaid.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format(Double.valueOf(paymentTransaction.getTotalAmountPaid()))));
            totalOrderAmount.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format(Double.valueOf(paymentTransaction.getTotalOrderAmount()))));
            orderNumber.setText(paymentTransaction.getOrderNumber());
            orderStatus.setText(paymentTransaction.getOrderStatus());

            createdBy.setText(paymentTransaction.getCreatedByFullName());
            createdOn.setText(paymentTransaction.getTransactionDate());
            narrative.setText(paymentTransaction.getNarrative());
            externalReference.setText(paymentTransaction.getNetworkReference());
            errorMessage.setText(paymentTransaction.getErrorMessage());

            // payment is only allowed while the order is still open
            OrderStatus orderStatusObj = OrderStatus.getEnumObject(paymentTransaction.getOrderStatus());
            // Only PENDING, ACCEPTED and IN_PROGRESS show the pay button. A status that
            // getEnumObject maps to null, or any other status, keeps it hidden and resets the
            // bottom margin of linearLayout within scrollView instead.
            if (orderStatusObj != null && (orderStatusObj == OrderStatus.PENDING
                    || orderStatusObj == OrderStatus.ACCEPTED || orderStatusObj == OrderStatus.IN_PROGRESS))
                submit.setVisibility(View.VISIBLE);
            else
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
        }
    }

    /**
     * Checks only the phone number; the other fields are display-only as far as submission goes.
     */
    private boolean isFormValid() {
        boolean valid = true;
        if (!Validation.hasText(phoneNumber)) valid = false;
        return valid;
    }

    public void submit() {
        if (isFormValid()) {
            // Connectivity is checked before building the request, so nothing is sent offline.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                // set form
                FormMakeOrderPayment orderPayment = new FormMakeOrderPayment();
                // The slug is the same ActivityHolder id used to load this screen, not the id read
                // from paymentTransaction.
                orderPayment.setSlug(ActivityHolder.getInstance().paymentTransactionId);
                orderPayment.setPhoneNumber(String.valueOf(phoneNumber.getText()));

                // save 2 server
                new PaymentService(true, ActivityHolder.getInstance().application, getFragmentManager())
                        .equipmentOrderPayment(getActivity(), orderPayment);
            } else {
                // The snack bar action calls submit again, which repeats both validation and the
                // connectivity check.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup,
                        "No internet connection", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                submit();
                            }
                        });
            }
        }
    }

    /**
     * Left empty: AbstractFragment requires it, but this form reacts to no dismiss or generic
     * click events.
     */
    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A fresh tab fragment is created, which issues its own details request when its view is
        // built.
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
                TabAdminEquipmentOrderDetailsFragment.newInstance());
    }

    /**
     * Left empty because this form's data comes from the local view model rather than a paged
     * server call.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }
}
