/*
 * Shows one rental equipment order to the provider who owns it, and lets them update or reject it.
 * When the view is created, the order whose id is held in the shared ActivityHolder is loaded
 * through the view model and bound into read-only fields. The order's status decides which button
 * rows appear. Update and reject both check connectivity first and build an EquipmentOrderService
 * call keyed by that same holder id. If the device is offline, a snackbar offers to retry the same
 * action.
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

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.dialogs.DialogWarningUtils;
import com.balysv.materialripple.MaterialRippleLayout;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormEquipmentOrder;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.orders.EquipmentOrderService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;
import org.fenvomex.farmkiosk.viewmodels.RentalEquipmentOrderViewModel;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders.EquipmentProviderOrdersViewFragment;

public class FormOwnerEquipmentOrderDetailsFragment extends AbstractFragment {

	private View rootView;
	private EditText equipmentName, quantity, totalOrderAmount, orderNumber, orderStatus, createdBy, createdOn;
	private TextView cancelButton, acceptButton;
	private MaterialRippleLayout submitButtonLayout, acceptButtonLayout, cancelButtonLayout;
	private TextInputLayout equipmentLayout, dateNeededLayout, quantityLayout, totalOrderAmountLayout, orderNumberLayout, orderStatusLayout, createdByLayout, createdOnLayout;
	/**
	 * Stays null when the holder has no order id; setFormFields then leaves every field empty and
	 * every button row hidden.
	 */
	private RentalEquipmentOrder rentalEquipmentOrder;
	private RentalEquipmentOrderViewModel equipmentOrderViewModel;

	public static FormOwnerEquipmentOrderDetailsFragment newInstance() {
		return new FormOwnerEquipmentOrderDetailsFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._core_form_farmer_equipment_order_details, container, false);
		// The container and this fragment are published on the ActivityHolder singleton; the
		// offline snackbars in rejectOrder and submit are attached to this stored viewGroup.
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;

		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);
		equipmentOrderViewModel = ViewModelProviders.of(this).get(RentalEquipmentOrderViewModel.class);

		// The lookup is skipped for a blank or null id, so a missing id never reaches the view
		// model.
		if (StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentOrderId)) {
			rentalEquipmentOrder = equipmentOrderViewModel.getRentalEquipmentOrderById(ActivityHolder.getInstance().rentalEquipmentOrderId);
		}

		scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view_id);
		linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout_id);

		equipmentName = (EditText) rootView.findViewById(R.id.equipment_name);
		quantity = (EditText) rootView.findViewById(R.id.quantity);
		// date1, scrollView, linearLayout and submit are not declared here, so they are fields
		// inherited from AbstractFragment.
		date1 = (EditText) rootView.findViewById(R.id.date_needed);
		totalOrderAmount = (EditText) rootView.findViewById(R.id.total_order_amount);
		orderNumber = (EditText) rootView.findViewById(R.id.order_number);
		orderStatus = (EditText) rootView.findViewById(R.id.order_status);
		createdBy = (EditText) rootView.findViewById(R.id.created_by);
		createdOn = (EditText) rootView.findViewById(R.id.created_on);
		submit = (TextView) rootView.findViewById(R.id.submit_btn);
		cancelButton = (TextView) rootView.findViewById(R.id.cancel_btn);
		acceptButton = (TextView) rootView.findViewById(R.id.accept_btn);

		submitButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.submit_btn_layout);
		acceptButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.accept_btn_layout);
		cancelButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.cancel_btn_layout);

		// All three button rows start hidden; only setFormFields makes any of them visible, and
		// only for a known status.
		submitButtonLayout.setVisibility(View.GONE);
		acceptButtonLayout.setVisibility(View.GONE);
		cancelButtonLayout.setVisibility(View.GONE);

		equipmentLayout = (TextInputLayout) rootView.findViewById(R.id.equipment_name_layout);
		dateNeededLayout = (TextInputLayout) rootView.findViewById(R.id.date_needed_layout);
		quantityLayout = (TextInputLayout) rootView.findViewById(R.id.quantity_layout);
		totalOrderAmountLayout = (TextInputLayout) rootView.findViewById(R.id.total_order_amount_layout);
		orderNumberLayout = (TextInputLayout) rootView.findViewById(R.id.order_number_layout);
		orderStatusLayout = (TextInputLayout) rootView.findViewById(R.id.order_status_layout);
		createdByLayout = (TextInputLayout) rootView.findViewById(R.id.created_by_layout);
		createdOnLayout = (TextInputLayout) rootView.findViewById(R.id.created_on_layout);

		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

		equipmentLayout.setHint(resolveLabelUtil.getLabelEquipment());
		dateNeededLayout.setHint(resolveLabelUtil.getLabelDateNeeded());
		quantityLayout.setHint(resolveLabelUtil.getLabelQuantityNoUnits());
		totalOrderAmountLayout.setHint(resolveLabelUtil.getLabelTotalOrderAmount());
		orderNumberLayout.setHint(resolveLabelUtil.getLabelOrderNumber());
		orderStatusLayout.setHint(resolveLabelUtil.getLabelOrderStatus());
		createdByLayout.setHint(resolveLabelUtil.getLabelCreatedBy());
		createdOnLayout.setHint(resolveLabelUtil.getLabelCreatedOn());

		submit.setText(resolveLabelUtil.getButtonUpdate());
		cancelButton.setText(resolveLabelUtil.getButtonRejectOrder());
		acceptButton.setText(resolveLabelUtil.getButtonAcceptOrder());

		// Passes the current date as the start and no end date.
		initializeStartAndEndDatesPickers(this, new Date(), null);
		runWebService(0, false);

		// Only the submit and reject buttons route clicks to onClick; the accept row is never made
		// visible by setFormFields.
		submit.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		// Runs last because it writes into the views and button layouts looked up above.
		setFormFields();
		return rootView;
	}

	/**
	 * Both checks always run, and either empty field makes the form invalid: an empty date with a
	 * filled quantity still gives false.
	 */
	private boolean isFormValid() {
		boolean isValid = true;
		if (!Validation.hasText(quantity)) {
			isValid = false;
		}
		if (!Validation.hasText(date1)) {
			isValid = false;
		}
		return isValid;
	}

	@Override
	public void runWebService(int offset, boolean scrolling) {

	}

	@Override
	public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {

	}

	/**
	 * Binds the loaded order into the fields and chooses the visible buttons from its status. It
	 * does nothing when the order is null or has a blank id.
	 */
	public void setFormFields() {
		if (rentalEquipmentOrder != null && StringUtils.isNotBlank(rentalEquipmentOrder.getId())) {
			// The name is followed by the unit cost in parentheses, formatted with the rental
			// currency, in the pattern "name ( cost )".
			equipmentName.setText(String.format("%s ( %s )", rentalEquipmentOrder.getEquipmentName(), Money.formatWithUnits(rentalEquipmentOrder.getCostPerUnit(), rentalEquipmentOrder.getRentalCurrencyName())));
			quantity.setText(String.valueOf(rentalEquipmentOrder.getQuantity()));
			date1.setText(rentalEquipmentOrder.getDateNeeded());
			totalOrderAmount.setText(Money.format(rentalEquipmentOrder.getTotalOrderAmount()));
			orderNumber.setText(rentalEquipmentOrder.getOrderNumber());
			orderStatus.setText(rentalEquipmentOrder.getOrderStatus());
			createdBy.setText(rentalEquipmentOrder.getCreatedByFullName());
			createdOn.setText(rentalEquipmentOrder.getDateCreated());

			// Status text that matches no enum constant gives null and falls to the outer else
			// branch.
			OrderStatus orderStatusEnum = OrderStatus.getEnumObject(rentalEquipmentOrder.getOrderStatus());
			if (orderStatusEnum != null) {
				// Pending orders can be updated or rejected, accepted orders can only be rejected,
				// and any other known status allows neither.
				if (orderStatusEnum == OrderStatus.PENDING) {
					submitButtonLayout.setVisibility(View.VISIBLE);
					acceptButtonLayout.setVisibility(View.GONE);
					cancelButtonLayout.setVisibility(View.VISIBLE);
				}
				else if (orderStatusEnum == OrderStatus.ACCEPTED) {
					submitButtonLayout.setVisibility(View.GONE);
					acceptButtonLayout.setVisibility(View.GONE);
					cancelButtonLayout.setVisibility(View.VISIBLE);
				}
				else {
					submitButtonLayout.setVisibility(View.GONE);
					acceptButtonLayout.setVisibility(View.GONE);
					cancelButtonLayout.setVisibility(View.GONE);
					// The bottom margin is reset only in the branches where every button row stays
					// hidden.
					AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
				}
			}
			else {
				AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
			}
		}
	}

	/**
	 * Rejects the order after confirmation
	 */
	public void rejectOrder() {
		// The confirmation dialog appears only when the device is online; otherwise the snackbar
		// path below runs.
		if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
			dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderRejection(), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog is closed before the service call, so it does not stay on screen
					// while the request is made.
					dialogWarningUtils.dismissDialog();

					//web service call to reject the order
					String orderSlug = ActivityHolder.getInstance().rentalEquipmentOrderId;
					if (StringUtils.isNotBlank(orderSlug)) {
						EquipmentOrderService equipmentOrderService = new EquipmentOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
						// An empty FormSlug is sent as the request body; the order is identified
						// only by the slug argument.
						equipmentOrderService.rejectEquipmentOrder(getActivity(), orderSlug, new FormSlug());
					}
				}
			});
		}
		else {
			// The retry action calls rejectOrder again, so connectivity is checked once more
			// before the dialog is shown.
			AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					rejectOrder();
				}
			});
		}
	}

	/**
	 * Responsible for persisting data
	 */
	public void submit() {
		// An invalid form returns without feedback, and no request is made.
		if (isFormValid()) {
			if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
				FormEquipmentOrder formData = new FormEquipmentOrder();
				// The quantity text must parse as a double, e.g. "2.5" gives 2.5. Text that does
				// not parse returns without sending anything.
				try {
					formData.setQuantity(Double.parseDouble(String.valueOf(quantity.getText())));
				}
				catch (NumberFormatException e) {
					return;
				}
				// The date is sent exactly as the text shown in the field, with no parsing or
				// reformatting.
				formData.setDateNeeded(String.valueOf(date1.getText()));

				//web service call here
				String slug = ActivityHolder.getInstance().rentalEquipmentOrderId;
				// A blank holder id skips the update even when the form is valid and the device is
				// online.
				if (StringUtils.isNotBlank(slug)) {
					EquipmentOrderService equipmentOrderService = new EquipmentOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
					equipmentOrderService.updateEquipmentOrder(getActivity(), slug, formData);
				}
			}
			else {
				// The retry calls submit again, which validates the form and re-reads both fields
				// before checking connectivity.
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
		// Clicks from views other than these two ids are ignored.
		switch (v.getId()) {
			case R.id.cancel_btn:
				rejectOrder();
				break;
			case R.id.submit_btn:
				submit();
				break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, the provider's orders list fragment is shown in place
		// of this form.
		AppUtils.getInstance().navigateFragment(getFragmentManager(), EquipmentProviderOrdersViewFragment.newInstance());
	}
}
