/*
 * Shows a searchable, pull-to-refresh list of rental land fetched through
 * LandOrderService.getUserAvailableRentalLand. onCreateView binds views and session helpers, then
 * observes the land LiveData of LandViewModel, which is the only place the adapter receives rows.
 * runWebService starts one request per call using the current searchTerm, an offset and
 * NUM_ITEMS_PAGE. Search, clear and refresh all act through searchTerm or runWebService, and back
 * navigation leads to MakeLandOrderViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.land;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.LandOrderService;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.viewmodels.LandViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.RentalLandViewAdapter;

public class AvailableRentalLandViewFragment extends AbstractFragment {

    /**
     * Passed to the adapter when it is built; the fragment never adds to this list itself, since
     * rows arrive through the observer.
     */
    private List<Land> items = new ArrayList<>();
    private RentalLandViewAdapter listAdapter;
    private LandViewModel viewModel;
    /**
     * Page start for the first request only; onCreateView reads it once, while search and refresh
     * pass 0 directly.
     */
    private int offset = 0;
    private SwipeRefreshLayout refresh;
    /**
     * Filter text sent with every request; it is null until the search button is pressed and again
     * after the clear button.
     */
    private String searchTerm;

    public AvailableRentalLandViewFragment() {
        // Required empty public constructor
    }

    public static AvailableRentalLandViewFragment newInstance() {

        return new AvailableRentalLandViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The ids looked up below must all exist in this layout, so changing the layout means
        // changing these lookups.
        rootView = inflater.inflate(R.layout._list, container, false);
        // Records the container and this fragment as the current ones in the shared ActivityHolder
        // singleton.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        dynamicListView = rootView.findViewById(R.id.animated_listview);
        // Session helpers are set up before the adapter because the adapter receives
        // permissionUtil and resolveLabelUtil.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        searchField = rootView.findViewById(R.id.searchField);
        xmark = rootView.findViewById(R.id.xmark);
        listAdapter = new RentalLandViewAdapter(this.getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // Attaches the adapter with an appearance animation chosen by a random value from 0 to 4,
        // so it can differ each time the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        // ViewModelProviders.of(this) scopes the view model to this fragment, and observe(this,
        // ...) ties the observer to its lifecycle so updates stop once the fragment is destroyed.
        viewModel = ViewModelProviders.of(this).get(LandViewModel.class);
        viewModel.getLand().observe(this, new Observer<List<Land>>() {
            public void onChanged(List<Land> records) {

                // Null and empty emissions both show the no-records layout; clear runs in both
                // branches so rows from an earlier emission never stay on screen.
                if (records == null || records.isEmpty()) {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                } else {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                }
            }
        });

        refresh = rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from the first page with the current searchTerm; the spinner is stopped
                // right away, and the list itself only changes when the observer fires.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // Hides the shared floating menu and sets the activity title, both reached through
        // ActivityHolder.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderLandAvailableRentalLand());
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // Call Web Service
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
            case R.id.search_button:
                // A new search always restarts at offset 0, so results begin at the first page.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

        // Each call builds a new LandOrderService, passing it the scrolling flag, and asks for
        // NUM_ITEMS_PAGE records from offset filtered by searchTerm, which may be null.
        new LandOrderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getUserAvailableRentalLand(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
        // do nothing
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // After the base handling, back always goes to MakeLandOrderViewFragment, the screen whose
        // submit button opens this one.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeLandOrderViewFragment.newInstance());
    }
}
