/*
 * Shows the vet services a farmer can order, as a searchable and refreshable list reached from
 * MakeVetServiceOrderViewFragment. onCreateView wires the views, records this fragment in the
 * ActivityHolder singleton and observes the view model's service list. That observer is the only
 * code here that fills or empties the adapter. runWebService requests one page of services through
 * VetServiceOrderService with the current searchTerm, and it runs on creation, on pull-to-refresh
 * and on a search press. Back navigation returns to the order list.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.VetServiceOrderService;
import org.fenvomex.farmkiosk.room.models.VetService;
import org.fenvomex.farmkiosk.viewmodels.VetServiceViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.VetServiceOrderItemViewAdapter;

public class VetServiceOrderItemsViewFragment extends AbstractFragment {

    public VetServiceOrderItemsViewFragment(){}
    public static VetServiceOrderItemsViewFragment newInstance() {
        VetServiceOrderItemsViewFragment fragment = new VetServiceOrderItemsViewFragment();
        return fragment;
    }

    private VetServiceOrderItemViewAdapter listAdapter;
    private VetServiceViewModel viewModel;
    private SwipeRefreshLayout refresh;
    private List<VetService> items = new ArrayList<>();
    /**
     * Stays 0 in this class and only supplies the offset for the first request.
     */
    private int offset = 0;
    private String searchTerm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflates the plain list layout, which is why lowerSubmitButton is never looked up or
        // wired in this fragment.
        rootView = inflater.inflate(R.layout._list, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        // Unlike the order list screen, this one leaves ActivityHolder's fromAdmin flag unchanged.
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

        // The adapter wraps the initially empty items list together with the permission and label
        // helpers.
        listAdapter = new VetServiceOrderItemViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);

        listAdapter.notifyDataSetChanged();
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());
        viewModel = ViewModelProviders.of(this).get(VetServiceViewModel.class);
        viewModel.getVetServices().observe(this, new Observer<List<VetService>>() {
            @Override
            public void onChanged(List<VetService> records) {
                // Each emission replaces the shown services, with clear first. A null or empty
                // list shows the no-records layout and leaves no rows.
                if(records!=null && !records.isEmpty()){
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                }else {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        refresh = rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging to offset 0 but keeps the last searchTerm.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });
        // Hides the shared floating menu and sets the toolbar title through the activity stored in
        // the singleton.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderAvailableVetServices());

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // offset is still 0 here, so opening the screen always fetches the first page.
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onClick(View v) {
        // Only the search button and the x mark are registered with this listener, so any other id
        // falls through and nothing happens.
        int i = v.getId();
        if (i == R.id.search_button) {
            // searchTerm persists and is reused by later refreshes until the next search or the x mark.
            searchTerm = String.valueOf(searchField.getText());
            runWebService(0, false);
        } else if (i == R.id.xmark) {
            // Clearing the field also forgets searchTerm, so a refresh lists everything again.
            searchField.setText(null);
            searchTerm = null;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Uses the same service class as the order list but calls getUserVetServices. A fresh
        // instance serves each request, and the results reach the screen only through the
        // observer.
        new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getUserVetServices(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, always navigates to a new order list fragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeVetServiceOrderViewFragment.newInstance());
    }

}
