/*
 * Shows the details of one vet service order, picked by the order id in ActivityHolder, and lets a
 * pending order be updated or cancelled. onCreateView loads the order from
 * VetServiceOrderViewModel when an id is set, binds the views and label hints, and hides both
 * action buttons. setFormFields then fills the fields and shows the buttons only when the status
 * resolves to PENDING. Submit validates the form, checks connectivity, builds a
 * FormVetServiceOrder and asks VetServiceOrderService to update the order. Cancel asks for
 * confirmation before asking the service to cancel. When offline, both actions offer a snackbar
 * whose action repeats the same call.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.tab;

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
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.MakeVetServiceOrderViewFragment;

public class FormFarmerVetServiceOrderDetailsFragment extends AbstractFragment {

    private View rootView;

    private EditText description, totalOrderAmount, orderNumber,
            orderStatus, createdBy, createdOn, service, numberOfItems;

    private TextView cancelButton;

    private VetServiceOrderViewModel vetServiceOrderViewModel;
    /**
     * Stays null when ActivityHolder holds no order id. In that case setFormFields fills nothing
     * and the buttons stay hidden.
     */
    private VetServiceOrder vetServiceOrder;




    private TextInputLayout dateNeededLayout, descriptionLayout, totalOrderAmountLayout,
            orderNumberLayout, orderStatusLayout, createdByLayout, createdOnLayout, serviceLayout, numberOfItemsLayout;


    public static FormFarmerVetServiceOrderDetailsFragment newInstance() {
        return new FormFarmerVetServiceOrderDetailsFragment();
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

        // The lookup runs only for a non-blank id, and its result is used directly, without
        // observing.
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


        serviceLayout = rootView.findViewById(R.id.service_layout);
        numberOfItemsLayout = rootView.findViewById(R.id.number_of_items_layout);
        dateNeededLayout = rootView.findViewById(R.id.date_needed_layout);
        descriptionLayout = rootView.findViewById(R.id.description_layout);
        totalOrderAmountLayout = rootView.findViewById(R.id.total_order_amount_layout);
        orderNumberLayout = rootView.findViewById(R.id.order_number_layout);
        orderStatusLayout = rootView.findViewById(R.id.order_status_layout);
        createdByLayout = rootView.findViewById(R.id.created_by_layout);
        createdOnLayout = rootView.findViewById(R.id.created_on_layout);


        // Both buttons start hidden, and only setFormFields shows them again, for a pending order.
        submit.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);


        // Hints come from resolveLabelUtil instead of fixed strings, so they follow the session's
        // labels.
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

        initializeStartAndEndDatesPickers(this, new Date(), null);
        runWebService(0, false);

        submit.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Populate the fields
        setFormFields();

        return rootView;
    }

    /**
     * Requires text in the description, number of items and date needed fields. Each check runs,
     * with no early return, and any empty field makes the result false. For example, a filled
     * description and date with an empty item count returns false.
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

    @Override
    public void runWebService(int offset, boolean scrolling) {
    }

    public void setFormFields() {
        // Skips filling when the order is missing or has a blank id, so a partly loaded record
        // never reaches the fields.
        if (vetServiceOrder != null && StringUtils.isNotBlank(vetServiceOrder.getId())) {
            service.setText(vetServiceOrder.getVetServiceName());
            description.setText(vetServiceOrder.getDescription());
            // The quantity is turned into text for the field, so a quantity of 3 shows as "3".
            numberOfItems.setText(String.valueOf(vetServiceOrder.getQuantity()));

            date1.setText(vetServiceOrder.getDateNeeded());
            // The stored amount is passed through Money.format before display, rather than shown
            // raw.
            totalOrderAmount.setText(Money.format(vetServiceOrder.getTotalOrderAmount()));

            orderNumber.setText(vetServiceOrder.getOrderNumber());
            orderStatus.setText(vetServiceOrder.getOrderStatus());
            createdBy.setText(vetServiceOrder.getCreatedByFullName());
            createdOn.setText(vetServiceOrder.getDateCreated());

            // getEnumObject can return null for an unknown status string. Only a PENDING order
            // shows the update and cancel buttons. Any other status keeps them hidden and resets
            // the layout's bottom margin instead.
            OrderStatus status = OrderStatus.getEnumObject(vetServiceOrder.getOrderStatus());
            if (status != null && status == OrderStatus.PENDING) {
                submit.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                AppUtils.resetLayoutBottomMargin(linearLayout, scrollView);
            }
        }
    }


    /**
     * Connectivity is checked before the dialog opens, so the confirmation is only offered while
     * online.
     */
    public void cancelOrder() {
        if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
            dialogWarningUtils.showDialog(resolveLabelUtil.getConfirmOrderCancellation(), new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The dialog is closed before the service call starts. The order id is read at
                    // click time, not when the dialog was built.
                    dialogWarningUtils.dismissDialog();

                    String slug = ActivityHolder.getInstance().vetServiceOrderId;

                    if (StringUtils.isNotBlank(slug)) {
                        // The request sends an empty FormSlug alongside the order id.
                        new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                                .cancelVetServiceOrder(getActivity(), slug, new FormSlug());
                    }

                }
            });
        } else {
            AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Retrying calls cancelOrder again, so connectivity is checked afresh and the
                    // confirmation dialog reopens.
                    cancelOrder();
                }
            });

        }

    }


    /***  this method submits the form data */
    public void submit() {
        // Validation comes before the connectivity check, so an invalid form gets no offline
        // snackbar.
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {

                FormVetServiceOrder formData = new FormVetServiceOrder();
                // The service reference is taken from the loaded order, not from the editable
                // service field.
                formData.setVetServiceId(vetServiceOrder.getVetServiceRef());
                formData.setDateNeeded(String.valueOf(date1.getText()));
                // parseInt only accepts a whole number within int range. Any other text, such as
                // "2.5" or "99999999999", is flagged on the field and nothing is sent, since hasText
                // only guarantees the field is not empty.
                try {
                    formData.setNumberOfItems(Integer.parseInt(String.valueOf(numberOfItems.getText())));
                } catch (NumberFormatException e) {
                    numberOfItems.setError("Enter a whole number");
                    return;
                }
                formData.setDescription(String.valueOf(description.getText()));

                // Without a non-blank order id, the form is built but no update request is sent.
                String slug = ActivityHolder.getInstance().vetServiceOrderId;

                if (StringUtils.isNotBlank(slug)) {
                    new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager())
                            .updateVetServiceOrder(getActivity(), slug, formData);
                }

            } else {
                AppUtils.showSnackBar(ActivityHolder.getInstance().viewGroup, "No internet connection", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Retrying re-enters submit, so the form is validated again before
                        // sending.
                        submit();
                    }
                });
            }
        }
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }


    @Override
    public void onClick(View view) {
        // The cancel and submit buttons route to their actions; other ids are ignored.
        int id = view.getId();

        switch (id) {
            case R.id.cancel_btn:
                cancelOrder();
                break;
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the base back handling, this returns to the vet service order screen.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeVetServiceOrderViewFragment.newInstance());

    }

}
