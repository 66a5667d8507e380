/*
 * A form screen for recording produce that an aggregator collected from a farmer, used both for
 * new entries and for editing an existing one. The shared ActivityHolder.aggregatorFarmerProduceId
 * drives both modes. When it is set, onCreateView loads that record through the view model, fills
 * the fields, relabels the button as update and asks the web service for the record's details.
 * Pressing the button goes through onClick to submit, which checks the required fields and builds
 * a FormAggregatorFarmerProduce. It then calls the service's update or register method, chosen by
 * the same id, so that id must be set or blank before this fragment is shown.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.application.utils.Validation;
import org.fenvomex.farmkiosk.repository.forms.FormAggregatorFarmerProduce;
import org.fenvomex.farmkiosk.repository.service.impl.AggregatorService;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;
import org.fenvomex.farmkiosk.room.models.FarmProduct;
import org.fenvomex.farmkiosk.viewmodels.CollectedFarmerProduceViewModel;
import org.fenvomex.farmkiosk.viewmodels.FarmProductViewModel;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.AggregatorFarmerProducesViewFragment;

public class FormAggregatorFarmerProduceFragment extends AbstractFragment {
    private View rootView;
    private EditText quantity, costPerUnit, deliveredBy,
            contactPhone, accountIdentifier;
    private TextInputLayout quantityLayout, costPerUnitLayout, collectedOnDateLayout,
            deliveredByLayout, contactPhoneLayout, accountIdentifierLayout;
    private AutoCompleteTextView farmProductSpinner;
    private ArrayAdapter<String> farmProductSpinnerAdapter;
    private TextInputLayout farmProductSpinnerLayout;
    private FarmProductViewModel farmProductViewModel;
    private FarmProduct farmProduct;
    private CollectedFarmerProduceViewModel farmerProduceViewModel;
    private CollectedFarmerProduce collectedFarmerProduce;

    public FormAggregatorFarmerProduceFragment() {

    }

    public static FormAggregatorFarmerProduceFragment newInstance() {
        return new FormAggregatorFarmerProduceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_aggregator_farmer_produce, container, false);

        // The container is kept as the shared view group because the offline snackbar in submit
        // uses it as its parent.
        ActivityHolder.getInstance().viewGroup = container;

        // Registers this fragment as the current one in the shared holder.
        ActivityHolder.getInstance()._abstractFragment = this;
        farmerProduceViewModel = ViewModelProviders.of(this).get(CollectedFarmerProduceViewModel.class);

        // The record has to be loaded before setFormFields runs further down, because that method
        // reads collectedFarmerProduce and leaves the form empty when it is still null.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().aggregatorFarmerProduceId)) {
            collectedFarmerProduce = farmerProduceViewModel.getCollectedFarmerProduceById(ActivityHolder.getInstance().aggregatorFarmerProduceId);
        }

        // These fields come from AbstractFragment. resolveLabelUtil in particular must be set
        // before the title, button text and hints below are applied.
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        farmProductViewModel = ViewModelProviders.of(this).get(FarmProductViewModel.class);
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);

        //find views by id
        accountIdentifier = rootView.findViewById(R.id.account_identifier);
        farmProductSpinner = rootView.findViewById(R.id.farm_product_spinner);
        quantity = rootView.findViewById(R.id.quantity);
        costPerUnit = rootView.findViewById(R.id.cost_per_unit);
        date1 = rootView.findViewById(R.id.collected_on_date);
        deliveredBy = rootView.findViewById(R.id.delivered_by);
        contactPhone = rootView.findViewById(R.id.contact_phone);
        submit = rootView.findViewById(R.id.submit_btn);
        // The dropdown entries are built from the view model's farm product list. submit later
        // maps the chosen text back to a product by name, so the display text must match a product
        // name.
        farmProductSpinnerAdapter = AppUtils.getInstance().getStringArrayAdapter(getActivity(), spinnerDisplayItems.getFarmProductSpinnerItems(farmProductViewModel.getFarmProductsList()));
        farmProductSpinner.setAdapter(farmProductSpinnerAdapter);

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAgroProcessorFarmProduceForm());
        submit.setText(resolveLabelUtil.getButtonSave());


        //TextInputLayouts
        accountIdentifierLayout = rootView.findViewById(R.id.account_identifier_layout);
        quantityLayout = rootView.findViewById(R.id.quantity_layout);
        costPerUnitLayout = rootView.findViewById(R.id.cost_per_unit_layout);
        collectedOnDateLayout = rootView.findViewById(R.id.collected_on_date_layout);
        deliveredByLayout = rootView.findViewById(R.id.delivered_by_layout);
        contactPhoneLayout = rootView.findViewById(R.id.contact_phone_layout);
        farmProductSpinnerLayout = rootView.findViewById(R.id.farm_product_spinner_layout);

        accountIdentifierLayout.setHint(resolveLabelUtil.getLabelUserAccountIdentifier());
        quantityLayout.setHint(resolveLabelUtil.getLabelQuantity());
        farmProductSpinnerLayout.setHint(resolveLabelUtil.getLabelSelectFarmProduct());
        quantityLayout.setHint(resolveLabelUtil.getLabelQuantity());
        costPerUnitLayout.setHint(resolveLabelUtil.getLabelCostPerUnit());
        collectedOnDateLayout.setHint(resolveLabelUtil.getLabelDateCollected());
        deliveredByLayout.setHint(resolveLabelUtil.getLabelDeliveredBy());
        contactPhoneLayout.setHint(resolveLabelUtil.getLabelDeliveredByContact());


        initializeStartAndEndDatesPickers(this, null, new Date());
        // Passing this routes clicks to onClick, which dispatches on the submit button's id.
        submit.setOnClickListener(this);


        //set form fields
        setFormFields();
        runWebService(0, false);


        return rootView;
    }

    /**
     * Every check runs, even after one has failed. deliveredBy and contactPhone are never checked,
     * so they may be left blank.
     */
    private boolean isFormValid() {
        boolean formValid = true;
        if (!Validation.hasText(accountIdentifier)) {
            formValid = false;
        }

        if (!Validation.isSelected(farmProductSpinner)) {
            formValid = false;
        }

        if (!Validation.hasText(quantity)) {
            formValid = false;
        }

        if (!Validation.hasText(costPerUnit)) {
            formValid = false;
        }

        if (!Validation.hasText(date1)) {
            formValid = false;
        }

        return formValid;
    }

    private void setFormFields() {
        // With no loaded record, or one with a blank id, the fields stay empty and the button
        // keeps its save label.
        if (collectedFarmerProduce != null && StringUtils.isNotBlank(collectedFarmerProduce.getId())) {
            accountIdentifier.setText(String.valueOf(collectedFarmerProduce.getPhoneNumber()));
            quantity.setText(String.valueOf(collectedFarmerProduce.getQuantity()));
            costPerUnit.setText(String.valueOf(collectedFarmerProduce.getSellingPrice()));
            date1.setText(collectedFarmerProduce.getDateCollected());
            deliveredBy.setText(collectedFarmerProduce.getDeliveredByName());
            contactPhone.setText(collectedFarmerProduce.getDeliveredByContact());

            if (collectedFarmerProduce.getProductName() != null) {
                // Passing false sets the text without running the adapter's filter, so the
                // dropdown does not open when the form is filled.
                farmProductSpinner.setText(collectedFarmerProduce.getProductName(), false);
            }
            submit.setText(resolveLabelUtil.getButtonUpdate());
        }
        // Selection is reset on every field, filled or not, so this runs in create mode as well.
        AppUtils.getInstance().resetEditTextSelection(accountIdentifier);
        AppUtils.getInstance().resetEditTextSelection(quantity);
        AppUtils.getInstance().resetEditTextSelection(costPerUnit);
        AppUtils.getInstance().resetEditTextSelection(date1);
        AppUtils.getInstance().resetEditTextSelection(deliveredBy);
        AppUtils.getInstance().resetEditTextSelection(contactPhone);
    }

    /**
     * Nothing happens when validation fails. When offline, the snackbar's action calls submit
     * again, which repeats both validation and the connection check.
     */
    public void submit() {

        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormAggregatorFarmerProduce formAggregatorFarmerProduce = new FormAggregatorFarmerProduce();
                formAggregatorFarmerProduce.setAccountIdentifier(String.valueOf(accountIdentifier.getText()));

                // The product is looked up by the dropdown's text. If no product matches,
                // setFarmProduct is skipped and the request goes out without a product. A match
                // has its id parsed as an integer.
                FarmProduct farmProduct = farmProductViewModel.getFarmProductByName(String.valueOf(farmProductSpinner.getText()));
                if (farmProduct != null) {
                    formAggregatorFarmerProduce.setFarmProduct(Integer.parseInt(farmProduct.getId()));
                }

                // Both values are parsed as doubles. Text such as "12,5" leaves the form unsent.
                try {
                    // Cost is parsed before quantity. For example, a cost of "abc" returns before
                    // quantity is read, while "12.5" becomes 12.5.
                    formAggregatorFarmerProduce.setSellingPrice(Double.parseDouble(String.valueOf(costPerUnit.getText())));
                    formAggregatorFarmerProduce.setQuantity(Double.parseDouble(String.valueOf(quantity.getText())));
                } catch (NumberFormatException e) {
                    return;
                }
                formAggregatorFarmerProduce.setDateCollected(String.valueOf(date1.getText()));
                formAggregatorFarmerProduce.setDeliveredByName(String.valueOf(deliveredBy.getText()));
                formAggregatorFarmerProduce.setDeliveredByContact(String.valueOf(contactPhone.getText()));

                // The same id that chose the load path picks the call. A non-blank id such as an
                // existing record's id updates that record, and a blank one registers a new entry.
                String slug = ActivityHolder.getInstance().aggregatorFarmerProduceId;

                if (StringUtils.isNotBlank(slug)) {
                    //update
                    new AggregatorService(true, ActivityHolder.getInstance().application,
                            getFragmentManager()).updateAggregatorFarmerProduce(getActivity(), slug, formAggregatorFarmerProduce);
                } else {
                    //create
                    new AggregatorService(true, ActivityHolder.getInstance().application,
                            getFragmentManager()).registerAggregatorFarmerProduce(getActivity(), formAggregatorFarmerProduce);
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
        // Only the submit button is handled. Any other view id falls to the empty default.
        switch (v.getId()) {
            case R.id.submit_btn:
                submit();
                break;

            default:
        }
    }

    /**
     * offset is not used. Details are requested only when an id is present, and the same id is
     * passed on.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().aggregatorFarmerProduceId)) {
            new AggregatorService(false, ActivityHolder.getInstance().application,
                    getFragmentManager(), scrolling).getAggregatorFarmerProduceDetails(getActivity(),
                    ActivityHolder.getInstance().aggregatorFarmerProduceId);
        }
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int... holderIds) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, back always leads to the aggregator's farmer produce list.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AggregatorFarmerProducesViewFragment.newInstance());
    }

}
