/*
 * Shows one payment transaction for a land order in read-only fields, and lets the user pay again
 * while the order is still open. onCreateView sets up the session, labels and warning dialogs, and
 * loads the transaction whose id is held in the shared ActivityHolder when that id is not blank.
 * It then binds every field and its layout and calls setFormFields to fill them. The pay button
 * starts hidden, and setFormFields shows it only for pending, accepted or in-progress orders.
 * submit checks the phone number and the connection, then sends the held transaction id and the
 * phone number through PaymentService; going back opens the land owner orders list.
 */
package org.fenvomex.farmkiosk.views.profile.landowner.orders.forms;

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
import org.fenvomex.farmkiosk.views.profile.landowner.orders.LandOwnerOrdersViewFragment;

/**
 * Each EditText below is paired with the TextInputLayout that wraps it; the layout carries the
 * localized hint and the EditText carries the value.
 */
public class FormOwnerLandOrderPaymentDetailsFragment extends AbstractFragment {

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

    private EditText narrative;
    private TextInputLayout narrativeLayout;

    private EditText externalReference;
    private TextInputLayout externalReferenceLayout;

    private EditText errorMessage;
    private TextInputLayout errorMessageLayout;

    private View rootView;

    private PaymentTransactionViewModel transactionViewModel;

    /**
     * Stays null when no transaction id is held; setFormFields then leaves every field empty and
     * the pay button hidden.
     */
    private PaymentTransaction paymentTransaction;

    public static FormOwnerLandOrderPaymentDetailsFragment newInstance() {
        return new FormOwnerLandOrderPaymentDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated first, because every findViewById call below searches this
        // root view.
        rootView = inflater.inflate(R.layout._core_form_make_payment, container, false);

        // These session, label and dialog members are inherited from AbstractFragment. They must
        // be set before the hints below, which all read from resolveLabelUtil.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

        // The ViewModel is scoped to this fragment, so it is retained across configuration changes
        // of this fragment only.
        transactionViewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);

        // A null, empty or whitespace-only id skips the lookup, leaving paymentTransaction null.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId)) {
            paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);
        }

        // Publishes the container and this fragment globally; submit later uses this viewGroup to
        // anchor its offline snackbar.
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
        // The button is hidden until setFormFields finds an order status that still allows
        // payment.
        submit.setVisibility(View.GONE);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Must run last, after every view and resolveLabelUtil are bound, because it writes to all
        // of them.
        setFormFields();

        return rootView;

    }

    /**
     * Fills the fields only when a transaction with a non-blank id was loaded; otherwise it does
     * nothing at all.
     */
    public void setFormFields() {

        if (paymentTransaction != null && StringUtils.isNotBlank(paymentTransaction.getId())) {

            phoneNumber.setText(paymentTransaction.getPhoneNumber());

            // Each amount is shown as the default currency unit, a space, then Money.format's text
            // for the value. The same pattern is used for the paid and total amounts.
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

            // This local variable shadows the orderStatus EditText field for the rest of the
            // block; the field is written just above, before the shadowing starts.
            OrderStatus orderStatus = OrderStatus.getEnumObject(paymentTransaction.getOrderStatus());

            // A status string that getEnumObject cannot map gives null and falls to the else
            // branch, as does any status other than these three.
            if (orderStatus != null && (orderStatus == OrderStatus.PENDING || orderStatus == OrderStatus.ACCEPTED || orderStatus == OrderStatus.IN_PROGRESS)) {
                submit.setVisibility(View.VISIBLE);
            } else {
                // With no button shown, the bottom margin is reset so the scroll content does not
                // keep space reserved for it.
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }


        }

    }

    /**
     * Only the phone number is required. An empty field makes this return false, and no error
     * message is set on the layout here.
     */
    private boolean isFormValid() {

        boolean result = true;

        if (!Validation.hasText((phoneNumber))) {
            result = false;
        }


        return result;
    }

    public void submit() {
        if (isFormValid()) {
            // The connection is checked before any request object is built, so nothing is sent
            // while offline.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {

                FormMakeOrderPayment landOrder = new FormMakeOrderPayment();

                // The slug is the held id from ActivityHolder, not paymentTransaction.getId();
                // both come from the same holder value read in onCreateView.
                landOrder.setSlug(ActivityHolder.getInstance().paymentTransactionId);
                landOrder.setPhoneNumber(String.valueOf(phoneNumber.getText()));

                new PaymentService(true, ActivityHolder.getInstance().application, getFragmentManager()).landOrderPayment(getActivity(), landOrder);

            } else {
                // The snackbar action calls submit again, so a retry validates the form and checks
                // the connection afresh.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    public void onClick(View v) {
                        submit();
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the land owner orders list is opened.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), LandOwnerOrdersViewFragment.newInstance());
    }

    /**
     * These overrides are left empty. onClick does nothing because the pay button has its own
     * anonymous listener.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] indexes) {

    }

    @Override
    public void onClick(View view) {

    }

}
