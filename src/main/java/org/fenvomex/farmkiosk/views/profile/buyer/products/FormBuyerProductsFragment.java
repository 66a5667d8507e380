/*
 * A form where the buyer picks farm products from a multi-choice dialog. The chosen names appear
 * in a plain list, and Save sends their ids to the backend. At view creation, products already in
 * the user's farmer items are preselected: each id maps to a name, and the name's index in the
 * display list gives its position. The dialog edits two matching selection stores, userProducts
 * (positions kept sorted) and selectedProducts (check flags). listItems holds the names shown and
 * later submitted. Submit maps those names back to ids and checks connectivity, and when offline
 * it offers a retry through a snackbar.
 */
package org.fenvomex.farmkiosk.views.profile.buyer.products;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import org.fenvomex.farmkiosk.repository.forms.FormBuyerProduct;
import org.fenvomex.farmkiosk.repository.service.impl.BuyerService;
import org.fenvomex.farmkiosk.room.models.FarmProduct;
import org.fenvomex.farmkiosk.viewmodels.FarmProductViewModel;

public class FormBuyerProductsFragment extends AbstractFragment {
    private TextView allSelectedItems;
    private TextView titleFarmerProducts;
    private DynamicListView list;
    private ArrayAdapter<String> adapter;
    private View rootView;
    /**
     * Positions into the farm product display list. The dialog handler keeps them in ascending
     * order.
     */
    private List<Integer> userProducts = new ArrayList<>();
    /**
     * Names shown in the list. Submit turns them back into product ids, so this list alone decides
     * what is sent.
     */
    private List<String> listItems = new ArrayList<>();
    private FarmProductViewModel farmProductViewModel;
    /**
     * One check flag per display item. The dialog is given this same array and writes into it, so
     * checks carry over between openings of the dialog.
     */
    private boolean[] selectedProducts;

    public static FormBuyerProductsFragment newInstance() {
        return new FormBuyerProductsFragment();
    }

