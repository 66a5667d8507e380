/*
 * Lists the logged-in farmer's products, with search, pull-to-refresh and a button that opens the
 * add form. What is shown comes from the FarmerProductViewModel LiveData: the observer replaces
 * the adapter contents on every emission, while runWebService only asks FarmerService for a page
 * using the current searchTerm and an offset. searchTerm is state shared between onClick and every
 * later fetch, including refreshes. onCreateView must run before onClick or the refresh listener,
 * because it binds the views, adapter and view model that they use.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmproducts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;
import org.fenvomex.farmkiosk.viewmodels.FarmerProductViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.FarmerProductViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;

public class FarmProductsViewFragment extends AbstractFragment {

    private SwipeRefreshLayout refresh;
    private FarmerProductViewAdapter listAdapter;
    private FarmerProductViewModel viewModel;
    /**
     * Empty list handed to the adapter when it is built; later contents arrive through the
     * adapter's clear and setRecords calls, not through this field.
     */
    private List<FarmerProduct> items = new ArrayList<>();
    /**
     * Null until a search is made and passed unchanged to every fetch, so a refresh keeps the last
     * search filter until the cross mark clears it.
     */
    private String searchTerm;
    /**
     * Used only for the first fetch and never changed here; search and refresh pass 0 directly, so
     * they always restart from the first page.
     */
    private int offset = 0;

    public static FarmProductsViewFragment newInstance() {
        FarmProductsViewFragment fragment = new FarmProductsViewFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        // Publishes the container and this fragment on the shared ActivityHolder so other code,
        // such as the snackbar in the product form, can reach the visible screen; each fragment
        // overwrites these when its view is created.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        searchField = rootView.findViewById(R.id.searchField);
        xmark = rootView.findViewById(R.id.xmark);
        lowerSubmitButton = rootView.findViewById(R.id.lower_submit_button);

        //set listview adapter and its controller
        listAdapter = new FarmerProductViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) picks a value from 0 to 4 at random for appearanceAnimate, so the list may
        // appear differently each time the view is built.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(FarmerProductViewModel.class);
        // The fragment is the lifecycle owner of this observer, and each emission fully replaces
        // the list rather than appending to it.
        viewModel.getFarmerProducts().observe(this, new Observer<List<FarmerProduct>>() {
            @Override
            public void onChanged(List<FarmerProduct> records) {
                // A null or empty emission clears the list and shows the no-records panel; a
                // non-empty one hides the panel and shows exactly those records.
                if (records != null && !records.isEmpty()) {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                } else {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refresh = rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from offset 0 with the current searchTerm; the indicator is
                // stopped straight after the request is sent, not when data arrives.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                //remove swipe refresh icon animation
                refresh.setRefreshing(false);
            }
        });
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmerProducts());
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddFarmerProduce());
        lowerSubmitButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        // Initial load with the offset field, which is 0, and no search term unless one was set
        // before.
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lower_submit_button:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmerProductsFragment.newInstance());
                break;
            case R.id.search_button:
                // String.valueOf of the field text gives an empty term, not null, when the field
                // is empty.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                // No fetch is made here, so the filtered results stay on screen until the next
                // search or refresh.
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Each call builds a fresh FarmerService and passes through the scrolling flag and the
        // page size NUM_ITEMS_PAGE; nothing is returned here, and the list changes only when the
        // view model's LiveData emits.
        new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                .getFarmerProducts(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup listViewGroup, int[] reverseSortedPositions) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, back navigates explicitly to OptionFarmerFragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmerFragment.newInstance());
    }
}
