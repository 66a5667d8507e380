/*
 * Shows one payment transaction in a form and lets the user pay for its order with a phone number.
 * onCreateView sets up session, labels and the view model, loads the transaction whose id is held
 * in the shared ActivityHolder, binds every field and hint, then calls setFormFields to fill the
 * values and decide whether the pay button shows. submit checks the phone number and connectivity,
 * then hands a FormMakeOrderPayment to PaymentService. ActivityHolder is shared state: it supplies
 * the transaction id, application and fab menu, and receives this fragment and its container. Back
 * navigation returns to the purchase order details tab.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.forms;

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
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab.TabAdminPurchaseOrderDetailsFragment;

public class FormAdminPurchaseOrderPaymentDetailsFragment extends AbstractFragment {

    private View rootView;
    /**
     * Gives the transaction record by id; scoped to this fragment through ViewModelProviders.
     */
    private PaymentTransactionViewModel transactionViewModel;
    /**
     * Stays null when ActivityHolder holds no transaction id, and setFormFields then leaves every
     * field empty.
     */
    private PaymentTransaction paymentTransaction;
    
    /**
     * Value fields of the payment layout; setFormFields fills them, and only phoneNumber is read
     * back on submit.
     */
    private EditText
            phoneNumber,
            transactionAmount,
            transactionType,
            transactionStatus,
            totalOrderAmount,
            totalAmountPaid,
            orderNumber,
            orderStatus,
            createdOn,
            createdBy,
            narrative,
            externalReference,
            errorMessage;

    /**
     * Wrappers around the value fields above; they get their localized hints from resolveLabelUtil
     * in onCreateView.
     */
    private TextInputLayout
            phoneNumberLayout,
            transactionAmountLayout,
            transactionTypeLayout,
            transactionStatusLayout,
            totalOrderAmountLayout,
            totalAmountPaidLayout,
            orderNumberLayout,
            orderStatusLayout,
            createdOnLayout,
            createdByLayout,
            narrativeLayout,
            externalReferenceLayout,
            errorMessageLayout;

    public static FormAdminPurchaseOrderPaymentDetailsFragment newInstance() {
        return new FormAdminPurchaseOrderPaymentDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The inherited fields sessionManager, loggedInUser, resolveLabelUtil and
        // dialogWarningUtils are set up next. resolveLabelUtil must exist before the hints are set
        // and before setFormFields builds the currency strings.
        rootView = inflater.inflate(R.layout._core_form_make_payment, container, false);
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

        transactionViewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        // A blank id skips the lookup, so no fields are filled and the pay button stays hidden.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId)) {
            paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);
        }

        // Publishes the container and this fragment to ActivityHolder; submit later uses that
        // container as the parent of its offline snackbar.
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

        // The floating menu is hidden while this form is shown.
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
        // The button starts hidden, and only setFormFields can make it visible once the order
        // status allows payment.
        submit.setVisibility(View.GONE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Must run after every findViewById above, because it writes into these views and may show
        // submit.
        setFormFields();

        return rootView;
    }

    public void setFormFields() {
        // Needs both a loaded record and a non-blank id; otherwise the form keeps its empty
        // fields.
        if (paymentTransaction != null && StringUtils.isNotBlank(paymentTransaction.getId())) {
            phoneNumber.setText(paymentTransaction.getPhoneNumber());
            // Each money field is written as the currency unit, one space, then the text from
            // Money.format. A unit "X" with formatted text "1,500.00" gives "X 1,500.00".
            transactionAmount.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(),
                    Money.format(paymentTransaction.getAmount())));
            transactionType.setText(paymentTransaction.getTransactionType());
            transactionStatus.setText(paymentTransaction.getTransactionStatus());
            totalAmountPaid.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(),
                    Money.format(paymentTransaction.getTotalAmountPaid())));
            totalOrderAmount.setText(String.format("%s %s", resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(),
                    Money.format(paymentTransaction.getTotalOrderAmount())));
            orderNumber.setText(paymentTransaction.getOrderNumber());
            orderStatus.setText(paymentTransaction.getOrderStatus());
            createdBy.setText(paymentTransaction.getCreatedByFullName());
            createdOn.setText(paymentTransaction.getTransactionDate());
            narrative.setText(paymentTransaction.getNarrative());
            externalReference.setText(paymentTransaction.getNetworkReference());
            errorMessage.setText(paymentTransaction.getErrorMessage());

            // payment is only possible while the order is still open
            OrderStatus status = OrderStatus.getEnumObject(paymentTransaction.getOrderStatus());
            // Only PENDING, ACCEPTED or IN_PROGRESS show the button. A null result or any other
            // status keeps it hidden.
            if (status != null && (status == OrderStatus.PENDING || status == OrderStatus.ACCEPTED
                    || status == OrderStatus.IN_PROGRESS)) {
                submit.setVisibility(View.VISIBLE);
            } else {
                // Runs only on the path where the button stays hidden, adjusting the layout's
                // bottom margin through AppUtils.
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }

    /**
     * The phone number is the only field checked, because it is the only input that submit sends.
     */
    private boolean isFormValid() {
        boolean result = true;

        if (!Validation.hasText(phoneNumber)) {
            result = false;
        }

        return result;
    }

    /**
     * Does nothing when validation fails. When offline, it shows a snackbar whose action calls
     * submit again, so validation and the connectivity check both run again on retry.
     */
    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormMakeOrderPayment payment = new FormMakeOrderPayment();
                // The slug is the id taken from ActivityHolder, not the id of the loaded record;
                // in onCreateView the two match when a record was loaded.
                payment.setSlug(ActivityHolder.getInstance().paymentTransactionId);
                payment.setPhoneNumber(String.valueOf(phoneNumber.getText()));

                // A new service is built on each submit, with the shared application and this
                // fragment's manager; purchaseOrderPayment receives the hosting activity.
                PaymentService paymentService = new PaymentService(true,
                        ActivityHolder.getInstance().application, getFragmentManager());
                paymentService.purchaseOrderPayment(getActivity(), payment);
            } else {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup,
                        "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit();
                    }
                });
            }
        }
    }

    /**
     * Empty: this form has no list to page or reload.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {}

    @Override
    public void onClick(View v) {}

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {}

    /**
     * After the default back handling, navigates explicitly to the purchase order details tab.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
                TabAdminPurchaseOrderDetailsFragment.newInstance());
    }
}
