/*
 * Shows one payment transaction for an equipment order as a form, and lets the user pay again
 * while the order is still open. onCreateView reads the transaction id from the shared
 * ActivityHolder singleton and loads that transaction through PaymentTransactionViewModel. It then
 * binds every field and hint and calls setFormFields to fill them. The pay button starts hidden,
 * and setFormFields reveals it only for pending, accepted or in-progress orders. Pressing it runs
 * submit, which sends the id and phone number to PaymentService when the device is online; back
 * navigation returns to EquipmentProviderOrdersViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders.forms;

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
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders.EquipmentProviderOrdersViewFragment;

public class FormOwnerEquipmentOrderPaymentDetailsFragment extends AbstractFragment {
    private View rootView;
    private EditText phoneNumber, transactionAmount, transactionType, transactionStatus, totalOrderAmount, totalAmountPaid,
                     orderNumber, orderStatus, createdBy, createdOn, narrative, externalReference, errorMessage;
    private TextInputLayout phoneNumberLayout, transactionAmountLayout, transactionTypeLayout, transactionStatusLayout,
                            totalOrderAmountLayout, totalAmountPaidLayout, orderNumberLayout, orderStatusLayout,
                            createdByLayout, createdOnLayout, narrativeLayout, externalReferenceLayout, errorMessageLayout;
    /**
     * Stays null when ActivityHolder holds a blank or null transaction id; setFormFields then
     * fills nothing and the pay button stays hidden.
     */
    private PaymentTransaction paymentTransaction;
    private PaymentTransactionViewModel transactionViewModel;

    public FormOwnerEquipmentOrderPaymentDetailsFragment() {}

    /**
     * Takes no arguments because the transaction to show comes from
     * ActivityHolder.paymentTransactionId, which must be set before onCreateView runs.
     */
    public static FormOwnerEquipmentOrderPaymentDetailsFragment newInstance() {
        FormOwnerEquipmentOrderPaymentDetailsFragment fragment = new FormOwnerEquipmentOrderPaymentDetailsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_make_payment, container, false);

        // Session and label helpers are set up before any view work because every hint below, and
        // the currency prefix in setFormFields, comes from resolveLabelUtil.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

        transactionViewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        // A blank or null id skips the lookup, so the form is shown empty rather than querying
        // with no key.
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId)) {
            paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);
        }

        // Registers this fragment and its container in the shared holder; submit later shows its
        // offline snackbar on this same viewGroup.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view_id);
        linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout_id);
        phoneNumber = (EditText) rootView.findViewById(R.id.phone_number);
        transactionAmount = (EditText) rootView.findViewById(R.id.transaction_amount);
        transactionType = (EditText) rootView.findViewById(R.id.transaction_type);
        transactionStatus = (EditText) rootView.findViewById(R.id.transaction_status);
        totalOrderAmount = (EditText) rootView.findViewById(R.id.total_order_amount);
        totalAmountPaid = (EditText) rootView.findViewById(R.id.total_amount_paid);
        orderNumber = (EditText) rootView.findViewById(R.id.order_number);
        orderStatus = (EditText) rootView.findViewById(R.id.order_status);
        createdBy = (EditText) rootView.findViewById(R.id.created_by);
        createdOn = (EditText) rootView.findViewById(R.id.created_on);
        narrative = (EditText) rootView.findViewById(R.id.narrative);
        externalReference = (EditText) rootView.findViewById(R.id.external_reference);
        errorMessage = (EditText) rootView.findViewById(R.id.error_message);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);
        phoneNumberLayout = (TextInputLayout) rootView.findViewById(R.id.phone_number_layout);
        transactionAmountLayout = (TextInputLayout) rootView.findViewById(R.id.transaction_amount_layout);
        transactionTypeLayout = (TextInputLayout) rootView.findViewById(R.id.transaction_type_layout);
        transactionStatusLayout = (TextInputLayout) rootView.findViewById(R.id.transaction_status_layout);
        totalOrderAmountLayout = (TextInputLayout) rootView.findViewById(R.id.total_order_amount_layout);
        totalAmountPaidLayout = (TextInputLayout) rootView.findViewById(R.id.total_amount_paid_layout);
        orderNumberLayout = (TextInputLayout) rootView.findViewById(R.id.order_number_layout);
        orderStatusLayout = (TextInputLayout) rootView.findViewById(R.id.order_status_layout);
        createdByLayout = (TextInputLayout) rootView.findViewById(R.id.created_by_layout);
        createdOnLayout = (TextInputLayout) rootView.findViewById(R.id.created_on_layout);
        narrativeLayout = (TextInputLayout) rootView.findViewById(R.id.narrative_layout);
        externalReferenceLayout = (TextInputLayout) rootView.findViewById(R.id.external_reference_layout);
        errorMessageLayout = (TextInputLayout) rootView.findViewById(R.id.error_message_layout);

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
        // Hidden until setFormFields finds an order status that still takes payment, so a missing
        // transaction never shows a pay button.
        submit.setVisibility(View.GONE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Must come after the transaction lookup and after all views are bound, since it reads
        // paymentTransaction and writes into the EditTexts found above.
        setFormFields();
        return rootView;
    }

    public void setFormFields() {
        // Nothing is filled when the transaction is missing or has a blank id; the fields keep
        // their layout defaults and the button stays hidden.
        if(paymentTransaction != null && StringUtils.isNotBlank(paymentTransaction.getId())) {
            phoneNumber.setText(paymentTransaction.getPhoneNumber());
            // Each amount is shown as the default currency unit, one space, then Money.format of
            // the value, so a unit U and formatted amount A give "U A"; total paid and total order
            // amount below use the same pattern.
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

            // Maps the stored status string to an OrderStatus; the null check makes an unmapped
            // status count as a closed order.
            OrderStatus orderStatus = OrderStatus.getEnumObject(paymentTransaction.getOrderStatus());
            // Only these three open states reveal the pay button; any other status, such as a
            // finished order, keeps it hidden.
            if (orderStatus != null && (orderStatus == OrderStatus.PENDING ||
                                        orderStatus == OrderStatus.ACCEPTED ||
                                        orderStatus == OrderStatus.IN_PROGRESS)) {
                submit.setVisibility(View.VISIBLE);
            }else{
                // Closed orders keep the button hidden, and AppUtils adjusts the layout's bottom
                // margin against the scroll view.
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }

    /**
     * Only the phone number is checked, because it is the single user-entered value that submit
     * sends; the other fields are not read on submit.
     */
    private boolean isFormValid(){
        boolean isValid = true;
        if (!Validation.hasText(phoneNumber)) isValid = false;
        return isValid;
    }

    public void submit(){
        // An empty phone number stops the submit here with no network call.
        if (!isFormValid()) return;
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            FormMakeOrderPayment formMakeOrderPayment = new FormMakeOrderPayment();
            // The transaction id from ActivityHolder becomes the slug, paired with whatever phone
            // number is currently in the field, which may differ from the one loaded.
            formMakeOrderPayment.setSlug(ActivityHolder.getInstance().paymentTransactionId);
            formMakeOrderPayment.setPhoneNumber(String.valueOf(phoneNumber.getText()));

            // A new PaymentService is built on every submit, using the application and this
            // fragment's manager.
            PaymentService paymentService = new PaymentService(true, ActivityHolder.getInstance().application, getFragmentManager());
            paymentService.equipmentOrderPayment(getActivity(), formMakeOrderPayment);
        }else{
            // When offline, the snackbar action calls submit again, which re-runs validation and
            // the connectivity check before any payment is sent.
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submit();
                }
            });
        }
    }

    /**
     * No list is loaded or paged on this form, so this override does nothing.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    /**
     * The pay button uses its own anonymous listener, so this shared click override is left empty.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {

    }

    /**
     * After the base handling, navigates explicitly to the equipment provider orders list.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), EquipmentProviderOrdersViewFragment.newInstance());
    }
}
