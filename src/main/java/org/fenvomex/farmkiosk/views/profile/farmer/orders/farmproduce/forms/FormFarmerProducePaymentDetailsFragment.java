/*
 * Fills a form of labelled text fields with the details of one payment transaction for a farm
 * produce order. onCreateView inflates the layout and registers this fragment and its container in
 * the shared ActivityHolder. It then builds the session, label and dialog helpers, loads the
 * transaction whose id ActivityHolder holds, binds every field and its layout, sets localized
 * hints and finally calls setFormFields. The transaction id must be placed in ActivityHolder
 * before this view is created; with a blank id the fields stay empty. Pressing back returns to the
 * order details tab.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.forms;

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
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.tab.TabFarmerProduceOrderDetailsFragment;

public class FormFarmerProducePaymentDetailsFragment extends AbstractFragment {
	
	private View rootView;
	/**
	 * Each text field shows one value of the loaded transaction; the matching TextInputLayout
	 * below carries its localized hint.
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

	private PaymentTransactionViewModel transactionViewModel;
	/**
	 * Stays null when ActivityHolder holds a blank transaction id, in which case setFormFields
	 * writes nothing.
	 */
	private PaymentTransaction paymentTransaction;

	public static FormFarmerProducePaymentDetailsFragment newInstance() {
		return new FormFarmerProducePaymentDetailsFragment();
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
    	rootView = inflater.inflate(R.layout._core_form_payment_details, container, false);
    	// Records the container and this fragment in the ActivityHolder singleton, replacing
    	// whatever the previous screen stored there.
    	ActivityHolder.getInstance().viewGroup = container;
	    ActivityHolder.getInstance()._abstractFragment = this;
	    // These helpers fill fields inherited from AbstractFragment and must be ready before the
	    // hints and setFormFields, which both read resolveLabelUtil.
	    sessionManager = new SessionDataManager(this.getActivity().getApplication());
	    loggedInUser = sessionManager.getSessionData();
	    resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
	    dialogWarningUtils = new DialogWarningUtils(this.getActivity(),resolveLabelUtil);
	    
	    transactionViewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
	    // The lookup runs only for an id that is not null, empty or whitespace, as
	    // StringUtils.isNotBlank checks, and its result is used directly in this same call.
	    if(StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId)){
	      paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);
	    }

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
	    
	    // Hides the activity's shared floating action menu while this screen is shown.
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
	    // The created-on field is labelled and filled with the transaction date rather than a
	    // creation timestamp.
	    createdOnLayout.setHint(resolveLabelUtil.getLabelTransactionDate());
	    // The external reference field shows the network reference.
	    externalReferenceLayout.setHint(resolveLabelUtil.getLabelNetworkReference());
	    errorMessageLayout.setHint(resolveLabelUtil.getLabelErrorMessage());
	    narrativeLayout.setHint(resolveLabelUtil.getLabelNarrative());
	    
	    // Must come after the findViewById calls, because setFormFields writes into the fields
	    // bound above.
	    setFormFields();
	    
	    return rootView;
    }

	public void setFormFields() {
		// Needs both a loaded transaction and a non-blank id; otherwise every field keeps its
		// layout default. Amounts are shown as the currency unit label, a space and the
		// Money.format result, so a unit label U and an amount formatted as A appear as "U A".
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

		}
	}

	 /**
	  * Left empty: nothing in this fragment registers it as a click listener, and it has no
	  * web-service paging or dismiss handling.
	  */
	 @Override
	public void onClick(View view) {
		
	}
	
	@Override
	public void runWebService(int offset, boolean scrolling) {
		
	}
	@Override
	public void onDismiss(ViewGroup  viewGroup,int [] position) {
		
	}
	
	@Override
	public void onBackPressed() {
		// After the base handling, always opens a fresh order details tab instead of relying on
		// the back stack.
		super.onBackPressed();
		AppUtils.getInstance().navigateFragment(getFragmentManager(), TabFarmerProduceOrderDetailsFragment.newInstance());
	}
	
	
	
}
