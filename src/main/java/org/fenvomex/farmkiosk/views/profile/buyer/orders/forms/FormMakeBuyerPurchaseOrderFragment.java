/*
 * Collects quantity, cost per unit and date needed for the buyer product chosen earlier, then
 * registers a purchase order. The product id and name come from the shared ActivityHolder, and the
 * date goes into the inherited date1 field that the inherited picker setup uses. The save button
 * routes through onClick to submit. submit requires all three fields, parses the two numbers,
 * builds a FormBuyerPurchaseOrder and sends it through BuyerOrderService; when offline it shows a
 * snackbar that retries. Pressing back opens the purchase order items view.
 */
package org.fenvomex.farmkiosk.views.profile.buyer.orders.forms;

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
import org.fenvomex.farmkiosk.repository.forms.FormBuyerPurchaseOrder;
import org.fenvomex.farmkiosk.repository.service.impl.orders.BuyerOrderService;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.BuyerPurchaseOrderItemsViewFragment;

public class FormMakeBuyerPurchaseOrderFragment extends AbstractFragment {
	private View rootView;
	private EditText costPerUnit;
	private EditText quantity;
	private TextInputLayout quantityLayout;
	private TextInputLayout costPerUnitLayout;
	private TextInputLayout dateNeededLayout;
	
	/**
	 * Takes no arguments; the product id and name are read from ActivityHolder, so they must be
	 * set before this fragment is shown.
	 */
	public static FormMakeBuyerPurchaseOrderFragment newInstance() {
		return new FormMakeBuyerPurchaseOrderFragment();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._core_form_buyer_purchase_order, container, false);
		// The container and fragment are published first, so the offline snackbar in submit has a
		// view to attach to.
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		costPerUnit = rootView.findViewById(R.id.cost_per_unit);
		quantity = rootView.findViewById(R.id.quantity);
		// date field shared with the inherited date picker
		date1 = rootView.findViewById(R.id.date_needed);
		submit = rootView.findViewById(R.id.submit_btn);
		quantityLayout = rootView.findViewById(R.id.quantity_layout);
		costPerUnitLayout = rootView.findViewById(R.id.cost_per_unit_layout);
		dateNeededLayout = rootView.findViewById(R.id.date_needed_layout);
		//hide fab menu
		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
		// The screen title embeds ActivityHolder.buyerProductName through the label resolver.
		ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderBuyerMakeOrderForm(ActivityHolder.getInstance().buyerProductName));
		submit.setText(resolveLabelUtil.getButtonSave());
		// Called only after date1 is bound, so the inherited picker setup has the field available.
		initializeStartAndEndDatesPickers(this);
		costPerUnitLayout.setHint(resolveLabelUtil.getLabelCostPerUnit());
		quantityLayout.setHint(resolveLabelUtil.getLabelQuantity());
		dateNeededLayout.setHint(resolveLabelUtil.getLabelDateNeeded());
		// Passing this routes clicks into the onClick switch below rather than an anonymous
		// listener.
		submit.setOnClickListener(this);
		return rootView;
	}
	
	@Override
	public void runWebService(int offset, boolean scrolling) {

	}
	
	
	/**
	 * Each check runs even after one fails, so every empty field is tested. For example, if
	 * quantity and date are both empty, both are checked and the method returns false.
	 */
	private boolean isFormValid() {
		boolean valid = true;
		if (!Validation.hasText(costPerUnit)) {
			valid = false;
		}
		if (!Validation.hasText(quantity)) {
			valid = false;
		}
		if (!Validation.hasText(date1)) {
			valid = false;
		}
		return valid;
	}
	
	public void submit() {
		//EditText fields validation
		if (isFormValid()) {
			if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
				FormBuyerPurchaseOrder formBuyerPurchaseOrder = new FormBuyerPurchaseOrder();
				formBuyerPurchaseOrder.setBuyerProductId(ActivityHolder.getInstance().buyerProductId);
				// Quantity is parsed before cost. If either text is not a valid double, for
				// example "12,5", submit returns silently: nothing is sent and no message is
				// shown.
				try {
					formBuyerPurchaseOrder.setQuantity(Double.parseDouble(String.valueOf(quantity.getText())));
					// cost per unit
					formBuyerPurchaseOrder.setCostPerUnit(Double.parseDouble(String.valueOf(costPerUnit.getText())));
				} catch (NumberFormatException e) {
					return;
				}
				// date needed
				formBuyerPurchaseOrder.setDateNeeded(String.valueOf(date1.getText()));
				// save
				new BuyerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager()).registerBuyerPurchaseOrder(getActivity(), formBuyerPurchaseOrder);
			} else {
				// The retry action reruns submit in full, including validation and the
				// connectivity check.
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
		// Only the submit button id is handled; clicks from any other view fall into the empty
		// default branch.
		switch (v.getId()) {
			case R.id.submit_btn:
				submit();
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onDismiss(ViewGroup viewGroup, int[] itemIds) {
	
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, a new items view fragment is opened instead of
		// returning to an earlier screen.
		AppUtils.getInstance().navigateFragment(getFragmentManager(), BuyerPurchaseOrderItemsViewFragment.newInstance());
	}
}
