/*
 * Shows the details of one stored payment transaction for a land order and lets the user start a
 * payment on it. onCreateView builds the session and label helpers, looks up the transaction by
 * the id kept in the shared ActivityHolder singleton, binds every field with its TextInputLayout,
 * sets the hints and then calls setFormFields to fill the values. The pay button starts hidden,
 * and setFormFields shows it only for orders that are pending, accepted or in progress. submit
 * checks the phone number and connectivity, then passes a FormMakeOrderPayment to PaymentService.
 * Back navigation returns to the tabbed land-order details screen.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land;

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

public class FormAdminLandOrderPaymentDetailsFragment extends AbstractFragment {

    private View rootView;
    private EditText narrative;
    private TextInputLayout narrativeLayout;
    private EditText phoneNumber;
    private TextInputLayout phoneNumberLayout;
    private EditText transactionAmount;
    private TextInputLayout transactionAmountLayout;
    private EditText transactionType;
    private TextInputLayout transactionTypeLayout;
    private EditText transactionStatus;
    private TextInputLayout transactionStatusLayout;
    private EditText totalOrderAmount;
    private TextInputLayout totalOrderAmountLayout;
    private EditText totalAmountPaid;
    private TextInputLayout totalAmountPaidLayout;
    private EditText orderNumber;
    private TextInputLayout orderNumberLayout;
    private EditText orderStatus;
    private TextInputLayout orderStatusLayout;
    private EditText createdBy;
    private TextInputLayout createdByLayout;
    private EditText createdOn;
    private TextInputLayout createdOnLayout;
    private EditText externalReference;
    private TextInputLayout externalReferenceLayout;
    private EditText errorMessage;
    private TextInputLayout errorMessageLayout;
    private PaymentTransactionViewModel transactionViewModel;
    /**
     * Stays null when ActivityHolder holds no transaction id; in that case setFormFields leaves
     * every field unfilled and the pay button hidden.
     */
    private PaymentTransaction paymentTransaction;

    /**
     * Takes no arguments because the transaction to show is read from
     * ActivityHolder.paymentTransactionId in onCreateView, so that id must be set before this
     * fragment is shown.
     */
    public static FormAdminLandOrderPaymentDetailsFragment newInstance() {
        FormAdminLandOrderPaymentDetailsFragment fragment = new FormAdminLandOrderPaymentDetailsFragment();
        return fragment;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_make_payment, container, false);
        // The session manager, logged-in user and label resolver are created first because the
        // dialog helper and every hint set below depend on resolveLabelUtil.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
        // The ViewModel is scoped to this fragment, so it is created again along with the
        // fragment.
        transactionViewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);

        // A blank id skips the lookup entirely, and paymentTransaction keeps its null default.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId))
            paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);

        // Publishes this screen's container and fragment on the shared holder; the offline
        // snackbar in submit is attached to this viewGroup.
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

        // Hides the shared floating menu while this form is on screen.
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

        // Hidden by default; setFormFields is the only code here that makes it visible again.
        submit.setVisibility(View.GONE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Must run last, after every view is bound and the transaction has been looked up, because
        // it writes into those views.
        setFormFields();
        return rootView;
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void runWebService(final int pageNumber, boolean showProgressBar) {
    }

    @Override
    public void onDismiss(final ViewGroup listView, final int[] reverseSortedPositions) {
    }

    /**
     * Fills the form only for a transaction that has a non-blank id. Each of the three money
     * fields is built as the currency units, a space, then Money.format applied to Double.valueOf
     * of the stored value. For example, an amount of 1500 is shown as the units label followed by
     * Money.format(1500.0).
     */
    public void setFormFields() {
        if (paymentTransaction != null && StringUtils.isNotBlank(paymentTransaction.getId())) {
            phoneNumber.setText(paymentTransaction.getPhoneNumber());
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

            // The stored order status string is mapped to the enum. A null result, or any status
            // other than the three listed, keeps the pay button hidden and takes the else branch
            // instead.
            OrderStatus status = OrderStatus.getEnumObject(paymentTransaction.getOrderStatus());
            if (status != null && (status == OrderStatus.PENDING || status == OrderStatus.ACCEPTED || status == OrderStatus.IN_PROGRESS)) {
                submit.setVisibility(View.VISIBLE);
            } else {
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }

    /**
     * Only the phone number is checked. If it is missing, submit does nothing further, and the
     * other fields are never validated.
     */
    private boolean isFormValid() {
        boolean valid = true;

        if (!Validation.hasText(phoneNumber)) valid = false;

        return valid;
    }

    /**
     * Sends the shown transaction's id as the slug, together with the phone number exactly as
     * currently typed, so an edited number is used for the payment. When offline, the snackbar
     * action calls submit again, which repeats both validation and the connectivity check.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormMakeOrderPayment landOrder = new FormMakeOrderPayment();
                landOrder.setSlug(ActivityHolder.getInstance().paymentTransactionId);
                landOrder.setPhoneNumber(String.valueOf(phoneNumber.getText()));
                new PaymentService(true, ActivityHolder.getInstance().application, getFragmentManager()).landOrderPayment(getActivity(), landOrder);
            } else {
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
     * Returns to the tabbed details screen. That screen reloads the order from
     * ActivityHolder.landOrderId, so that id must still hold the order this payment belongs to.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), TabAdminLandOrderDetailsFragment.newInstance());
    }
}
