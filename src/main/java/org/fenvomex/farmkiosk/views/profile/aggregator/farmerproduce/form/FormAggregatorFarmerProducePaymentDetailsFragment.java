/*
 * Shows the details of one payment transaction for an aggregator's farmer produce order, and
 * offers a pay action only while that order is still open. onCreateView loads the transaction
 * whose id is in ActivityHolder.paymentTransactionId, sets every hint and hides the pay button.
 * setFormFields then fills the fields and reveals the button for pending, accepted or in-progress
 * orders. Pressing the button checks the phone number and the connection, then sends the
 * transaction id with that phone number to the payment service. Back navigation returns to one of
 * two screens, chosen by a flag in ActivityHolder.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.form;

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
import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.TabAggregatorFarmerProduceOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.producepayments.AggregatorProducePaymentsViewFragment;

public class FormAggregatorFarmerProducePaymentDetailsFragment extends AbstractFragment {
    private View rootView;
    private EditText errorMessage, externalReference, narrative, transactionAmount, transactionStatus, transactionType,
            totalOrderAmount, totalAmountPaid, orderNumber, orderStatus, phoneNumber, createdBy, createdOn;
    private TextInputLayout errorMessageLayout, externalReferenceLayout, narrativeLayout, transactionAmountLayout,
            transactionStatusLayout, transactionTypeLayout, totalOrderAmountLayout, totalAmountPaidLayout,
            orderNumberLayout, orderStatusLayout, phoneNumberLayout, createdByLayout, createdOnLayout;
    private PaymentTransaction paymentTransaction;
    private PaymentTransactionViewModel transactionViewModel;

    public FormAggregatorFarmerProducePaymentDetailsFragment() {

    }

    public static FormAggregatorFarmerProducePaymentDetailsFragment newInstance() {
        return new FormAggregatorFarmerProducePaymentDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_make_payment, container, false);

        // The offline snackbar in submit uses this container as its parent.
        ActivityHolder.getInstance().viewGroup = container;

        // Marks this fragment as the current one in the shared holder.
        ActivityHolder.getInstance()._abstractFragment = this;
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
        transactionViewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);

        // With a blank id, paymentTransaction stays null. setFormFields then writes nothing and
        // the pay button stays hidden.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId)) {
            paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);
        }

        //find views by id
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

        //TextInputLayouts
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


        // The floating menu is hidden while these details are shown.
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

        // The button gets its pay label here but starts hidden. Only setFormFields can make it
        // visible.
        submit.setText(resolveLabelUtil.getButtonPay());
        submit.setVisibility(View.GONE);
        // The button has its own listener rather than this fragment, which is why onClick below is
        // empty.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        setFormFields();

        return rootView;
    }

    /**
     * All fields are written only when a transaction with a non-blank id was loaded.
     */
    public void setFormFields() {
        if (paymentTransaction != null && StringUtils.isNotBlank(paymentTransaction.getId())) {
            phoneNumber.setText(paymentTransaction.getPhoneNumber());
            // Each amount is shown as the default currency unit, a space, then the value from
            // Money.format. The order total and the amount paid below use the same pattern.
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

            // Payment is only offered while the order is still open
            OrderStatus status = OrderStatus.getEnumObject(paymentTransaction.getOrderStatus());
            // getEnumObject may give null for a status it cannot map. The null check keeps the
            // button hidden in that case, and for every status other than the three listed.
            if (status != null && (status == OrderStatus.PENDING || status == OrderStatus.ACCEPTED || status == OrderStatus.IN_PROGRESS)) {
                submit.setVisibility(View.VISIBLE);
            } else {
                // This branch only runs when a transaction was loaded. With no transaction,
                // neither visibility nor margin is changed.
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }


        }

    }

    /**
     * The phone number is the only required field. It is also the only user value sent with the
     * payment, since the other fields are display only.
     */
    private boolean isFormValid() {
        boolean formValid = true;
        if (!Validation.hasText(phoneNumber)) {
            formValid = false;
        }

        return formValid;
    }

    /**
     * An invalid form does nothing. When offline, the snackbar's action reruns submit, including
     * validation and the connection check.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormMakeOrderPayment orderPayment = new FormMakeOrderPayment();
                // The slug sent is the payment transaction's id taken from the shared holder, not
                // the order number shown on screen.
                orderPayment.setSlug(ActivityHolder.getInstance().paymentTransactionId);
                // The phone number is read from the field at submit time, so an edited number is
                // the one sent.
                orderPayment.setPhoneNumber(String.valueOf(phoneNumber.getText()));

                new PaymentService(true, ActivityHolder.getInstance().application,
                        getFragmentManager()).equipmentOrderPayment(getActivity(), orderPayment);


            } else {
                // The retry action calls submit again rather than resending a stored request.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
            }
        }

    }

    /**
     * Left empty because the pay button uses its own anonymous listener.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Nothing is fetched from the server. The screen relies only on the transaction loaded from
     * the view model.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {
    }


    @Override
    public void onDismiss(ViewGroup viewGroup, int... holderIds) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag picks the destination. When it is set, back leads to the main aggregator
        // payments list; otherwise it leads to the order details tab for the farmer produce.
        if (ActivityHolder.getInstance().isFromMainAggregatorPayments) {
            AppUtils.getInstance().navigateFragment(getFragmentManager(), AggregatorProducePaymentsViewFragment.newInstance());
        } else {
            AppUtils.getInstance().navigateFragment(getFragmentManager(), TabAggregatorFarmerProduceOrderDetailsFragment.newInstance());
        }
    }
}
