/*
 * Shows one collected farmer produce order, whose id is taken from the ActivityHolder singleton
 * and loaded through CollectedFarmerProduceViewModel. The fields are filled from that record, and
 * the Update and Cancel Order buttons appear only when its status maps to OrderStatus.PENDING.
 * submit validates and parses quantity and cost per unit and sends an update through
 * FarmerOrderService. cancelOrder asks for confirmation in a dialog and then sends a cancel
 * request. Both check connectivity first and, when offline, show a snackbar whose action calls the
 * same method again.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.fenvomex.farmkiosk.repository.forms.FormFarmerProduceOrder;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.orders.FarmerOrderService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;
import org.fenvomex.farmkiosk.viewmodels.CollectedFarmerProduceViewModel;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.MakeProduceOrderViewFragment;

/**
 * Shows the details of a farmer produce order; a pending order can be updated or cancelled.
 */
public class FormFarmerProduceOrderDetailsFragment extends AbstractFragment {
	private TextInputLayout costPerUnitLayout, quantityLayout, totalOrderAmountLayout, orderNumberLayout, orderStatusLayout, createdByLayout, createdOnLayout;
	private EditText costPerUnit, quantity, totalOrderAmount, orderNumber, orderStatus, createdBy, createdOn;
	private TextView cancelButton;
	private View rootView;
	/**
	 * Stays null when no id is held in ActivityHolder, in which case the form stays empty.
	 */
	private CollectedFarmerProduce collectedFarmerProduce;
	private CollectedFarmerProduceViewModel farmerProduceViewModel;
	
	public FormFarmerProduceOrderDetailsFragment() {
	}
	
	public static FormFarmerProduceOrderDetailsFragment newInstance() {
		FormFarmerProduceOrderDetailsFragment pageDetailFragment = new FormFarmerProduceOrderDetailsFragment();
		return pageDetailFragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._core_form_farmer_produce_order_details, container, false);
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;
		
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
		// The record is read straight from the returned value, so the lookup must happen before
		// setFormFields below.
		farmerProduceViewModel = ViewModelProviders.of(this).get(CollectedFarmerProduceViewModel.class);
		
		// A blank or null id skips the lookup.
		if (StringUtils.isNotBlank(ActivityHolder.getInstance().collectedFarmerProduceId)) {
			collectedFarmerProduce = farmerProduceViewModel.getCollectedFarmerProduceById(ActivityHolder.getInstance().collectedFarmerProduceId);
		}
		
		//Form Fields
		costPerUnit = rootView.findViewById(R.id.cost_per_unit);
		quantity = rootView.findViewById(R.id.quantity);
		totalOrderAmount = rootView.findViewById(R.id.total_order_amount);
		orderNumber = rootView.findViewById(R.id.order_number);
		orderStatus = rootView.findViewById(R.id.order_status);
		createdBy = rootView.findViewById(R.id.created_by);
		createdOn = rootView.findViewById(R.id.created_on);
		
		submit = rootView.findViewById(R.id.submit_btn);
		cancelButton = rootView.findViewById(R.id.cancel_btn);
		
		//FormFieldHolderLayouts
		quantityLayout = rootView.findViewById(R.id.quantity_layout);
		costPerUnitLayout = rootView.findViewById(R.id.cost_per_unit_layout);
		totalOrderAmountLayout = rootView.findViewById(R.id.total_order_amount_layout);
		orderNumberLayout = rootView.findViewById(R.id.order_number_layout);
		orderStatusLayout = rootView.findViewById(R.id.order_status_layout);
		createdByLayout = rootView.findViewById(R.id.created_by_layout);
		createdOnLayout = rootView.findViewById(R.id.created_on_layout);
		
