/*
 * Collects a rental order for one piece of equipment: it shows the chosen equipment's name, price
 * and category, takes a quantity and a needed date, and sends them to EquipmentOrderService.
 * onCreateView publishes itself to ActivityHolder, loads the equipment by the id held there, binds
 * the views, sets the title and hints, prepares the date pickers and then calls setFormFields.
 * submit requires text in both inputs and a connection, parses the quantity, and builds a
 * FormEquipmentOrder keyed by the same equipment id. Offline, a snackbar offers a retry of submit.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.Money;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormEquipmentOrder;
import org.fenvomex.farmkiosk.repository.service.impl.orders.EquipmentOrderService;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;
import org.fenvomex.farmkiosk.viewmodels.RentalEquipmentViewModel;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.EquipmentOrderItemsViewFragment;

public class FormMakeFarmerEquipmentOrderFragment extends AbstractFragment {
	private EditText equipmentName, quantity;
	private TextInputLayout equipmentLayout, dateNeededLayout, quantityLayout;
	private RentalEquipmentViewModel viewModel;
	private RentalEquipment rentalEquipment;
	private View rootView;

	public static FormMakeFarmerEquipmentOrderFragment newInstance() {
		return new FormMakeFarmerEquipmentOrderFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._core_form_farmer_equipment_order, container, false);

		ActivityHolder.getInstance().viewGroup=container;
		ActivityHolder.getInstance()._abstractFragment=this;

		viewModel= ViewModelProviders.of(this).get(RentalEquipmentViewModel.class);

		// Without an id rentalEquipment stays null and setFormFields leaves the equipment name
		// empty.
		if (StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentId)) {
			rentalEquipment = viewModel.getRentalEquipmentById(ActivityHolder.getInstance().rentalEquipmentId);
		}

		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil=ResolveLabelUtil.getInstance(sessionManager);

		equipmentName = rootView.findViewById(R.id.equipment_name);
		quantity = rootView.findViewById(R.id.quantity);
		// date1 is an inherited field; it must be bound before initializeStartAndEndDatesPickers
		// and isFormValid use it.
		date1 = rootView.findViewById(R.id.date_needed);
		submit=rootView.findViewById(R.id.submit_btn);
		equipmentLayout=rootView.findViewById(R.id.equipment_name_layout);
		dateNeededLayout=rootView.findViewById(R.id.date_needed_layout);
		quantityLayout=rootView.findViewById(R.id.quantity_layout);

		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

		// The title changes only when an equipment name is set; otherwise the activity keeps its
		// current title.
		if(StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentName)){
			ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeEquipmentOrderForm(ActivityHolder.getInstance().rentalEquipmentName));
		}

		submit.setText(resolveLabelUtil.getButtonSave());

		equipmentLayout.setHint(resolveLabelUtil.getLabelEquipment());
		dateNeededLayout.setHint(resolveLabelUtil.getLabelDateNeeded());
		quantityLayout.setHint(resolveLabelUtil.getLabelQuantityNoUnits());
		// Runs after date1 is bound, passing the current date as the first date and null as the
		// second.
		initializeStartAndEndDatesPickers(this, new Date(), null);

		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				submit();
			}
		});

		setFormFields();
		return rootView;
	}

	private void setFormFields(){
		// The equipment text is only written when a record with a non-blank id was loaded.
		if(rentalEquipment!=null && StringUtils.isNotBlank(rentalEquipment.getId())){
			// The text reads name, then the rental price with its currency in spaced brackets,
			// then a dash and the category name.
			equipmentName.setText(String.format("%s ( %s ) - %s",rentalEquipment.getEquipmentName(), Money.formatWithUnits(rentalEquipment.getRentalPrice(),
					rentalEquipment.getRentalCurrencyName()),rentalEquipment.getCategoryName()));
		}
		AppUtils.getInstance().resetEditTextSelection(quantity);
		AppUtils.getInstance().resetEditTextSelection(date1);
	}

	/**
	 * Both quantity and date must pass; each is checked so a failure in either blocks the order.
	 */
	private boolean isFormValid() {
		boolean result = true;
		if (!Validation.hasText(quantity)) result = false;
		if (!Validation.hasText(date1)) result = false;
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
	 * After the default back handling, a fresh EquipmentOrderItemsViewFragment replaces this form.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

		AppUtils.getInstance().navigateFragment(getFragmentManager(), EquipmentOrderItemsViewFragment.newInstance());
	}

	public void submit(){
		if (isFormValid()) {
			if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)){
				FormEquipmentOrder equipmentOrder=new FormEquipmentOrder();
				// Uses the same id that loaded the equipment shown in the form.
				equipmentOrder.setRentalEquipmentId(ActivityHolder.getInstance().rentalEquipmentId);
				// Quantity must parse as a double: "2.5" becomes 2.5, while non-numeric text is
				// flagged on the quantity field and the order is not sent.
				double parsedQuantity;
				try {
					parsedQuantity = Double.parseDouble(String.valueOf(quantity.getText()));
				} catch (NumberFormatException e) {
					quantityLayout.setError("Invalid quantity");
					return;
				}
				// Clearing the error after a good parse removes a message left by an earlier
				// failed attempt.
				quantityLayout.setError(null);
				equipmentOrder.setQuantity(parsedQuantity);
				// The needed date is sent as the raw text of the date field, without parsing.
				equipmentOrder.setDateNeeded(String.valueOf(date1.getText()));

				EquipmentOrderService service = new EquipmentOrderService(true, ActivityHolder.getInstance().application,
						getFragmentManager());
				service.registerEquipmentOrder(getActivity(),equipmentOrder);
			}else {
				// The retry action calls submit again, so both fields and the connection are
				// checked afresh.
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
