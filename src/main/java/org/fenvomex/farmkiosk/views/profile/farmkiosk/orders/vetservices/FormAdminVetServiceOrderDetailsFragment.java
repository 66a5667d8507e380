/*
 * Shows one vet service order to an admin and lets them update, accept, reject or complete it.
 * onCreateView reads the order id from the shared ActivityHolder singleton, loads the order
 * through the view model, binds the views and labels, and then calls setFormFields. setFormFields
 * fills the fields and reveals only the buttons allowed by the order's status and the user's
 * permissions. Button clicks reach onClick, which calls one of four actions. Each action checks
 * connectivity, then hands the id to a new VetServiceOrderService: reject, accept and complete
 * first ask for confirmation, while update first validates the form. Offline, a snackbar offers a
 * retry that calls the same action again.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.vetservices;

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
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.forms.FormVetServiceOrder;
import org.fenvomex.farmkiosk.repository.service.impl.orders.VetServiceOrderService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;
import org.fenvomex.farmkiosk.viewmodels.VetServiceOrderViewModel;

public class FormAdminVetServiceOrderDetailsFragment extends AbstractFragment {
  private EditText service;
  private EditText numberOfItems;
  private EditText description;
  private EditText totalOrderAmount;
  private EditText orderNumber;
  private EditText orderStatus;
  private EditText createdBy;
  private EditText createdOn;
  /**
   * The buttons receive the text and the click listener, while their ripple wrappers below are
   * what gets shown or hidden.
   */
  private TextView cancelButton;
  private TextView acceptButton;
  private TextView completeButton;
  private MaterialRippleLayout submitButtonLayout;
  private MaterialRippleLayout completeButtonLayout;
  private MaterialRippleLayout acceptButtonLayout;
  private MaterialRippleLayout cancelButtonLayout;

  private TextInputLayout serviceLayout;
  private TextInputLayout numberOfItemsLayout;
  private TextInputLayout descriptionLayout;
  /**
   * Holds the hint for date1, the date field declared in the base fragment.
   */
  private TextInputLayout dateNeededLayout;
  private TextInputLayout totalOrderAmountLayout;
  private TextInputLayout orderNumberLayout;
  private TextInputLayout orderStatusLayout;
  private TextInputLayout createdByLayout;
  private TextInputLayout createdOnLayout;

  private VetServiceOrderViewModel vetServiceOrderViewModel;
  /**
   * Stays null when no order id is set, and setFormFields then leaves every field empty and every
   * button hidden.
   */
  private VetServiceOrder vetServiceOrder;

  private View rootView;
  public FormAdminVetServiceOrderDetailsFragment() {}

  /**
   * No argument bundle is set, so the order to show comes from ActivityHolder's vetServiceOrderId,
   * which the caller sets before navigating here.
   */
  public static FormAdminVetServiceOrderDetailsFragment newInstance() {
    FormAdminVetServiceOrderDetailsFragment fragment = new FormAdminVetServiceOrderDetailsFragment();
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout._core_form_admin_vet_service_order_details, container, false);
    // The action methods show their offline snackbars on this container, so it is stored before
    // any click can happen.
    ActivityHolder.getInstance().viewGroup = container;
    ActivityHolder.getInstance()._abstractFragment = this;

    // Session, labels, permissions and dialog helpers go into base fragment fields, and they must
    // exist before the hints, button texts and setFormFields use them.
    sessionManager = new SessionDataManager(getActivity().getApplication());
    loggedInUser = sessionManager.getSessionData();
    resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
    permissionUtil = PermissionUtil.getInstance(sessionManager);
    dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

    vetServiceOrderViewModel = ViewModelProviders.of(this).get(VetServiceOrderViewModel.class);

    // A blank or null id skips the lookup.
    if(StringUtils.isNotBlank(ActivityHolder.getInstance().vetServiceOrderId)) {
      vetServiceOrder = vetServiceOrderViewModel.getVetServiceOrderById(ActivityHolder.getInstance().vetServiceOrderId);
    }
    scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view_id);
    linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout_id);
    service = (EditText) rootView.findViewById(R.id.service);
    numberOfItems = (EditText) rootView.findViewById(R.id.number_of_items);
    description = (EditText) rootView.findViewById(R.id.description);
    date1 = (EditText) rootView.findViewById(R.id.date_needed);
    totalOrderAmount = (EditText) rootView.findViewById(R.id.total_order_amount);
    orderNumber = (EditText) rootView.findViewById(R.id.order_number);
    orderStatus = (EditText) rootView.findViewById(R.id.order_status);
    createdBy = (EditText) rootView.findViewById(R.id.created_by);
    createdOn = (EditText) rootView.findViewById(R.id.created_on);
    submit = (TextView) rootView.findViewById(R.id.submit_btn);
    cancelButton = (TextView) rootView.findViewById(R.id.cancel_btn);
    acceptButton = (TextView) rootView.findViewById(R.id.accept_btn);
    completeButton = (TextView) rootView.findViewById(R.id.complete_btn);
    submitButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.submit_btn_layout);
    completeButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.complete_btn_layout);
    acceptButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.accept_btn_layout);
    cancelButtonLayout = (MaterialRippleLayout) rootView.findViewById(R.id.cancel_btn_layout);

    // All four action buttons start hidden, and setFormFields reveals only the ones the status and
    // permissions allow.
    submitButtonLayout.setVisibility(View.GONE);
    completeButtonLayout.setVisibility(View.GONE);
    acceptButtonLayout.setVisibility(View.GONE);
    cancelButtonLayout.setVisibility(View.GONE);

    serviceLayout = (TextInputLayout) rootView.findViewById(R.id.service_layout);
    numberOfItemsLayout = (TextInputLayout) rootView.findViewById(R.id.number_of_items_layout);
    dateNeededLayout = (TextInputLayout) rootView.findViewById(R.id.date_needed_layout);
    descriptionLayout = (TextInputLayout) rootView.findViewById(R.id.description_layout);
    totalOrderAmountLayout = (TextInputLayout) rootView.findViewById(R.id.total_order_amount_layout);
    orderNumberLayout = (TextInputLayout) rootView.findViewById(R.id.order_number_layout);
    orderStatusLayout = (TextInputLayout) rootView.findViewById(R.id.order_status_layout);
    createdByLayout = (TextInputLayout) rootView.findViewById(R.id.created_by_layout);
    createdOnLayout = (TextInputLayout) rootView.findViewById(R.id.created_on_layout);

    ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

    serviceLayout.setHint(resolveLabelUtil.getLabelVetServiceName());
    numberOfItemsLayout.setHint(resolveLabelUtil.getLabelNumberOfItems());
    dateNeededLayout.setHint(resolveLabelUtil.getLabelDateNeeded());
    descriptionLayout.setHint(resolveLabelUtil.getLabelDescription());
    totalOrderAmountLayout.setHint(resolveLabelUtil.getLabelTotalOrderAmount());
    orderNumberLayout.setHint(resolveLabelUtil.getLabelOrderNumber());
    orderStatusLayout.setHint(resolveLabelUtil.getLabelOrderStatus());
    createdByLayout.setHint(resolveLabelUtil.getLabelCreatedBy());
    createdOnLayout.setHint(resolveLabelUtil.getLabelCreatedOn());

    submit.setText(resolveLabelUtil.getButtonUpdate());
    // The cancel button is the reject action. It carries the reject label, and rejectOrder sends
    // rejectVetServiceOrder.
    cancelButton.setText(resolveLabelUtil.getButtonRejectOrder());
    acceptButton.setText(resolveLabelUtil.getButtonAcceptOrder());
    completeButton.setText(resolveLabelUtil.getButtonCompleteOrder());

    initializeStartAndEndDatesPickers(this, new Date(), null);

    // The override at the end of this class has an empty body, so this call loads nothing here.
    runWebService(0, false);

    // One listener serves all four buttons, and onClick tells them apart by view id.
    submit.setOnClickListener(this);
    cancelButton.setOnClickListener(this);
    acceptButton.setOnClickListener(this);
    completeButton.setOnClickListener(this);


    // Runs last because it needs the loaded order, the bound views and the permission helper.
    setFormFields();
    return rootView;
  }

  /**
   * All three checks run with no short-circuit, so the result is false if any of description, item
   * count or date has no text.
   */
  private boolean isFormValid() {
    boolean valid = true;
    if (!Validation.hasText(description)) valid = false;
    if (!Validation.hasText(numberOfItems)) valid = false;
    if (!Validation.hasText(date1)) valid = false;
    return valid;
  }

  public void setFormFields() {
    // Every field and button change below happens only for a loaded order with a non-blank id.
    if(vetServiceOrder != null && StringUtils.isNotBlank(vetServiceOrder.getId())) {
      service.setText(vetServiceOrder.getVetServiceName());
      description.setText(vetServiceOrder.getDescription());
      numberOfItems.setText(String.valueOf(vetServiceOrder.getQuantity()));
      date1.setText(vetServiceOrder.getDateNeeded());
      // The amount is turned into a Double before Money.format renders it for display.
      totalOrderAmount.setText(Money.format(Double.valueOf(vetServiceOrder.getTotalOrderAmount())));
      orderNumber.setText(vetServiceOrder.getOrderNumber());
      orderStatus.setText(vetServiceOrder.getOrderStatus());
      createdBy.setText(vetServiceOrder.getCreatedByFullName());
      createdOn.setText(vetServiceOrder.getDateCreated());

      // A status string that getEnumObject does not recognise gives null and falls through to the
      // margin reset at the end.
      OrderStatus status = OrderStatus.getEnumObject(vetServiceOrder.getOrderStatus());
      // The outer test lists only edit, accept and reject permissions. For example, a user who
      // holds only the complete permission, viewing an ACCEPTED order, fails this test, so no
      // button appears and the margin is reset.
      if ((permissionUtil.editOrder() || permissionUtil.acceptVetServiceOrders() ||
          permissionUtil.rejectVetServiceOrders()) && status != null) {
        // For a pending order, update, accept and reject each show only with their own permission,
        // and complete stays hidden.
        if (status == OrderStatus.PENDING) {
          if (permissionUtil.editOrder()) submitButtonLayout.setVisibility(View.VISIBLE);
          completeButtonLayout.setVisibility(View.GONE);
          if (permissionUtil.acceptVetServiceOrders()) {
            acceptButtonLayout.setVisibility(View.VISIBLE);
          }
          if (permissionUtil.rejectVetServiceOrders()) {
            cancelButtonLayout.setVisibility(View.VISIBLE);
          }
        }
        else if (status == OrderStatus.ACCEPTED) {
          submitButtonLayout.setVisibility(View.GONE);
          if (permissionUtil.completeVetServiceOrders()) {
            completeButtonLayout.setVisibility(View.VISIBLE);
          }
          acceptButtonLayout.setVisibility(View.GONE);
          if (permissionUtil.rejectVetServiceOrders()) {
            cancelButtonLayout.setVisibility(View.VISIBLE);
          }
        }
        else {
          submitButtonLayout.setVisibility(View.GONE);
          completeButtonLayout.setVisibility(View.GONE);
          acceptButtonLayout.setVisibility(View.GONE);
          cancelButtonLayout.setVisibility(View.GONE);

          AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
        }
      }
      else {
        AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
      }
    }
  }

  /**
   * Confirmation uses the cancellation message, and only the dialog's confirm click sends the
   * request, through rejectVetServiceOrder.
   */
  public void rejectOrder() {
    if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
      dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCancellation(), new View.OnClickListener() {
        @Override public void onClick(View view) {
          dialogWarningUtils.dismissDialog();
          // The id is read from the singleton when the user confirms, not when the dialog opens,
          // and a blank id sends nothing.
          String vetServiceId = ActivityHolder.getInstance().vetServiceOrderId;
          if (StringUtils.isNotBlank(vetServiceId)) {
            new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                .rejectVetServiceOrder(getActivity(), vetServiceId, new FormSlug());
          }
        }
      });
    }
    else {
      // The retry calls rejectOrder again, so connectivity is checked afresh before the dialog
      // appears.
      AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection",
          new View.OnClickListener() { @Override
          public void onClick(View view) {
            rejectOrder();
      } });
    }
  }

  /**
   * Follows the same online, confirm, then send steps as rejectOrder, using the acceptance message
   * and acceptVetServiceOrder.
   */
  public void acceptOrder() {
    if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
      dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderAcceptance(), new View.OnClickListener() {
        @Override public void onClick(View view) {
          dialogWarningUtils.dismissDialog();
          String vetServiceId = ActivityHolder.getInstance().vetServiceOrderId;
          if (StringUtils.isNotBlank(vetServiceId)) {
            new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                .acceptVetServiceOrder(getActivity(), vetServiceId, new FormSlug());
          }
        }
      });
    }
    else {
      // Retrying re-enters acceptOrder, which checks connectivity again.
      AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
            @Override public void onClick(View view) {
              acceptOrder();
            }
          });
    }
  }

  /**
   * Follows the same steps again, using the completion message and completeVetServiceOrder.
   */
  public void completeOrder() {
    if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
      dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCompletion(), new View.OnClickListener() {
        @Override public void onClick(View view) {
          dialogWarningUtils.dismissDialog();
          String vetServiceId = ActivityHolder.getInstance().vetServiceOrderId;
          if (StringUtils.isNotBlank(vetServiceId)) {
            new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                .completeVetServiceOrder(getActivity(), vetServiceId, new FormSlug());
          }
        }
      });
    }
    else {
      // Retrying re-enters completeOrder, which checks connectivity again.
      AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
            @Override public void onClick(View view) {
              completeOrder();
            }
          });
    }
  }

  /**
   * An invalid form returns with no message from this method. Unlike the other actions, no
   * confirmation dialog is shown before the update is sent.
   */
  public void submit() {
    if (isFormValid()) {
      if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
        // vetServiceOrder is dereferenced just below. The update button is made visible only
        // inside setFormFields' branch for a loaded order.
        FormVetServiceOrder vetServiceOrderWrapper = new FormVetServiceOrder();
        // The form carries the loaded order's vet service id, while the update below targets the
        // order id.
        vetServiceOrderWrapper.setVetServiceId(vetServiceOrder.getVetServiceRef());
        // String.valueOf turns the field's text into a plain string, for example "" for an empty
        // field.
        vetServiceOrderWrapper.setDateNeeded(String.valueOf(date1.getText()));
        // The item count must be a whole number. Text that is not one, such as "2.5", returns
        // without sending anything.
        try {
          vetServiceOrderWrapper.setNumberOfItems(Integer.parseInt(String.valueOf(numberOfItems.getText())));
        }
        catch (NumberFormatException e) {
          return;
        }
        vetServiceOrderWrapper.setDescription(String.valueOf(description.getText()));

        // The update targets the id held in the singleton, and a blank id sends nothing.
        String vetServiceId = ActivityHolder.getInstance().vetServiceOrderId;
        if (StringUtils.isNotBlank(vetServiceId)) {
          new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
              .updateVetServiceOrder(getActivity(), vetServiceId, vetServiceOrderWrapper);
        }
      }
      else {
        // The retry re-enters submit, so validation and connectivity are both checked again.
        AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection",
            new View.OnClickListener() { @Override
              public void onClick(View view) {
              submit();
            } });
      }
    }
  }

  @Override
  public void onBackPressed() {
    // After the base handling, the order list fragment is shown in place of this one.
    super.onBackPressed();
    AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminVetServiceOrderViewFragment.newInstance());
  }

  @Override public void onClick(View view) {
    // Views with any other id are ignored.
    switch(view.getId()) {
      case R.id.submit_btn:
        submit();
        break;
      // The cancel button carries the reject action.
      case R.id.cancel_btn:
        rejectOrder();
        break;
      case R.id.accept_btn:
        acceptOrder();
        break;
      case R.id.complete_btn:
        completeOrder();
        break;
    }
  }

  /**
   * Has an empty body, so dismissing an item here does nothing.
   */
  @Override public void onDismiss(ViewGroup v, int[] reverseSortedPositions) {

  }

  /**
   * Has an empty body, so the call from onCreateView returns at once and no data is fetched.
   */
  @Override public void runWebService(final int pageNumber, boolean initialLoad) {

  }
}
