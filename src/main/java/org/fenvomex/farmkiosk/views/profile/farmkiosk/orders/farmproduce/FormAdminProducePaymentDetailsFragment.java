/*
 * Shows one payment transaction's details in a form. onCreateView inflates the layout and
 * registers this fragment and its container in the shared ActivityHolder. It then sets up the
 * session, label and dialog helpers and loads the transaction whose id ActivityHolder holds. Next
 * it gives each field's TextInputLayout a localized hint and calls setFormFields to fill the text
 * boxes. The transaction id must be placed in ActivityHolder before this view is created, or the
 * form stays empty; pressing back returns to the produce order tab view.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.farmproduce;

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
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.viewmodels.PaymentTransactionViewModel;

/**
 * A simple {@link AbstractFragment} subclass.
 */
public class FormAdminProducePaymentDetailsFragment extends AbstractFragment {

    private View rootView;
    /**
     * Each EditText here is paired with the TextInputLayout of the same prefix below: the layout
     * carries the label as a hint, while the EditText holds the value.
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
     * Stays null when ActivityHolder holds a blank transaction id, and setFormFields then leaves
     * every field empty.
     */
    private PaymentTransaction paymentTransaction;
    private PaymentTransactionViewModel transactionViewModel;

    // newInstance constructor for creating fragment
    public static FormAdminProducePaymentDetailsFragment newInstance() {
        return new FormAdminProducePaymentDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_payment_details, container, false);
        // Overwrites whatever fragment and container were registered in the shared holder, so it
        // points at this screen while it is shown.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        // sessionManager, loggedInUser, resolveLabelUtil and dialogWarningUtils are inherited
        // fields. resolveLabelUtil must be set here before the hints are applied and before
        // setFormFields builds the currency text.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
        // The view model is scoped to this fragment, so each new instance of the fragment gets its
        // own view model.
        transactionViewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        // isNotBlank rejects null, empty and whitespace-only ids, so the lookup runs only for an
        // id with visible characters. The result is read straight away by setFormFields at the end
        // of this method.
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId)) {
            paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);
        }

        //setup edit text views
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

        //init text layouts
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

        // Hides the activity's floating action menu; nothing in this fragment shows it again.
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
        // The created-on field takes the transaction-date label, which matches setFormFields
        // filling it from getTransactionDate.
        createdOnLayout.setHint(resolveLabelUtil.getLabelTransactionDate());
        // The external reference field is labelled and filled from the transaction's network
        // reference.
        externalReferenceLayout.setHint(resolveLabelUtil.getLabelNetworkReference());
        errorMessageLayout.setHint(resolveLabelUtil.getLabelErrorMessage());
        narrativeLayout.setHint(resolveLabelUtil.getLabelNarrative());
        // Must come after every view lookup above, since setFormFields writes into those EditText
        // fields.
        setFormFields();
        return rootView;
    }

    /**
     * Fills the fields only when a transaction is loaded and its id is not blank. If not, it
     * changes nothing, so the fields keep whatever text they already had.
     */
    public void setFormFields() {
        if(paymentTransaction != null && StringUtils.isNotBlank(paymentTransaction.getId())){
            phoneNumber.setText(paymentTransaction.getPhoneNumber());
            // Amount text is the currency unit, one space, then the formatted amount. If the unit
            // label were "U" and Money.format returned "10.00", the field would read "U 10.00".
            // The paid and order totals below use the same pattern.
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
        }
    }

    /**
     * Left empty: this screen has no list rows to swipe away.
     */
    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    /**
     * Left empty: no view in this form registers a click handler here.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Left empty: the data comes from the view model in onCreateView, not from a web request.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Builds a fresh tab fragment, whose onCreateView sends the order details request again if
        // the user may view farmer produce orders and a collected produce id is set.
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
                TabAdminProduceOrderDetailsFragment.newInstance());
    }
}
