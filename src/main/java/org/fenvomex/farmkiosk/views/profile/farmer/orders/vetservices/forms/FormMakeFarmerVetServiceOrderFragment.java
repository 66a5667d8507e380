/*
 * Collects and sends a new order for one vet service. onCreateView binds the views, loads the
 * service named by ActivityHolder's vetServiceId so its name can fill the service field, sets the
 * title, hints and date picker, then calls setFormFields. submit requires a description, item
 * count and needed date, checks connectivity, parses the count as a whole number and passes a
 * FormVetServiceOrder to VetServiceOrderService. When offline, a snackbar offers a retry that runs
 * submit again.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.forms;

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
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormVetServiceOrder;
import org.fenvomex.farmkiosk.repository.service.impl.orders.VetServiceOrderService;
import org.fenvomex.farmkiosk.room.models.VetService;
import org.fenvomex.farmkiosk.viewmodels.VetServiceViewModel;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.VetServiceOrderItemsViewFragment;

public class FormMakeFarmerVetServiceOrderFragment extends AbstractFragment {
    private View rootView;
    private EditText numberOfItems;
    private EditText serviceDescription;
    private EditText description;
    private TextInputLayout numberOfItemsLayout;
    private TextInputLayout dateNeededLayout;
    private TextInputLayout serviceDescriptionLayout;
    private TextInputLayout descriptionLayout;

    private VetServiceViewModel viewModel;
    /**
     * Stays null when ActivityHolder has no non-blank vetServiceId, and setFormFields then leaves
     * the service field empty.
     */
    private VetService vetService;


    public static FormMakeFarmerVetServiceOrderFragment newInstance() {
        return new FormMakeFarmerVetServiceOrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout._core_form_farmer_vet_service_order, container, false);
        // The container stored here is where submit shows its offline snackbar.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        viewModel = ViewModelProviders.of(this).get(VetServiceViewModel.class);
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().vetServiceId)) {
            vetService = viewModel.getVetServiceBySlug(ActivityHolder.getInstance().vetServiceId);
        }

        // resolveLabelUtil must be ready before the title, button text and hints are set further
        // down.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        numberOfItems = rootView.findViewById(R.id.number_of_items);
        description = rootView.findViewById(R.id.description);
        serviceDescription = rootView.findViewById(R.id.service_description);
        // date1 is a field inherited from AbstractFragment; the date picker setup and isFormValid
        // both use it, so it must be bound first.
        date1 = rootView.findViewById(R.id.date_needed);
        submit = rootView.findViewById(R.id.submit_btn);

        numberOfItemsLayout = rootView.findViewById(R.id.number_of_items_layout);
        dateNeededLayout = rootView.findViewById(R.id.date_needed_layout);
        serviceDescriptionLayout = rootView.findViewById(R.id.service_description_layout);
        descriptionLayout = rootView.findViewById(R.id.description_layout);

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        // The title changes only for a non-blank service name; otherwise the current title stays.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().vetServiceName)) {
            ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeVetServiceOrderForm(ActivityHolder.getInstance().vetServiceName));
        }

        submit.setText(resolveLabelUtil.getButtonSave());
        numberOfItemsLayout.setHint(resolveLabelUtil.getLabelNumberOfItems());
        dateNeededLayout.setHint(resolveLabelUtil.getLabelDateNeeded());
        descriptionLayout.setHint(resolveLabelUtil.getLabelDescription());
        serviceDescriptionLayout.setHint(resolveLabelUtil.getColumnTitleVetService());

        // The picker setup gets this fragment, the current date and null, and runs only after
        // date1 has been bound.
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

    /**
     * Checks all three fields instead of stopping at the first empty one. The service field is not
     * checked, because it is filled from the stored service.
     */
    private boolean isFormValid() {
        boolean formValid = true;
        if (!Validation.hasText(description)) formValid = false;
        if (!Validation.hasText(numberOfItems)) formValid = false;
        if (!Validation.hasText(date1)) formValid = false;
        return formValid;
    }

    /**
     * Only a loaded service with a non-blank id fills the service field.
     */
    private void setFormFields() {
        if (vetService != null && StringUtils.isNotBlank(vetService.getId())) {
            serviceDescription.setText(vetService.getName());
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }


    @Override
    public void onDismiss(ViewGroup viewGroup, int[] data) {

    }

    /**
     * After the default back handling, the user returns to the vet service order items view.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), VetServiceOrderItemsViewFragment.newInstance());
    }

    @Override
    public void onClick(View view) {

    }

    public void submit() {
        if (isFormValid()) {
            boolean isOnline = AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application);
            if (isOnline) {
                // The count is parsed only on the online path after validation. "12" gives 12,
                // while "2.5", "abc" or a value past the int range such as "3000000000" throws
                // NumberFormatException, which puts an error on the field and stops the submit.
                int itemCount;
                try {
                    itemCount = Integer.parseInt(String.valueOf(numberOfItems.getText()));
                } catch (NumberFormatException e) {
                    numberOfItems.setError("Enter a whole number");
                    return;
                }
                FormVetServiceOrder vetServiceOrder = new FormVetServiceOrder();
                // The service id is taken from ActivityHolder, not from the loaded vetService, so
                // it is sent even if that lookup found nothing.
                vetServiceOrder.setVetServiceId(ActivityHolder.getInstance().vetServiceId);
                // The date is sent as the text shown in date1, with no parsing here.
                vetServiceOrder.setDateNeeded(String.valueOf(date1.getText()));
                vetServiceOrder.setNumberOfItems(itemCount);
                vetServiceOrder.setDescription(String.valueOf(description.getText()));

                // VetServiceOrderService gets the fragment manager and activity, and the request
                // is handed off to it.
                VetServiceOrderService vetServiceOrderService = new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager());
                vetServiceOrderService.registerVetServiceOrder(getActivity(), vetServiceOrder);

            } else {
                // The snackbar's action calls submit again, so a retry checks the form and the
                // connection again before sending.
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
