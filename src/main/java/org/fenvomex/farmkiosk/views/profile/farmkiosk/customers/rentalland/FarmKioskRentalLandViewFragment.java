/*
 * Shows rental land records as a scrolling list with search, pull-to-refresh and a no-records
 * message. When the view is created it registers itself and its container in the shared
 * ActivityHolder and sets up the session, label and permission helpers inherited from
 * AbstractFragment. It then observes the LandViewModel's land data, and each emission replaces the
 * adapter's rows. Loads go through runWebService, which asks LandService for one page of rental
 * land filtered by searchTerm. Back navigation returns to the customers option screen.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.rentalland;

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
import org.fenvomex.farmkiosk.repository.service.impl.LandService;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.viewmodels.LandViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminLandViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskCustomersFragment;

public class FarmKioskRentalLandViewFragment extends AbstractFragment {

    /**
     * Backing list handed to the adapter at construction; rows are later replaced through the
     * adapter's clear and setRecords calls.
     */
    private List<Land> items = new ArrayList<>();
    private AdminLandViewAdapter listAdapter;
    private LandViewModel viewModel;
    /**
     * Page offset used only by the first load; the refresh and search paths pass 0 directly
     * instead of reading it.
     */
    private int offset = 0;
    /**
     * Search filter sent with every load; it is null until a search is made.
     */
    private String searchTerm;

    private SwipeRefreshLayout refresh;

    public static FarmKioskRentalLandViewFragment newInstance() {
        return new FarmKioskRentalLandViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._list, container, false);
        // Publishes this fragment and its container through the shared holder so other components
        // can reach the current screen.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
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

        listAdapter = new AdminLandViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // Random().nextInt(5) picks an animation index from 0 to 4, so the list's entrance can
        // differ each time the screen opens.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(LandViewModel.class);
        viewModel.getLand().observe(this, new Observer<List<Land>>() {
            @Override
            public void onChanged(List<Land> records) {
                // Both branches clear first, so new records replace the shown rows rather than
                // being added to them; null and an empty list both show the no-records layout over
                // an empty list.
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
                // Refresh always reloads from the first page and keeps any active searchTerm; the
                // spinner is switched off right after the request is issued.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();

                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity
                .setTitle(resolveLabelUtil.getSubMenuLandRegisterRentalLand());

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // Runs last so the observer, adapter and listeners are already in place when the first
        // page is requested.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                // A new search restarts at offset 0 so results are not fetched from the middle of
                // an earlier listing.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm but does not reload the list; the next
                // refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Without the view-land permission nothing is requested and the list keeps what it shows;
        // otherwise the scrolling flag and the page size NUM_ITEMS_PAGE are passed to the service
        // unchanged.
        if (permissionUtil.viewLand()) {
            new LandService(true,
                    ActivityHolder.getInstance().application,
                    getFragmentManager(), scrolling)
                    .getAdminRentalLand(getActivity(),
                            searchTerm, offset, NUM_ITEMS_PAGE);
        }
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
                OptionFarmKioskCustomersFragment.newInstance());
    }
}
