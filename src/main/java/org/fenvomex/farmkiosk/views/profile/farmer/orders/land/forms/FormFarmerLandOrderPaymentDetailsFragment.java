/*
 * Displays one stored payment transaction for a farmer's land order and lets the farmer pay again
 * while that order is still open. onCreateView looks up the transaction through
 * PaymentTransactionViewModel, using the id kept in the shared ActivityHolder singleton. It then
 * binds the views, sets the localized hints, and calls setFormFields to fill them in. The pay
 * button starts hidden, and setFormFields shows it only for PENDING, ACCEPTED or IN_PROGRESS
 * orders. submit checks the phone number and connectivity, then passes a FormMakeOrderPayment
 * holding the transaction id and phone number to PaymentService. Pressing back always returns to
 * TabFarmerLandOrderDetailsFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.land.forms;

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
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.tab.TabFarmerLandOrderDetailsFragment;

/**
 * The inherited fields (sessionManager, resolveLabelUtil, submit, scrollView, linearLayout) are
 * assigned in onCreateView, so none of the other methods may run before it.
 */
public class FormFarmerLandOrderPaymentDetailsFragment extends AbstractFragment {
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
    private View rootView;
    private PaymentTransactionViewModel transactionViewModel;
    /**
     * Stays null when the holder has no id or the lookup finds nothing; setFormFields then leaves
     * every field empty.
     */
    private PaymentTransaction paymentTransaction;

    public static FormFarmerLandOrderPaymentDetailsFragment newInstance() {
        FormFarmerLandOrderPaymentDetailsFragment fragment = new FormFarmerLandOrderPaymentDetailsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_make_payment, container, false);
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

        // The view model is scoped to this fragment, and the transaction is read once here, so the
        // values shown are not refreshed until the view is recreated.
        transactionViewModel = ViewModelProviders.of(FormFarmerLandOrderPaymentDetailsFragment.this).get(PaymentTransactionViewModel.class);
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId))
            paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);

        // These writes publish this fragment and its container to shared state; submit later reads
        // viewGroup from the holder as the host for its offline snackbar.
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

        // Hides the shared floating menu while this form is shown; nothing in this fragment makes
        // it visible again.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        // Hints come from resolveLabelUtil, which must already be created above; the layouts' own
        // hint text is replaced.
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
        // Hidden by default so that a transaction that is missing or closed never offers payment;
        // only setFormFields can reveal it.
        submit.setVisibility(View.GONE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Runs last, after every view and the submit button are bound, because it writes to all of
        // them and may change the button's visibility.
        setFormFields();

        return rootView;
    }

    /**
     * Left empty; this form gets its data from the view model in onCreateView rather than through
     * this callback.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup view, int[] position) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The parent handles back first, then this screen explicitly replaces itself with the land
     * order details tab.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        AppUtils.getInstance().navigateFragment(getFragmentManager(), TabFarmerLandOrderDetailsFragment.newInstance());
    }


    /**
     * Does nothing unless a transaction with a non-blank id was loaded, so with no transaction the
     * button stays hidden and the bottom margin is not reset.
     */
    public void setFormFields() {
        if (paymentTransaction!=null && StringUtils.isNotBlank(paymentTransaction.getId())) {
            phoneNumber.setText(paymentTransaction.getPhoneNumber());
            // Money values are shown as the default currency label, a space, then Money.format of
            // the amount; the same pattern repeats for total paid and total order amount.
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

            // Payment is only possible while the order is still open
            OrderStatus orderStatusValue = OrderStatus.getEnumObject(paymentTransaction.getOrderStatus());
           // For example, an order status that maps to PENDING shows the pay button. Any other
           // status, or a string for which getEnumObject yields null, keeps the button hidden and
           // resets the bottom margin of the layout instead.
           if (orderStatusValue!=null && (orderStatusValue==OrderStatus.PENDING || orderStatusValue==OrderStatus.ACCEPTED || orderStatusValue==OrderStatus.IN_PROGRESS)){
               submit.setVisibility(View.VISIBLE);
           }else {
               AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
           }

        }
    }

    /**
     * Only the phone number is checked, since it is the only value from this form that submit
     * sends; an empty field stops submit without sending anything.
     */
    private boolean isFormValid() {
        boolean isValid = true;
        if (!Validation.hasText(phoneNumber)) isValid = false;

        return isValid;
    }


    /**
     * Validation runs before the connectivity check, so an empty phone number never reaches the
     * snackbar branch.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormMakeOrderPayment landOrder = new FormMakeOrderPayment();

                // The slug is the same holder id that was used to load the transaction, so the
                // payment request refers to the record shown on screen.
                landOrder.setSlug(ActivityHolder.getInstance().paymentTransactionId);
                landOrder.setPhoneNumber(String.valueOf(phoneNumber.getText()));

                // A new PaymentService is built for each submit, with the application and fragment
                // manager taken from this screen.
                PaymentService paymentService =
                        new PaymentService(true, ActivityHolder.getInstance().application,getFragmentManager());
                paymentService.landOrderPayment(getActivity(), landOrder);

            } else {
                // The snackbar action calls submit again, which repeats both the phone number
                // check and the online check before anything is sent.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
            }
        }
    }


}
