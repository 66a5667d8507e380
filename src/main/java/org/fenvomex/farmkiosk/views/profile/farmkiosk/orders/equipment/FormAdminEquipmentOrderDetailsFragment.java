/*
 * Shows one rental equipment order to an admin and lets them update its quantity and needed date,
 * or accept, reject or complete it. The order id comes from the shared ActivityHolder singleton,
 * and the order is loaded through a fragment-scoped RentalEquipmentOrderViewModel. setFormFields
 * copies the order into the fields and reveals action buttons by order status and the user's
 * permissions. Each button click goes through onClick to one action method, which checks
 * connectivity and posts through a new EquipmentOrderService using the id read again from
 * ActivityHolder; accept, reject and complete ask for confirmation first. Going back navigates to
 * AdminEquipmentOrderViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.equipment;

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
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormEquipmentOrder;
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.service.impl.orders.EquipmentOrderService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;
import org.fenvomex.farmkiosk.viewmodels.RentalEquipmentOrderViewModel;

public class FormAdminEquipmentOrderDetailsFragment extends AbstractFragment 
{

	/**
	 * Inflated layout, kept so that every findViewById lookup in onCreateView runs against the
	 * same view tree that is returned.
	 */
	private View rootView;

	private EditText equipmentName;
	private EditText quantity;
	private EditText totalOrderAmount;
	private EditText orderNumber;
	private EditText orderStatus;
	private EditText createdBy;
	private EditText createdOn;

	private TextInputLayout equipmentLayout;
	private TextInputLayout quantityLayout;
	private TextInputLayout dateNeededLayout;
	private TextInputLayout totalOrderAmountLayout;
	private TextInputLayout orderNumberLayout;
	private TextInputLayout orderStatusLayout;
	private TextInputLayout createdByLayout;
	private TextInputLayout createdOnLayout;

	/**
	 * Each ripple layout wraps one action button. Showing or hiding the layout shows or hides the
	 * button, so visibility is always set on these layouts and never on the TextViews.
	 */
	private MaterialRippleLayout submitButtonLayout;
	private MaterialRippleLayout completeButtonLayout;
	private MaterialRippleLayout acceptButtonLayout;
	private MaterialRippleLayout cancelButtonLayout;

	private TextView completeButton;
	private TextView acceptButton;
	private TextView cancelButton;

	/**
	 * Scoped to this fragment by ViewModelProviders.of(this). It is only used once, for the lookup
	 * by order id.
	 */
	private RentalEquipmentOrderViewModel equipmentOrderViewModel;

	/**
	 * Stays null when ActivityHolder holds no order id or the lookup finds nothing. In that case
	 * setFormFields leaves every field empty and every action button hidden.
	 */
	private RentalEquipmentOrder rentalEquipmentOrder;

	public static FormAdminEquipmentOrderDetailsFragment newInstance() 
	{
		return new FormAdminEquipmentOrderDetailsFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		rootView = inflater.inflate(R.layout._core_form_admin_equipment_order_details, container, false);
		// Publishes the container and this fragment on the ActivityHolder singleton. The container
		// later anchors the "No internet connection" snackbars in the action methods.
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;

		//Load Session And Labels
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		permissionUtil = PermissionUtil.getInstance(sessionManager);
		dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

		//Get Equipment Order Details
		equipmentOrderViewModel = ViewModelProviders.of(this).get(RentalEquipmentOrderViewModel.class);
		// A blank or null id skips the lookup entirely, so rentalEquipmentOrder keeps its null
		// default.
		if(StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentOrderId))
			rentalEquipmentOrder = equipmentOrderViewModel.getRentalEquipmentOrderById(ActivityHolder.getInstance().rentalEquipmentOrderId);

		//ScrollView
		scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view_id);
		linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout_id);

		//Edit Text
		this.equipmentName = (EditText) rootView.findViewById(R.id.equipment_name);
		this.quantity = (EditText) rootView.findViewById(R.id.quantity);
		// date1 and submit are not declared in this class, so they come from AbstractFragment;
		// isFormValid and submit() read date1 as the needed date.
		this.date1 = (EditText) rootView.findViewById(R.id.date_needed);
		this.totalOrderAmount = (EditText) rootView.findViewById(R.id.total_order_amount);
		this.orderNumber = (EditText) rootView.findViewById(R.id.order_number);
		this.orderStatus = (EditText) rootView.findViewById(R.id.order_status);
		this.createdBy = (EditText) rootView.findViewById(R.id.created_by);
		this.createdOn = (EditText) rootView.findViewById(R.id.created_on);

		//Text Views
		this.submit = (TextView) rootView.findViewById(R.id.submit_btn);
		this.cancelButton = (TextView) rootView.findViewById(R.id.cancel_btn);
		this.acceptButton = (TextView) rootView.findViewById(R.id.accept_btn);
		this.completeButton = (TextView) rootView.findViewById(R.id.complete_btn);

		//Button Layouts
		this.submitButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.submit_btn_layout);
		this.completeButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.complete_btn_layout);
		this.acceptButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.accept_btn_layout);
		this.cancelButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.cancel_btn_layout);
		// All four action buttons start hidden. setFormFields only switches on the ones that the
		// status and permissions allow, so any button it does not touch stays hidden.
		this.submitButtonLayout.setVisibility(View.GONE);
		this.completeButtonLayout.setVisibility(View.GONE);
		this.acceptButtonLayout.setVisibility(View.GONE);
		this.cancelButtonLayout.setVisibility(View.GONE);

		//TextInputLayout
		this.equipmentLayout = (TextInputLayout) rootView.findViewById(R.id.equipment_name_layout);
		this.dateNeededLayout = (TextInputLayout) rootView.findViewById(R.id.date_needed_layout);
		this.quantityLayout = (TextInputLayout) rootView.findViewById(R.id.quantity_layout);
		this.totalOrderAmountLayout = (TextInputLayout) rootView.findViewById(R.id.total_order_amount_layout);
		this.orderNumberLayout = (TextInputLayout) rootView.findViewById(R.id.order_number_layout);
		this.orderStatusLayout = (TextInputLayout) rootView.findViewById(R.id.order_status_layout);
		this.createdByLayout = (TextInputLayout) rootView.findViewById(R.id.created_by_layout);
		this.createdOnLayout = (TextInputLayout) rootView.findViewById(R.id.created_on_layout);

		//Setup Form Fields
		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
		this.equipmentLayout.setHint(resolveLabelUtil.getLabelEquipment());
		this.dateNeededLayout.setHint(resolveLabelUtil.getLabelDateNeeded());
		this.quantityLayout.setHint(resolveLabelUtil.getLabelQuantityNoUnits());
		this.totalOrderAmountLayout.setHint(resolveLabelUtil.getLabelTotalOrderAmount());
		this.orderNumberLayout.setHint(resolveLabelUtil.getLabelOrderNumber());
		this.orderStatusLayout.setHint(resolveLabelUtil.getLabelOrderStatus());
		this.createdByLayout.setHint(resolveLabelUtil.getLabelCreatedBy());
		this.createdOnLayout.setHint(resolveLabelUtil.getLabelCreatedOn());
		this.submit.setText(resolveLabelUtil.getButtonUpdate());
		this.cancelButton.setText(resolveLabelUtil.getButtonRejectOrder());
		this.acceptButton.setText(resolveLabelUtil.getButtonAcceptOrder());
		this.completeButton.setText(resolveLabelUtil.getButtonCompleteOrder());

		//Load Date Picker
		initializeStartAndEndDatesPickers(FormAdminEquipmentOrderDetailsFragment.this, new Date(), null);

		runWebService(0, false);

		//Handle Form Actions
		this.submit.setOnClickListener(this);
		this.cancelButton.setOnClickListener(this);
		this.acceptButton.setOnClickListener(this);
		this.completeButton.setOnClickListener(this);

		//Set Form Fields
		setFormFields();

		return rootView;
	}

	/**Validate Form Fields**/
	private boolean isFormValid()
	{
		// isValid is never changed. The method therefore returns true only when both required
		// fields have text; for example, an empty quantity returns false.
		boolean isValid = true;
		boolean requiredEditTexts = true;

		//Validate All Required EditTexts
		if (!Validation.hasText(this.quantity)) requiredEditTexts = false;
		if (!Validation.hasText(this.date1)) requiredEditTexts = false;

		return (!requiredEditTexts) ? requiredEditTexts : isValid;
	}

	/**
	 * Set Equipment Order Form Values
	 * */
	public void setFormFields()
	{
		// Fills the form only for a loaded order with a non-blank id. Otherwise nothing is
		// written, the buttons stay hidden, and the bottom margin is not reset.
		if(rentalEquipmentOrder!=null && StringUtils.isNotBlank(rentalEquipmentOrder.getId()))
		{
			// Shows the name followed by the per-unit cost with its currency in brackets, built by
			// Money.formatWithUnits.
			this.equipmentName.setText(String.format("%s ( %s )", rentalEquipmentOrder.getEquipmentName(),
					Money.formatWithUnits(rentalEquipmentOrder.getCostPerUnit(), rentalEquipmentOrder.getRentalCurrencyName())));
			this.quantity.setText(String.valueOf(rentalEquipmentOrder.getQuantity()));
			this.date1.setText(rentalEquipmentOrder.getDateNeeded());
			this.totalOrderAmount.setText(Money.format(rentalEquipmentOrder.getTotalOrderAmount()));
			this.orderNumber.setText(rentalEquipmentOrder.getOrderNumber());
			this.orderStatus.setText(rentalEquipmentOrder.getOrderStatus());
			this.createdBy.setText(rentalEquipmentOrder.getCreatedByFullName());
			this.createdOn.setText(rentalEquipmentOrder.getDateCreated());

			//Applying Permissions
			OrderStatus orderStatus = OrderStatus.getEnumObject(rentalEquipmentOrder.getOrderStatus());

			// The block is entered only with edit, accept or reject permission. A user who holds
			// only the complete permission falls to the outer else, so for an ACCEPTED order they
			// see no complete button.
			if((permissionUtil.editOrder() || permissionUtil.acceptEquipmentOrders() || permissionUtil.rejectEquipmentOrders())
					&& orderStatus!=null)
			{
				// Example: a PENDING order viewed by a user with edit and accept rights but not
				// reject shows update and accept. Cancel stays hidden from onCreateView.
				if(orderStatus == OrderStatus.PENDING)
				{
					if(permissionUtil.editOrder())
						submitButtonLayout.setVisibility(View.VISIBLE);

					completeButtonLayout.setVisibility(View.GONE);

					if(permissionUtil.acceptEquipmentOrders())
						acceptButtonLayout.setVisibility(View.VISIBLE);

					if(permissionUtil.rejectEquipmentOrders())
						cancelButtonLayout.setVisibility(View.VISIBLE);
				}
				else if(orderStatus == OrderStatus.ACCEPTED)
				{
					submitButtonLayout.setVisibility(View.GONE);
					if(permissionUtil.completeEquipmentOrders())
						completeButtonLayout.setVisibility(View.VISIBLE);
					acceptButtonLayout.setVisibility(View.GONE);

					if(permissionUtil.rejectEquipmentOrders())
						cancelButtonLayout.setVisibility(View.VISIBLE);
				}
				else
				{
					// Any status other than pending or accepted offers no action, so the panel
					// margin is removed as well.
					submitButtonLayout.setVisibility(View.GONE);
					completeButtonLayout.setVisibility(View.GONE);
					acceptButtonLayout.setVisibility(View.GONE);
					cancelButtonLayout.setVisibility(View.GONE);

					//Hide Bottom Button Panel
					AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
				}
			}
			else
			{
				//Hide Bottom Button Panel
				AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
			}
		}
	}

	//Reject Order
	public void rejectOrder()
	{
		// Offline, no dialog is shown. The snackbar's action calls rejectOrder again, which
		// re-checks connectivity before showing the confirmation.
		if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application))
		{
			//Show Dialog
			dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCancellation(), new View.OnClickListener()
			{
				@Override
				public void onClick(View view) 
				{
					// The dialog is closed before posting. The order id is read at click time from
					// ActivityHolder, not captured when the dialog opened.
					dialogWarningUtils.dismissDialog();

					//If Order ID Is Not Blank
					String orderId = ActivityHolder.getInstance().rentalEquipmentOrderId;
					// A blank id silently does nothing; the dialog is already dismissed.
					if (StringUtils.isNotBlank(orderId)) 
					{
						//Post Request
						new EquipmentOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
						.rejectEquipmentOrder(getActivity(), orderId, new FormSlug());
					}
				}
			});
		}
		else {
			AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					rejectOrder();
				}
			});
		}
	}

	//Accept Order
	public void acceptOrder()
	{
		// Same flow as rejectOrder, with the acceptance prompt and acceptEquipmentOrder.
		if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application))
		{
			//Show Dialog
			dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderAcceptance(), new View.OnClickListener()
			{
				@Override
				public void onClick(View view) 
				{
					dialogWarningUtils.dismissDialog();

					//If Order ID Is Not Blank
					String orderId = ActivityHolder.getInstance().rentalEquipmentOrderId;
					if (StringUtils.isNotBlank(orderId)) 
					{
						//Post Request
						new EquipmentOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
						.acceptEquipmentOrder(getActivity(), orderId, new FormSlug());
					}
				}
			});
		}
		else
		{
			AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					acceptOrder();
				}
			});
		}
	}

	//Complete Order
	public void completeOrder()
	{
		// Same flow as rejectOrder, with the completion prompt and completeEquipmentOrder.
		if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application))
		{
			dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCompletion(), new View.OnClickListener()
			{
				@Override
				public void onClick(View view) 
				{
					dialogWarningUtils.dismissDialog();

					//If Order ID Is Not Blank
					String orderId = ActivityHolder.getInstance().rentalEquipmentOrderId;
					if (StringUtils.isNotBlank(orderId)) 
					{
						//Post Request
						new EquipmentOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
						.completeEquipmentOrder(getActivity(), orderId, new FormSlug());
					}
				}
			});
		}
		else
		{
			AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					completeOrder();
				}
			});
		}
	}

	//Update Equipment Order
	public void submit()
	{
		//Validate Form Data
		if(isFormValid())
		{
			//Check Internet Connectivity
			if(AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application))
			{
				FormEquipmentOrder equipmentOrder = new FormEquipmentOrder();
				try
				{
					// For example, "2.5" becomes 2.5. Text that does not parse, such as "abc",
					// ends submit silently, with no request and no message.
					equipmentOrder.setQuantity(Double.parseDouble(String.valueOf(quantity.getText())));
				}
				catch (NumberFormatException e)
				{
					return;
				}
				// The needed date is sent as the raw text of the date field, without parsing.
				equipmentOrder.setDateNeeded(String.valueOf(date1.getText()));

				//If Order ID Is Not Blank
				String orderId = ActivityHolder.getInstance().rentalEquipmentOrderId;
				// The update goes to the id held in ActivityHolder, not to rentalEquipmentOrder's
				// id, although both normally name the same order.
				if (StringUtils.isNotBlank(orderId)) 
				{
					//Post Request
					new EquipmentOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
					.updateEquipmentOrder(getActivity(), orderId, equipmentOrder);
				}
			}
			else
			{
				AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Retrying re-runs validation on the current field values as well as the
						// connectivity check.
						submit();
					}
				});
			}
		}
	}

	/**Handle Button Click Events**/
	@Override
	public void onClick(View view) 
	{
		// Routes each button id to its action. cancel_btn carries the reject label and so maps to
		// rejectOrder; any other id is ignored.
		switch(view.getId())
		{
		case R.id.submit_btn:
			submit();
			break;
		case R.id.complete_btn:
			completeOrder();
			break;
		case R.id.accept_btn:
			acceptOrder();
			break;
		case R.id.cancel_btn:
			rejectOrder();
			break;
		default:
			break;
		}
	}


	@Override
	public void runWebService(int offset, boolean scrolling) 
	{

	}

	@Override
	public void onBackPressed() 
	{
		// The parent's back handling runs first, and then the admin equipment order view replaces
		// this fragment.
		super.onBackPressed();

		AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminEquipmentOrderViewFragment.newInstance());
	}

	@Override
	public void onDismiss(ViewGroup viewGroup, int[] selectedDates) 
	{

	}
}
