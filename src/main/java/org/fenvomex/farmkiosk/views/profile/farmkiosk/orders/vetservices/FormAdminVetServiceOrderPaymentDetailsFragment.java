/*
 * Shows one payment transaction of a vet service order as read-only fields and, when the order is
 * still open, lets the user submit a payment for it using a phone number. onCreateView builds the
 * session helpers, loads the transaction whose id is held in the shared ActivityHolder, binds
 * every view and hint label, then calls setFormFields to fill the fields and decide whether the
 * pay button appears. submit checks the phone field and connectivity, then passes a
 * FormMakeOrderPayment holding the transaction id and phone number to PaymentService. Pressing
 * back returns to the order's tab view.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.vetservices;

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
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormMakeOrderPayment;
import org.fenvomex.farmkiosk.repository.service.impl.orders.PaymentService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.viewmodels.PaymentTransactionViewModel;

public class FormAdminVetServiceOrderPaymentDetailsFragment extends AbstractFragment {
    private View rootView;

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
    private TextInputLayout externalReferenceLayout;
    private TextInputLayout errorMessageLayout;
    private TextInputLayout narrativeLayout;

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
    private EditText externalReference;
    private EditText errorMessage;
    private EditText narrative;

    //Holders
    private PaymentTransaction paymentTransaction;
    private PaymentTransactionViewModel transactionViewModel;

    public FormAdminVetServiceOrderPaymentDetailsFragment() {
    }

    public static FormAdminVetServiceOrderPaymentDetailsFragment newInstance() {
        return new FormAdminVetServiceOrderPaymentDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the generic make-payment layout, so its ids (scroll view, linear layout, submit
        // button and each field) must match the lookups below.
        rootView = inflater.inflate(R.layout._core_form_make_payment, container, false);

        // These helpers must exist before the hint labels, the permission check in setFormFields
        // and the warning dialogs use them further down.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
        transactionViewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);

        // The transaction is looked up only for a non-blank id; a blank id leaves
        // paymentTransaction null and the form empty.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId))
            paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);

        // Publishing the container and this fragment through ActivityHolder lets shared code reach
        // them; submit's offline snack bar is attached to this viewGroup.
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

        // The floating action menu is hidden while this form is shown.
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
        // The button starts hidden and only setFormFields can reveal it, so this must run before
        // that call.
        submit.setVisibility(View.GONE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Must come after all views and helpers are assigned, since setFormFields writes to the
        // fields and reads permissionUtil.
        setFormFields();

        return rootView;
    }

    public void setFormFields() {

        // The guard needs a loaded transaction with a non-blank id; otherwise every field stays
        // empty and the button stays hidden.
        if (paymentTransaction != null && StringUtils.isNotBlank(paymentTransaction.getId())) {

            phoneNumber.setText(paymentTransaction.getPhoneNumber());
            // Each amount is shown as the default currency unit, a space, then Money.format of the
            // value, for example the unit followed by the formatted transaction amount.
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

            // A null result from the status lookup is treated like a closed order in the check
            // below.
            OrderStatus orderStatus = OrderStatus.getEnumObject(paymentTransaction.getOrderStatus());

            // Payment is only offered for editable orders that are still open
            if (!permissionUtil.editOrder() || orderStatus == null || (orderStatus != OrderStatus.PENDING && orderStatus != OrderStatus.ACCEPTED && orderStatus != OrderStatus.IN_PROGRESS)){
                // When the button stays hidden, the layout's bottom margin is reset through
                // AppUtils for the scroll view instead.
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            } else {
                submit.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Only the phone number is required; every other field is filled from the loaded transaction
     * and is not checked.
     */
    private boolean isFormValid() {

        boolean validate = true;

        if (!Validation.hasText(phoneNumber)) {
            validate = false;
        }

        return validate;
    }

    /**
     * Runs from the pay button and again from the offline snack bar's retry, repeating validation
     * each time; an empty phone number makes it return without any message here.
     */
    public void submit() {//submit form
        if (isFormValid()) {

            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {

                FormMakeOrderPayment landOrder = new FormMakeOrderPayment();
                // The slug is read from ActivityHolder at submit time, so it is the current holder
                // id rather than the id of the transaction shown.
                landOrder.setSlug(ActivityHolder.getInstance().paymentTransactionId);
                landOrder.setPhoneNumber(String.valueOf(phoneNumber.getText()));

                new PaymentService(true, ActivityHolder.getInstance().application, getFragmentManager()).vetServiceOrderPayment(getActivity(), landOrder);
            } else {
                // When offline, the snack bar's action calls submit again, which repeats both the
                // phone check and the connectivity check before sending.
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
     * These overrides are required by AbstractFragment but do nothing here: the form has no click
     * targets besides its button and loads no pages.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    /**
     * Back leads to a new tab view of the order, whose onCreateView requests the order details
     * again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), TabAdminVetServiceOrderDetailsFragment.newInstance());
    }
}