    public FormBuyerProductsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._core_form_select_many, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        spinnerDisplayItems = SpinnerDisplayItems.getInstance(getActivity());
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        dialogInfoUtils = new DialogInfoUtils(getActivity(), resolveLabelUtil);
        allSelectedItems = (TextView) rootView.findViewById(R.id.all_selected_items);
        titleFarmerProducts = (TextView) rootView.findViewById(R.id.select_many_spinner);
        submit = (TextView) rootView.findViewById(R.id.submit_btn);
        list = (DynamicListView) rootView.findViewById(R.id.animated_listview);
        farmProductViewModel = ViewModelProviders.of(this).get(FarmProductViewModel.class);
        final List<String> farmProducts = spinnerDisplayItems.getFarmProductSpinnerItems(farmProductViewModel.getFarmProductsList());
        // Counts farm products not already in the user's farmer items. Zero means everything is
        // added, so the picker and Save are hidden and only the all-added message shows.
        int numberOfFarmProducts = farmProductViewModel.getNumberOfFarmProductsWithExcludedList(loggedInUser.getFarmerItems());
        if (numberOfFarmProducts == 0) {
            allSelectedItems.setVisibility(View.VISIBLE);
            submit.setVisibility(View.GONE);
            titleFarmerProducts.setVisibility(View.GONE);
            allSelectedItems.setText(resolveLabelUtil.getLabelAddedAllFarmProducts());
        } else {
            submit.setVisibility(View.VISIBLE);
            allSelectedItems.setVisibility(View.GONE);
            titleFarmerProducts.setVisibility(View.VISIBLE);
        }
        // Both arrays are sized to the display list so that a dialog position, a flag index and a
        // userProducts entry all refer to the same product.
        selectedProducts = new boolean[farmProducts.size()];
        final String dataArray[] = new String[farmProducts.size()];
        // When farmer items are blank, preselection is skipped and the list starts empty.
        if (StringUtils.isNotBlank(loggedInUser.getFarmerItems())) {
            List<String> numbers = AppUtils.getInstance().extractNumbersFromString(loggedInUser.getFarmerItems());
            for (String x : numbers) {
                FarmProduct farmProduct = farmProductViewModel.getFarmProductById(x);
                if (farmProduct != null) {
                    int position = farmProducts.indexOf(farmProduct.getName());
                    // A product whose name is missing from the display list is still shown in
                    // listItems but is not checked. For example, an id whose name has index -1 is
                    // listed without a flag.
                    if (position >= 0) {
                        userProducts.add(position);
                        selectedProducts[position] = true;
                    }
                    listItems.add(farmProduct.getName());
                }
            }
        }
        // Shows the preselected names before the dialog is ever opened.
        addListItems();
        // setMultiChoiceItems needs an array, so the names are copied in display order.
        for (int i = 0; i < farmProducts.size(); i++) {
            dataArray[i] = farmProducts.get(i);
        }
        titleFarmerProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(resolveLabelUtil.getOnboardingBuyerProductsQuestion());
                builder.setCancelable(false);
                builder.setMultiChoiceItems(dataArray, selectedProducts, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int position, boolean isChecked) {
                        // Update the current focused item's checked status
                        if (isChecked) {
                            // Checking adds the position and re-sorts. For example, [4] becomes
                            // [1, 4] after checking 1. Unchecking removes the value, not the
                            // index.
                            userProducts.add(position);
                            // Sort the userProducts list in ascending order
                            Collections.sort(userProducts);
                        } else {
                            // Else, if the item is already in the array, remove it
                            userProducts.remove(Integer.valueOf(position));
                            // Sort the userProducts list in ascending order
                            Collections.sort(userProducts);
                        }
                    }
                });
                builder.setPositiveButton(resolveLabelUtil.getButtonOk(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Pressing OK with nothing selected shows an error and leaves the shown
                        // list unchanged.
                        if (userProducts.size() == 0) {
                            dialogInfoUtils.showDialog(false, resolveLabelUtil.getErrorSelectAtleastOneFarmProduct());
                        } else {
                            // Rebuilds the names in ascending position order, which is display
                            // order. For example, positions [1, 4] give the names at index 1 and
                            // 4.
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
                        // Cancel only dismisses. Checks changed while the dialog was open stay in
                        // userProducts and selectedProducts, but listItems is not rebuilt.
                        dialogInterface.dismiss();
                    }
                });

                builder.show();

            }
        });
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAddFarmerProducts());
        submit.setText(resolveLabelUtil.getButtonSave());
        titleFarmerProducts.setText(resolveLabelUtil.getOnboardingBuyerProductsQuestion());
        submit.setOnClickListener(this);

        return rootView;
    }

    /**
     * Creates a new adapter over listItems on every call rather than notifying the old one, so the
     * list always reflects the current contents.
     */
    private void addListItems() {
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, listItems);
        list.setAdapter(adapter);
    }

    /**
     * Valid only when at least one name is listed; otherwise the same error as the dialog is
     * shown.
     */
    private boolean isFormValid() {
        boolean valid = true;
        if (listItems.size() == 0) {
            valid = false;
            dialogInfoUtils.showDialog(false, resolveLabelUtil.getErrorSelectAtleastOneFarmProduct());
            return valid;
        }

        return valid;
    }

    public void submit() {
        if (isFormValid()) {
            if (AppUtils.getInstance().isOnline(ActivityHolder.getInstance().application)) {
                // Any name with no matching product is dropped from the request without an error.
                List<Integer> products = new ArrayList<>();
                for (String item : listItems) {
                    FarmProduct farmProduct = farmProductViewModel.getFarmProductByName(item);
                    if (farmProduct != null) {
                        products.add(Integer.valueOf(farmProduct.getId()));
                    }
                }

                FormBuyerProduct formBuyerProduct = new FormBuyerProduct();
                formBuyerProduct.setBuyerProducts(products);

                BuyerService buyerProductService = new BuyerService(true, ActivityHolder.getInstance().application, getFragmentManager());
                buyerProductService.registerBuyerProduct(getActivity(), formBuyerProduct);
            } else {
                // When offline, the snackbar action calls submit again, which repeats validation
                // and the connectivity check before sending.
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
        // Only the Save button is handled here; the picker has its own listener.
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
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base back handling, returns to the buyer products list.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), BuyerProductsViewFragment.newInstance());
    }
}
