/*
 * Shows one vet service order in a form and lets the user update or reject it. onCreateView reads
 * the order id from the shared ActivityHolder and looks the order up through the view model. It
 * then binds labels to the fields and calls setFormFields, which fills them and shows action
 * buttons according to the order's status. submit sends an update built from the edited fields,
 * and rejectOrder sends a rejection after the user confirms. Both check connectivity first, offer
 * a retry snackbar when offline, and reread the order id from ActivityHolder when they send, so
 * that id must be set before this fragment is created.
 */
package org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.tab;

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
import org.fenvomex.farmkiosk.repository.forms.FormSlug;
import org.fenvomex.farmkiosk.repository.forms.FormVetServiceOrder;
import org.fenvomex.farmkiosk.repository.service.impl.orders.VetServiceOrderService;
import org.fenvomex.farmkiosk.room.constants.OrderStatus;
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;
import org.fenvomex.farmkiosk.viewmodels.VetServiceOrderViewModel;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.VetServiceOrdersViewFragment;

public class FormOwnerVetServiceOrderDetailsFragment extends AbstractFragment {

    private View rootView;
    private EditText service;
    private EditText description;
    private EditText numberOfItems;
    private EditText totalOrderAmount;
    private EditText orderNumber;
    private EditText orderStatus;
    private EditText createdBy;
    private EditText createdOn;
    private TextView cancelButton;
    private TextView acceptButton;
    private TextInputLayout serviceLayout;
    private TextInputLayout numberOfItemsLayout;
    private TextInputLayout dateNeededLayout;
    private TextInputLayout descriptionLayout;
    private TextInputLayout totalOrderAmountLayout;
    private TextInputLayout orderNumberLayout;
    private TextInputLayout orderStatusLayout;
    private TextInputLayout createdByLayout;
    private TextInputLayout createdOnLayout;
    private MaterialRippleLayout submitButtonLayout, acceptButtonLayout, cancelButtonLayout;
    private VetServiceOrderViewModel vetServiceOrderViewModel;
    /**
     * Null when no id was set on ActivityHolder or the lookup found nothing. The form then stays
     * empty and every action row stays hidden.
     */
    private VetServiceOrder vetServiceOrder;

    public static FormOwnerVetServiceOrderDetailsFragment newInstance() {
        return new FormOwnerVetServiceOrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_farmer_vet_service_order_details, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogWarningUtils = new DialogWarningUtils(getActivity(), resolveLabelUtil);

        vetServiceOrderViewModel = ViewModelProviders.of(this).get(VetServiceOrderViewModel.class);

        // A blank or null id skips the lookup, leaving vetServiceOrder null.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().vetServiceOrderId)) {
            vetServiceOrder = vetServiceOrderViewModel.getVetServiceOrderById(ActivityHolder.getInstance().vetServiceOrderId);
        }

        scrollView = rootView.findViewById(R.id.scroll_view_id);
        linearLayout = rootView.findViewById(R.id.linear_layout_id);
        service = rootView.findViewById(R.id.service);
        numberOfItems = rootView.findViewById(R.id.number_of_items);
        description = rootView.findViewById(R.id.description);
        date1 = rootView.findViewById(R.id.date_needed);
        totalOrderAmount = rootView.findViewById(R.id.total_order_amount);
        orderNumber = rootView.findViewById(R.id.order_number);
        orderStatus = rootView.findViewById(R.id.order_status);
        createdBy = rootView.findViewById(R.id.created_by);
        createdOn = rootView.findViewById(R.id.created_on);
        submit = rootView.findViewById(R.id.submit_btn);
        cancelButton = rootView.findViewById(R.id.cancel_btn);
        acceptButton = rootView.findViewById(R.id.accept_btn);
        submitButtonLayout = rootView.findViewById(R.id.submit_btn_layout);
        acceptButtonLayout = rootView.findViewById(R.id.accept_btn_layout);
        cancelButtonLayout = rootView.findViewById(R.id.cancel_btn_layout);
        // All three action rows start hidden, and setFormFields shows only those the order's
        // status allows. With no order loaded, none appears.
        submitButtonLayout.setVisibility(View.GONE);
        acceptButtonLayout.setVisibility(View.GONE);
        cancelButtonLayout.setVisibility(View.GONE);
        serviceLayout = rootView.findViewById(R.id.service_layout);
        numberOfItemsLayout = rootView.findViewById(R.id.number_of_items_layout);
        dateNeededLayout = rootView.findViewById(R.id.date_needed_layout);
        descriptionLayout = rootView.findViewById(R.id.description_layout);
        totalOrderAmountLayout = rootView.findViewById(R.id.total_order_amount_layout);
        orderNumberLayout = rootView.findViewById(R.id.order_number_layout);
        orderStatusLayout = rootView.findViewById(R.id.order_status_layout);
        createdByLayout = rootView.findViewById(R.id.created_by_layout);
        createdOnLayout = rootView.findViewById(R.id.created_on_layout);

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
        cancelButton.setText(resolveLabelUtil.getButtonCancelOrder());
        acceptButton.setText(resolveLabelUtil.getButtonAcceptOrder());

        initializeStartAndEndDatesPickers(this, new Date(), null);

        // runWebService has an empty body in this class, so this call loads nothing. All displayed
        // data comes from the view model lookup above.
        runWebService(0, false);

