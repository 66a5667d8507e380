/*
 * Collects a quantity and a cost per unit to place an order against the farmer product chosen
 * earlier, whose id and name are read from ActivityHolder. The submit button routes through
 * onClick to submit, which validates that both fields parse as numbers and checks connectivity. It
 * then builds a FormFarmerProduceOrder and hands it to FarmerOrderService. When offline it shows a
 * snackbar whose action retries submit. Pressing back opens the produce order items view.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerProduceOrder;
import org.fenvomex.farmkiosk.repository.service.impl.orders.FarmerOrderService;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.FarmerProduceOrderItemsViewFragment;

public class FormMakeFarmerProduceOrderFragment extends AbstractFragment {
	private View rootView;
	private EditText costPerUnit;
	private EditText quantity;

	private TextInputLayout costPerUnitLayout;
	private TextInputLayout quantityLayout;

	public static FormMakeFarmerProduceOrderFragment newInstance() {
		return new FormMakeFarmerProduceOrderFragment();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
        rootView = inflater.inflate(R.layout._core_form_farmer_produce_order, container, false);
        ActivityHolder.getInstance().viewGroup = container;
	    ActivityHolder.getInstance()._abstractFragment = this;
	    sessionManager = new SessionDataManager(this.getActivity().getApplication());
	    loggedInUser = sessionManager.getSessionData();
	    resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

		costPerUnit = rootView.findViewById(R.id.cost_per_unit);
		quantity = rootView.findViewById(R.id.quantity);
		// submit is a field inherited from AbstractFragment, cast here to TextView.
		submit = (TextView) rootView.findViewById(R.id.submit_btn);

		quantityLayout = rootView.findViewById(R.id.quantity_layout);
		costPerUnitLayout = rootView.findViewById(R.id.cost_per_unit_layout);

		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
		// The title embeds the product name from ActivityHolder, so that name must be set before
		// this fragment is shown.
		ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeOrderForm(ActivityHolder.getInstance().farmProductName));
		submit.setText(resolveLabelUtil.getButtonSave());

		costPerUnitLayout.setHint(resolveLabelUtil.getLabelCostPerUnit());
		quantityLayout.setHint(resolveLabelUtil.getLabelQuantity());

		submit.setOnClickListener(this);

	    return rootView;
    }

	/**
	 * Checks both fields with no early return and only reports the result; no error is shown on
	 * either layout. "12.5" passes, while "" fails hasText and "abc" fails isNumber.
	 */
	private boolean isFormValid() {
		boolean isValid = true;
		if (!Validation.hasText(costPerUnit) || !isNumber(costPerUnit)) isValid  = false;
		if (!Validation.hasText(quantity) || !isNumber(quantity)) isValid = false;

		return isValid;
	}

	/**
	 * Accepts anything Double.parseDouble accepts, including surrounding whitespace, negative
	 * values and exponent forms such as "-2" or "1e3".
	 */
	private boolean isNumber(EditText editText) {
		try {
			Double.parseDouble(String.valueOf(editText.getText()));
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Does nothing when either field is empty or not a number.
	 */
	public void submit() {
		if (isFormValid()) {
			if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
				FormFarmerProduceOrder farmerProduceOrder = new FormFarmerProduceOrder();
				farmerProduceOrder.setFarmerProduceId(ActivityHolder.getInstance().farmerProductId);
				// Both fields must hold text Double.parseDouble accepts. isFormValid checks this
				// beforehand.
				farmerProduceOrder.setQuantity(Double.parseDouble(String.valueOf(quantity.getText())));
				farmerProduceOrder.setSellingPrice(Double.parseDouble(String.valueOf(costPerUnit.getText())));

				// A new service instance is created for each submission, and this fragment does
				// nothing further once the order is handed over.
				new FarmerOrderService(true ,ActivityHolder.getInstance().application, getFragmentManager()).registerFarmerProduceOrder(getActivity(), farmerProduceOrder);
			} else {
				// The message text is fixed rather than resolved through resolveLabelUtil; the
				// action reruns the full submit, so validation and the online check are repeated
				// on each retry.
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
	public void onClick(View view) {
		// Only the submit button triggers submission.
		if (view.getId() == R.id.submit_btn) {
			submit();
		}
	}

	@Override
	public void runWebService(int offset, boolean scrolling) {

	}
	@Override
	public void onDismiss(ViewGroup  viewGroup,int [] position) {

	}

	@Override
	public void onBackPressed() {
		// After the base handling, always opens a fresh order items view.
		super.onBackPressed();
		AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmerProduceOrderItemsViewFragment.newInstance());
	}



}
