/*
 * Lists overall farmer produce records with a search box and pull-to-refresh, using the same
 * adapter-plus-LiveData pattern as the farmers list. onCreateView builds the adapter over an empty
 * list and subscribes to the view model's produce LiveData, which is what fills and empties the
 * list. Unlike the farmers list it uses the plain list layout with no submit button, sets no title
 * and starts no request while creating the view. Search and refresh route through runWebService
 * with offset 0, and back returns to the farmers list.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.farmers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import org.fenvomex.farmkiosk.room.models.OverallFarmerProduce;
import org.fenvomex.farmkiosk.viewmodels.OverallFarmerProduceViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.OverallFarmerProduceViewAdapter;

public class OverallFarmerProducesViewFragment extends AbstractFragment {

    private OverallFarmerProduceViewModel viewModel;
    private OverallFarmerProduceViewAdapter listAdapter;
    private List<OverallFarmerProduce> items = new ArrayList<>();
    private int offset = 0;
    /**
     * Set only by the search button; the x mark clears the field but leaves this value as it was.
     */
    private String searchTerm;
    private SwipeRefreshLayout refresh;

    public static OverallFarmerProducesViewFragment newInstance() {
        return new OverallFarmerProducesViewFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list, container, false);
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

        // The adapter receives the empty items list; rows are supplied later through setRecords in
        // the observer.
        listAdapter = new OverallFarmerProduceViewAdapter(
                getFragmentManager(),
                getActivity(),
                items,
                permissionUtil,
                resolveLabelUtil
        );
        listAdapter.notifyDataSetChanged();

        // The animation argument is a random int from 0 to 4 inclusive.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(OverallFarmerProduceViewModel.class);
        viewModel.getOverallFarmerProduces().observe(this, new Observer<List<OverallFarmerProduce>>() {
            @Override
            public void onChanged(@Nullable List<OverallFarmerProduce> records) {
                // Clears on every emission; only a non-null, non-empty list hides the no-records
                // layout and is handed to the adapter.
                if (records != null && !records.isEmpty()) {
                    listAdapter.clear();

                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                }
                else {
                    listAdapter.clear();

                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refresh = rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Refresh asks for offset 0 with the stored searchTerm, then drops the spinner at
                // once without waiting for data.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // Hides the activity-wide floating action menu held by ActivityHolder.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xmark:
                // Only the text is cleared; searchTerm keeps the last searched value and no new
                // request is made.
                searchField.setText(null);
                break;
            case R.id.search_button:
                // An empty field gives the empty string here, not null.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back leads to a fresh instance of the farmers list.
        AppUtils.getInstance().navigateFragment(
                getFragmentManager(),
                AggregatorFarmersViewFragment.newInstance()
        );
    }

}