        // Only submit and cancel get this fragment as click listener, matching the two ids onClick
        // handles.
        submit.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Must run after the views are looked up and vetServiceOrder is set, because it writes
        // into those fields and toggles the button rows.
        setFormFields();

        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {
    }

    /**
     * Empty body. This form fetches nothing itself.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                submit();
                break;
            case R.id.cancel_btn:
                rejectOrder();
                break;
        }
    }

    /**
     * Every check runs, and any failure makes the form invalid. The service name is not checked,
     * since submit sends the stored service reference instead of the typed name.
     */
    private boolean isFormValid() {
        boolean isValid = true;

        if (!Validation.hasText(description)) {
            isValid = false;
        }

        if (!Validation.hasText(numberOfItems)) {
            isValid = false;
        }

        if (!Validation.hasText(date1)) {
            isValid = false;
        }

        return isValid;
    }

    public void setFormFields() {
        if (vetServiceOrder != null && StringUtils.isNotBlank(vetServiceOrder.getId())) {
            service.setText(vetServiceOrder.getVetServiceName());
            description.setText(vetServiceOrder.getDescription());
            // The quantity is shown as plain digits, so 3 becomes "3", which submit parses back
            // with Integer.parseInt.
            numberOfItems.setText(String.valueOf(vetServiceOrder.getQuantity()));
            date1.setText(vetServiceOrder.getDateNeeded());
            totalOrderAmount.setText(Money.format(Double.valueOf(vetServiceOrder.getTotalOrderAmount())));
            orderNumber.setText(vetServiceOrder.getOrderNumber());
            orderStatus.setText(vetServiceOrder.getOrderStatus());
            createdBy.setText(vetServiceOrder.getCreatedByFullName());
            createdOn.setText(vetServiceOrder.getDateCreated());
            // getEnumObject returning null means the status string matched no OrderStatus.
            OrderStatus status = OrderStatus.getEnumObject(vetServiceOrder.getOrderStatus());

            if (status != null) {
                // PENDING shows update and cancel, and ACCEPTED shows only cancel. Any other known
                // status hides every row and resets the layout's bottom margin through AppUtils.
                if (status == OrderStatus.PENDING) {
                    submitButtonLayout.setVisibility(View.VISIBLE);
                    acceptButtonLayout.setVisibility(View.GONE);
                    cancelButtonLayout.setVisibility(View.VISIBLE);
                } else if (status == OrderStatus.ACCEPTED) {
                    submitButtonLayout.setVisibility(View.GONE);
                    acceptButtonLayout.setVisibility(View.GONE);
                    cancelButtonLayout.setVisibility(View.VISIBLE);
                } else {
                    submitButtonLayout.setVisibility(View.GONE);
                    acceptButtonLayout.setVisibility(View.GONE);
                    cancelButtonLayout.setVisibility(View.GONE);
                    AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
                }
            } else {
                // An unrecognised status keeps the rows hidden from onCreateView and also resets
                // the margin.
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }

    /**
     * Reached from the cancel button, which setFormFields shows only for PENDING and ACCEPTED
     * orders.
     */
    public void rejectOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {

            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderRejection(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWarningUtils.dismissDialog();
                    // The id is read when the confirm button is pressed, not when the dialog
                    // opened. A blank id closes the dialog without sending anything.
                    String vetServiceOrderId = ActivityHolder.getInstance().vetServiceOrderId;

                    if (StringUtils.isNotBlank(vetServiceOrderId)) {
                        // The rejection is sent with the id and a freshly constructed FormSlug.
                        new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                                .rejectVetServiceOrder(getActivity(), vetServiceOrderId, new FormSlug());
                    }
                }
            });

        } else {
            // The retry calls rejectOrder again, so connectivity is rechecked and the confirmation
            // dialog is shown anew.
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rejectOrder();
                }
            });
        }
    }

    /**
     * Reached only from the update button, which is visible only for a loaded PENDING order, so
     * vetServiceOrder is non-null on this path.
     */
    public void submit() {
        // Validation comes before the online check, so invalid input never brings up the offline
        // snackbar.
        if (isFormValid()) {

            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormVetServiceOrder formVetServiceOrder = new FormVetServiceOrder();
                formVetServiceOrder.setVetServiceId(vetServiceOrder.getVetServiceRef());
                formVetServiceOrder.setDateNeeded(String.valueOf(date1.getText()));
                try {
                    // "3" becomes 3. A value that is not a whole int, such as "3.5" or
                    // "99999999999", throws here, and submit returns silently with nothing sent.
                    formVetServiceOrder.setNumberOfItems(Integer.parseInt(String.valueOf(numberOfItems.getText())));
                } catch (NumberFormatException e) {
                    return;
                }
                formVetServiceOrder.setDescription(String.valueOf(description.getText()));

                // As in rejectOrder, the id is reread from ActivityHolder at send time. If it is
                // blank, the built form is dropped.
                String vetServiceOrderId = ActivityHolder.getInstance().vetServiceOrderId;

                if (StringUtils.isNotBlank(vetServiceOrderId)) {
                    new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .updateVetServiceOrder(getActivity(), vetServiceOrderId, formVetServiceOrder);
                }

            } else {
                // The retry reruns submit from the start, so the fields are validated and read
                // again with their current contents.
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submit();
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back opens a new list fragment. Its searchTerm starts null, so the list reloads
        // unfiltered from the first page.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), VetServiceOrdersViewFragment.newInstance());
    }

}