		// Both actions start hidden; only setFormFields can reveal them.
		submit.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE);
		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
		
		costPerUnitLayout.setHint(resolveLabelUtil.getLabelCostPerUnit());
		quantityLayout.setHint(resolveLabelUtil.getLabelQuantity());
		totalOrderAmountLayout.setHint(resolveLabelUtil.getLabelTotalOrderAmount());
		orderNumberLayout.setHint(resolveLabelUtil.getLabelOrderNumber());
		orderStatusLayout.setHint(resolveLabelUtil.getLabelOrderStatus());
		createdByLayout.setHint(resolveLabelUtil.getLabelCreatedBy());
		createdOnLayout.setHint(resolveLabelUtil.getLabelCreatedOn());
		
		submit.setText(resolveLabelUtil.getButtonUpdate());
		cancelButton.setText(resolveLabelUtil.getButtonCancelOrder());
		
		runWebService(0, false);
		
		submit.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		
		// Runs last, because it needs the bound views, the loaded record and the hidden buttons
		// set up above.
		setFormFields();
		
		return rootView;
	}
	
	/**
	 * Each field is checked even after an earlier one fails. The form is valid only if both cost
	 * per unit and quantity have text.
	 */
	private boolean isFormValid() {
		boolean isValid = true;
		
		if (!Validation.hasText(costPerUnit)) {
			isValid = false;
		}
		
		if (!Validation.hasText(quantity)) {
			isValid = false;
		}
		
		return isValid;
	}
	
	/**
	 * Fills the form fields from the loaded order
	 */
	public void setFormFields() {
		// Both a null record and one with a blank id leave every field as it is.
		if (collectedFarmerProduce != null && StringUtils.isNotBlank(collectedFarmerProduce.getId())) {
			// Cost per unit and quantity use String.valueOf, so a quantity of 2.5 shows as "2.5",
			// while the total goes through Money.format.
			costPerUnit.setText(String.valueOf(collectedFarmerProduce.getSellingPrice()));
			quantity.setText(String.valueOf(collectedFarmerProduce.getQuantity()));
			
			totalOrderAmount.setText(Money.format(collectedFarmerProduce.getTotalAmount()));
			orderNumber.setText(collectedFarmerProduce.getOrderNumber());
			orderStatus.setText(collectedFarmerProduce.getOrderStatus());
			createdBy.setText(collectedFarmerProduce.getCreatedByFullName());
			createdOn.setText(collectedFarmerProduce.getDateCreated());
			
			// Any status other than PENDING, including one getEnumObject does not map, keeps both
			// buttons hidden and the form read-only.
			OrderStatus status = OrderStatus.getEnumObject(collectedFarmerProduce.getOrderStatus());
			if (status != null && status == OrderStatus.PENDING) {
				submit.setVisibility(View.VISIBLE);
				cancelButton.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Checks connectivity before showing the confirmation dialog. Offline, the snackbar action
	 * calls cancelOrder again, which checks connectivity once more.
	 */
	public void cancelOrder() {
		if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
			dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCancellation(), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog is dismissed before the request starts.
					dialogWarningUtils.dismissDialog();
					
					// The id is read from ActivityHolder when the user confirms, not from the
					// loaded record. A blank id sends nothing.
					String collectedFarmerProduceId = ActivityHolder.getInstance().collectedFarmerProduceId;
					if (StringUtils.isNotBlank(collectedFarmerProduceId)) {
						FarmerOrderService orderService = new FarmerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
						// Cancelling sends a new, empty FormSlug as the request body.
						orderService.cancelFarmerProduceOrder(getActivity(), collectedFarmerProduceId, new FormSlug());
					}
				}
			});
		} else {
			AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cancelOrder();
				}
			});
		}
	}
	
	/**
	 * An invalid form returns without any message or request. Offline, the snackbar retry runs
	 * validation and the connectivity check again.
	 */
	public void submit() {
		if (isFormValid()) {
			if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
				FormFarmerProduceOrder formFarmerProduceOrder = new FormFarmerProduceOrder();
				// Relies on collectedFarmerProduce being loaded. This holds when the call comes
				// from the button, since setFormFields only shows it for a loaded record.
				formFarmerProduceOrder.setFarmerProduceId(String.valueOf(collectedFarmerProduce.getFarmProductRef()));
				try {
					// Text such as "12a" makes parseDouble throw, and the method returns before
					// any request is sent.
					formFarmerProduceOrder.setQuantity(Double.parseDouble(String.valueOf(quantity.getText())));
					formFarmerProduceOrder.setSellingPrice(Double.parseDouble(String.valueOf(costPerUnit.getText())));
				} catch (NumberFormatException e) {
					return;
				}
				
				// As with cancelling, the target id comes from ActivityHolder, and a blank id
				// sends nothing.
				String collectedFarmerProduceId = ActivityHolder.getInstance().collectedFarmerProduceId;
				if (StringUtils.isNotBlank(collectedFarmerProduceId)) {
					FarmerOrderService orderService = new FarmerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
					orderService.updateFarmerProduceOrder(getActivity(), collectedFarmerProduceId, formFarmerProduceOrder);
				}
			} else {
				AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						submit();
					}
				});
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.submit_btn:
				submit();
				break;
			case R.id.cancel_btn:
				cancelOrder();
				break;
		}
	}
	
	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
	}
	
	@Override
	public void runWebService(final int offset, boolean applyOffset) {
	}
	
	/**
	 * Goes back to a new MakeProduceOrderViewFragment after the superclass handling.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeProduceOrderViewFragment.newInstance());
	}
}
