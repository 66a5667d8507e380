/*
 * Shows the farmer groups list for the admin flow, with search, pull-to-refresh and an add button
 * gated by permission. Rows come only from the observer on FarmerGroupViewModel's farmer groups.
 * Each emission clears the adapter, then either shows the records or, when there are none, the
 * no-records layout. runWebService asks FarmerService for a page of groups filtered by searchTerm,
 * but only when the user may view farmer groups. onClick handles the add, search and clear
 * controls. Back navigation opens the kiosk options screen.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import org.fenvomex.farmkiosk.room.models.FarmerGroup;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminFarmerGroupViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskFragment;

/**
 * Views such as dynamicListView, searchField, xmark and lowerSubmitButton are inherited fields
 * assigned in onCreateView. onClick and runWebService use them, so neither can run before the view
 * has been created.
 */
public class FarmKioskFarmerGroupsViewFragment extends AbstractFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static FarmKioskFarmerGroupsViewFragment newInstance() {
        return new FarmKioskFarmerGroupsViewFragment();
    }

    private SwipeRefreshLayout refresh;

    /**
     * Null until a search is made. Every runWebService call reads it, refreshes included, until
     * the clear button resets it.
     */
    private String searchTerm;

    private List<FarmerGroup> items = new ArrayList<>();
    /**
     * Only the first load in onCreateView reads this; refresh and search pass 0 directly.
     */
    private int offset = 0;
    private AdminFarmerGroupViewAdapter listAdapter;

    private FarmerGroupViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);

        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().fromAdmin = true;

        dynamicListView = rootView.findViewById(R.id.animated_listview);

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

        // Built over the initially empty items list; later rows arrive through the observer's
        // clear and setRecords calls.
        listAdapter = new AdminFarmerGroupViewAdapter(getFragmentManager(), getActivity(), items,
                permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // A random value from 0 to 4 is passed to appearanceAnimate each time the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(FarmerGroupViewModel.class);
        
        // Using this fragment as the owner ties the subscription to the fragment's lifecycle.
        // clear runs in both branches, so a null or empty emission leaves no stale rows behind the
        // no-records layout.
        viewModel.getFarmerGroups().observe(this, new Observer<List<FarmerGroup>>() {
            @Override
            public void onChanged(List<FarmerGroup> records) {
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
        // The spinner is switched off right after the request starts, not when its results arrive.
        // The request reuses searchTerm, so a refresh after a search stays filtered.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){ @Override public void onRefresh() {
            runWebService(0, false);
            listAdapter.notifyDataSetChanged();
            refresh.setRefreshing(false); } });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuFarmerGroups());
        lowerSubmitButton.setVisibility(View.GONE);
        // The button is hidden first and shown only when permissionUtil allows adding a farmer
        // group, so users without that permission never see it.
        if (permissionUtil.addFarmerGroup()) {
            lowerSubmitButton.setVisibility(View.VISIBLE);
            lowerSubmitButton.setText(resolveLabelUtil.getButtonAddFarmerGroup());
        }
        lowerSubmitButton.setOnClickListener(this);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // First load starts at offset 0 and uses whatever searchTerm currently holds.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lower_submit_button:
                // Clearing the shared id makes the form fragment register a new group on save
                // instead of updating one, because the form chooses its mode from this id.
                ActivityHolder.getInstance().farmerGroupId = null;
                AppUtils.getInstance().navigateFragment(
                        getFragmentManager(), FormFarmKioskFarmerGroupFragment.newInstance());
            break;
            case R.id.search_button:
                // The search restarts at offset 0, so its results do not start partway through an
                // earlier scrolled list.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
            break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
            break;
        }

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

        // Without the view permission no request is made, and the list keeps whatever the observer
        // last showed.
        if (permissionUtil.viewFarmerGroup()) {
            new FarmerService(true, ActivityHolder.getInstance().application,
                    getFragmentManager(), scrolling).getAdminFarmerGroups(getActivity(), searchTerm,
                    offset, NUM_ITEMS_PAGE);
        }

    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the base back handling, navigates to a new kiosk options fragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskFragment.newInstance());
    }

}
