/*
 * Lets a farmer choose which farm products they offer and sends the chosen set to the server.
 * Product names from SpinnerDisplayItems form the choice list, and the farmer's stored item ids
 * are mapped to those names to pre-check entries in userProducts and selectedProducts and to fill
 * listItems, the names shown under the selector. A multi-choice dialog edits userProducts as
 * indices, its OK button rebuilds listItems from them, and submit maps listItems back to ids by
 * name for FarmerService. When the view model's count for the farmer's items is zero, the selector
 * and save button are hidden and a notice is shown instead.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmproducts;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.dialogs.DialogInfoUtils;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.application.utils.SpinnerDisplayItems;
import org.fenvomex.farmkiosk.repository.forms.FormFarmerProduct;
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.room.models.FarmProduct;
import org.fenvomex.farmkiosk.viewmodels.FarmProductViewModel;

public class FormFarmerProductsFragment extends AbstractFragment {

    private TextView titleFarmerProducts;
    private FarmProductViewModel farmProductViewModel;
    /**
     * Checked state for each entry of the choice list, indexed like farmProducts; it is given to
     * the dialog as its selection.
     */
    private boolean[] selectedProducts;
    /**
     * Positions in the choice list of the currently chosen products, kept sorted so listItems
     * follows the choice-list order after OK.
     */
    private List<Integer> userProducts = new ArrayList<>();
    private View rootView;
    /**
     * Names currently shown below the selector; isFormValid and submit read only this list.
     */
    private List<String> listItems = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private DynamicListView list;
    private TextView allSelectedItems;


    public FormFarmerProductsFragment() {
    }

    public static FormFarmerProductsFragment newInstance() {
        FormFarmerProductsFragment fragment = new FormFarmerProductsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_select_many, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogInfoUtils = new DialogInfoUtils(getActivity(), resolveLabelUtil);
        allSelectedItems = rootView.findViewById(R.id.all_selected_items);
        titleFarmerProducts = rootView.findViewById(R.id.select_many_spinner);
        submit = rootView.findViewById(R.id.submit_btn);
        list = rootView.findViewById(R.id.animated_listview);
        farmProductViewModel = ViewModelProviders.of(this).get(FarmProductViewModel.class);

        List<String> farmProducts = spinnerDisplayItems.getFarmProductSpinnerItems(farmProductViewModel.getFarmProductsList());
        // A count of zero means only the notice is shown; submit is hidden, so the form cannot be
        // sent.
        if (farmProductViewModel.getNumberOfFarmProductsWithExcludedList(loggedInUser.getFarmerItems()) == 0) {
            allSelectedItems.setVisibility(View.VISIBLE);
            submit.setVisibility(View.GONE);
            titleFarmerProducts.setVisibility(View.GONE);
            allSelectedItems.setText(resolveLabelUtil.getLabelAddedAllFarmProducts());
        } else {
            submit.setVisibility(View.VISIBLE);
            allSelectedItems.setVisibility(View.GONE);
            titleFarmerProducts.setVisibility(View.VISIBLE);
        }
        // Both arrays are sized to the choice list, so every position the dialog reports is a
        // valid index into farmProducts.
        selectedProducts = new boolean[farmProducts.size()];
        String[] dataArray = new String[farmProducts.size()];

        if (StringUtils.isNotBlank(loggedInUser.getFarmerItems())) {
            // Pulls the numeric ids out of the stored item string; each id is resolved to a
            // product, then to its position in the choice list by name.
            List<String> userProductIds = AppUtils.getInstance().extractNumbersFromString(loggedInUser.getFarmerItems());
            for (String x : userProductIds) {
                FarmProduct farmProduct = farmProductViewModel.getFarmProductById(x);
                if (farmProduct != null) {
                    int index = farmProducts.indexOf(farmProduct.getName());
                    // A product whose name is not among the choices is not preselected, but its
                    // name is still shown below until an OK rebuilds the list from userProducts.
                    if (index >= 0) {
                        userProducts.add(index);
                        selectedProducts[index] = true;
                    }
                    listItems.add(farmProduct.getName());
                }

            }
        }
        // Shows the pre-filled names before the dialog is ever opened.
        addListItems();
        for (int i = 0; i < farmProducts.size(); i++) {
            dataArray[i] = farmProducts.get(i);
        }
        titleFarmerProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(resolveLabelUtil.getOnboardingFarmerProductsQuestion());
                builder.setCancelable(false);
                // Each tap builds a new dialog over the same dataArray and selectedProducts.
                builder.setMultiChoiceItems(dataArray, selectedProducts, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int position, boolean isChecked) {

                        // With choices A, B, C and B already chosen, checking C and then A turns
                        // userProducts from [1] into [1, 2] and then [0, 1, 2]; sorting keeps the
                        // later list in the order A, B, C.
                        if (isChecked) {
                            userProducts.add(position);
                            Collections.sort(userProducts);

                        } else {
                            // remove the position value, not the element at that index
                            userProducts.remove(Integer.valueOf(position));
                            Collections.sort(userProducts);
                        }
                    }
                });

                builder.setPositiveButton(resolveLabelUtil.getButtonOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // OK with nothing checked shows an error and keeps the previous listItems;
                        // userProducts stays empty until entries are checked again.
                        if (userProducts.size() == 0) {
                            dialogInfoUtils.showDialog(false, resolveLabelUtil.getErrorSelectAtleastOneFarmProduct());
                        } else {
                            // Rebuilds the names from scratch in index order and rebinds the list.
                            listItems.clear();
                            for (int x : userProducts) {
                                listItems.add(farmProducts.get(x));
                            }
                            addListItems();
                        }
                    }
                });

                builder.setNegativeButton(resolveLabelUtil.getButtonCancel(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancel only closes the dialog; toggles already applied to userProducts
                        // are not undone and take effect on the next OK.
                        dialogInterface.dismiss();
                    }
                });

                builder.show();
            }
        });
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAddFarmerProducts());
        submit.setText(resolveLabelUtil.getButtonSave());
        titleFarmerProducts.setText(resolveLabelUtil.getOnboardingFarmerProductsQuestion());
        submit.setOnClickListener(this);
        return rootView;
    }

    private void addListItems() {
        // A new adapter over listItems is bound on each call, which is how changes to listItems
        // reach the screen.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, listItems);
        list.setAdapter(adapter);
    }

    private boolean isFormValid() {
        // An empty listItems blocks submit with the same error as an OK with no entries checked.
        if (listItems.size() == 0) {
            dialogInfoUtils.showDialog(false, resolveLabelUtil.getErrorSelectAtleastOneFarmProduct());
            return false;
        }
        return true;
    }

    public void submit() {
        if (isFormValid()) {
            // When offline nothing is sent; the snackbar action calls submit again, which repeats
            // validation and the connection check.
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                FormFarmerProduct formFarmerProduct;
                List<Integer> farmerProducts = new ArrayList<>();
                for (String x : listItems) {
                    // Names are mapped back to ids; a name with no matching product is left out of
                    // the request without a message.
                    FarmProduct farmProduct = farmProductViewModel.getFarmProductByName(x);
                    if (farmProduct != null) {
                        farmerProducts.add(Integer.valueOf(farmProduct.getId()));
                    }
                }
                formFarmerProduct = new FormFarmerProduct();
                formFarmerProduct.setFarmerProducts(farmerProducts);
                // Only the list of ids is placed in the form sent to FarmerService.
                new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager()).registerFarmerProduct(getActivity(), formFarmerProduct);
            } else {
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup listViewGroup, int[] reverseSortedPositions) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back returns to the farmer's product list screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmProductsViewFragment.newInstance());
    }

}
