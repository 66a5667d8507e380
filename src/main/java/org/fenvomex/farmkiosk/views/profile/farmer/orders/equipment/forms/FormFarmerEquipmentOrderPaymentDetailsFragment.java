/*
 * Shows a stored payment transaction as a read-only form and, when its order is still pending,
 * accepted or in progress, lets the user send a payment request for it. onCreateView sets up
 * session and label helpers, loads the transaction by the id held in ActivityHolder, binds every
 * field, sets localized hints and then calls setFormFields, which fills the fields and decides
 * whether the pay button appears. submit checks the phone field and the connection, then hands a
 * FormMakeOrderPayment keyed by that same transaction id to PaymentService. When offline it shows
 * a snackbar whose action retries submit. The ActivityHolder singleton is the shared state: this
 * fragment reads the transaction id, application and fab menu from it and writes the container and
 * itself into it.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.forms;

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
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.tab.TabFarmerEquipmentOrderDetailsFragment;

public class FormFarmerEquipmentOrderPaymentDetailsFragment extends AbstractFragment {

	private PaymentTransactionViewModel transactionViewModel;
	private PaymentTransaction paymentTransaction;
	private EditText phoneNumber,transactionAmount,transactionType,transactionStatus,totalOrderAmount,totalAmountPaid,
			orderNumber,orderStatus,createdBy,createdOn,narrative,externalReference,errorMessage;
	private TextInputLayout phoneNumberLayout,transactionAmountLayout,transactionTypeLayout,transactionStatusLayout,totalOrderAmountLayout,totalAmountPaidLayout,
			orderNumberLayout,orderStatusLayout,createdByLayout,createdOnLayout,narrativeLayout,externalReferenceLayout,errorMessageLayout;
	private View rootView;

	public static FormFarmerEquipmentOrderPaymentDetailsFragment newInstance() {
		return new FormFarmerEquipmentOrderPaymentDetailsFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the container only supplies layout parameters; the
		// fragment manager attaches the returned view itself.
		rootView = inflater.inflate(R.layout._core_form_make_payment, container, false);

		// The session and label helpers have to exist before the hints below and setFormFields
		// run, since both read every label from resolveLabelUtil.
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil=ResolveLabelUtil.getInstance(sessionManager);
		dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

		// Scoping the view model to this fragment keeps the same instance across configuration
		// changes of this fragment.
		transactionViewModel= ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);

		// With a null or blank id no lookup happens, paymentTransaction stays null, and
		// setFormFields leaves every field empty with the pay button hidden.
		if (StringUtils.isNotBlank(ActivityHolder.getInstance().paymentTransactionId)) {
			paymentTransaction = transactionViewModel.getPaymentTransactionById(ActivityHolder.getInstance().paymentTransactionId);
		}

		// Publishing the container here lets the offline snackbar in submit find a view to attach
		// to.
		ActivityHolder.getInstance().viewGroup=container;
		ActivityHolder.getInstance()._abstractFragment=this;
		// scrollView and linearLayout are inherited fields; setFormFields passes them to
		// resetLayoutBottomMargin when the pay button stays hidden.
		scrollView=rootView.findViewById(R.id.scroll_view_id);
		linearLayout=rootView.findViewById(R.id.linear_layout_id);
		phoneNumber= rootView.findViewById(R.id.phone_number);
		transactionAmount= rootView.findViewById(R.id.transaction_amount);
		transactionType= rootView.findViewById(R.id.transaction_type);
		transactionStatus= rootView.findViewById(R.id.transaction_status);
		totalOrderAmount= rootView.findViewById(R.id.total_order_amount);
		totalAmountPaid= rootView.findViewById(R.id.total_amount_paid);
		orderNumber= rootView.findViewById(R.id.order_number);
		orderStatus= rootView.findViewById(R.id.order_status);
		createdBy= rootView.findViewById(R.id.created_by);
		createdOn= rootView.findViewById(R.id.created_on);
		narrative= rootView.findViewById(R.id.narrative);
		externalReference= rootView.findViewById(R.id.external_reference);
		errorMessage= rootView.findViewById(R.id.error_message);
		submit=rootView.findViewById(R.id.submit_btn);
		phoneNumberLayout=rootView.findViewById(R.id.phone_number_layout);
		transactionAmountLayout=rootView.findViewById(R.id.transaction_amount_layout);
		transactionTypeLayout=rootView.findViewById(R.id.transaction_type_layout);
		transactionStatusLayout=rootView.findViewById(R.id.transaction_status_layout);
		totalOrderAmountLayout=rootView.findViewById(R.id.total_order_amount_layout);
		totalAmountPaidLayout=rootView.findViewById(R.id.total_amount_paid_layout);
		orderNumberLayout=rootView.findViewById(R.id.order_number_layout);
		orderStatusLayout=rootView.findViewById(R.id.order_status_layout);
		createdByLayout=rootView.findViewById(R.id.created_by_layout);
		createdOnLayout=rootView.findViewById(R.id.created_on_layout);
		narrativeLayout=rootView.findViewById(R.id.narrative_layout);
		externalReferenceLayout=rootView.findViewById(R.id.external_reference_layout);
		errorMessageLayout=rootView.findViewById(R.id.error_message_layout);

		// Hides the activity's floating menu while this form is on screen.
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
		// The button starts hidden and only setFormFields can reveal it, so this line must run
		// before setFormFields or the status check below would be overridden.
		submit.setVisibility(View.GONE);

		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				submit();
			}
		});

		// Runs last because it needs the bound views, the label helper and the loaded transaction.
		setFormFields();
		return rootView;
	}

	/**
	 * Does nothing unless a transaction was loaded and has a non-blank id, so calling it without
	 * one leaves the form as inflated.
	 */
	public void setFormFields(){
		if(paymentTransaction!=null && StringUtils.isNotBlank(paymentTransaction.getId())){
			phoneNumber.setText(paymentTransaction.getPhoneNumber());
			// Each money field shows the default currency units, a space, then the amount
			// formatted by Money.format; the same pattern is used for the paid and order totals
			// below.
			transactionAmount.setText(String.format("%s %s",resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format(paymentTransaction.getAmount())));
			transactionType.setText(paymentTransaction.getTransactionType());
			transactionStatus.setText(paymentTransaction.getTransactionStatus());
			totalAmountPaid.setText(String.format("%s %s",resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format(paymentTransaction.getTotalAmountPaid())));
			totalOrderAmount.setText(String.format("%s %s",resolveLabelUtil.getDefaultCurrencyUnitsNoBrackets(), Money.format(paymentTransaction.getTotalOrderAmount())));
			orderNumber.setText(paymentTransaction.getOrderNumber());
			orderStatus.setText(paymentTransaction.getOrderStatus());
			createdBy.setText(paymentTransaction.getCreatedByFullName());
			createdOn.setText(paymentTransaction.getTransactionDate());
			narrative.setText(paymentTransaction.getNarrative());
			externalReference.setText(paymentTransaction.getNetworkReference());
			errorMessage.setText(paymentTransaction.getErrorMessage());

			// This local shadows the orderStatus EditText field, so inside this block the name
			// means the enum; getEnumObject can give null for text it does not recognise, which
			// the check below handles.
			OrderStatus orderStatus= OrderStatus.getEnumObject(paymentTransaction.getOrderStatus());
			// Only these three states are payable; any other status, or an unrecognised one, keeps
			// the button hidden and resets the layout's bottom margin instead.
			if(orderStatus!=null && (orderStatus==OrderStatus.PENDING || orderStatus==OrderStatus.ACCEPTED ||
					orderStatus==OrderStatus.IN_PROGRESS)){
				submit.setVisibility(View.VISIBLE);
			}else {
				AppUtils.resetLayoutBottomMargin(linearLayout,scrollView);
			}
		}
	}

	/**
	 * Only the phone number is checked, because it is the single value submit sends besides the
	 * transaction id.
	 */
	private boolean isFormValid() {
		boolean result = true;
		if (!Validation.hasText(phoneNumber)) result = false;
		return result;
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void runWebService(int offset, boolean scrolling) {

	}

	@Override
	public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {

	}

	/**
	 * After the default back handling, a fresh TabFarmerEquipmentOrderDetailsFragment replaces
	 * this form.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

		AppUtils.getInstance().navigateFragment(getFragmentManager(), TabFarmerEquipmentOrderDetailsFragment.newInstance());
	}

	/**
	 * An invalid form returns without sending anything or showing a message here.
	 */
	public void submit(){
		if (isFormValid()) {
			if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)){
				FormMakeOrderPayment payment=new FormMakeOrderPayment();
				// The slug is the id this fragment loaded the transaction with, so the request
				// targets the transaction on screen.
				payment.setSlug(ActivityHolder.getInstance().paymentTransactionId);
				payment.setPhoneNumber(String.valueOf(phoneNumber.getText()));

				PaymentService service = new PaymentService(true, ActivityHolder.getInstance().application,
						getFragmentManager());
				service.equipmentOrderPayment(getActivity(),payment);
			}else {
				// The retry action calls submit again, which re-reads the phone field and rechecks
				// the connection before sending.
				AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						submit();
					}
				});
			}
		}
	}
}
