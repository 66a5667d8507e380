/*
 * Lists the logged-in farmer's vet service orders and offers a button to start a new order.
 * onCreateView wires the views, records this fragment in the ActivityHolder singleton and observes
 * the view model's order list. That observer is the only code here that fills or empties the
 * adapter. runWebService asks VetServiceOrderService for one page of orders using the current
 * searchTerm, and it runs on creation, on pull-to-refresh and on a search press. The submit button
 * opens VetServiceOrderItemsViewFragment, and back navigation returns to
 * OptionFarmerOrdersFragment.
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
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;
import org.fenvomex.farmkiosk.viewmodels.VetServiceOrderViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.VetServiceOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.OptionFarmerOrdersFragment;

public class MakeVetServiceOrderViewFragment extends AbstractFragment {

    public MakeVetServiceOrderViewFragment(){}
    public static MakeVetServiceOrderViewFragment newInstance() {
        MakeVetServiceOrderViewFragment fragment = new MakeVetServiceOrderViewFragment();
        return fragment;
    }


    private VetServiceOrderViewAdapter listAdapter;
    private VetServiceOrderViewModel viewModel;
    private SwipeRefreshLayout refresh;
    /**
     * Backing list handed to the adapter when it is built; this fragment never adds to it
     * directly.
     */
    private List<VetServiceOrder> items = new ArrayList<>();
    /**
     * Stays 0 in this class and only supplies the offset for the first runWebService call, which
     * takes its own offset parameter.
     */
    private int offset = 0;
    /**
     * Null until the first search press, and passed unchanged to every request after that.
     */
    private String searchTerm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        // Records this fragment and its container in the ActivityHolder singleton, replacing
        // whatever screen was stored before; fromAdmin is also forced to false here.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().fromAdmin = false;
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

        listAdapter = new VetServiceOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);

        listAdapter.notifyDataSetChanged();
        // nextInt(5) picks an animation index from 0 to 4 at random each time the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);

        // The scroll listener is built by AbstractFragment, and runWebService forwards its
        // scrolling flag to the service.
        dynamicListView.setOnScrollListener(onScrollListener());
        viewModel = ViewModelProviders.of(this).get(VetServiceOrderViewModel.class);
        viewModel.getVetServiceOrders().observe(this, new Observer<List<VetServiceOrder>>() {
            @Override
            public void onChanged(List<VetServiceOrder> records) {
                // Every emission replaces the list rather than appending to it, because clear runs
                // first in both branches. A null or empty result leaves no rows and shows the
                // no-records layout.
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
                // Refresh always restarts at offset 0 but keeps searchTerm, so a filtered list
                // stays filtered.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmerVetServiceOrders());
        lowerSubmitButton.setText(resolveLabelUtil.getButtonMakeOrder());
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // offset is still 0 here, so creation always requests the first page.
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.search_button) {
            // searchTerm is read only here and then reused by refresh and paging until the next
            // search press or the x mark.
            searchTerm = String.valueOf(searchField.getText());
            runWebService(0, false);
        } else if (i == R.id.xmark) {
            // Clearing the field also forgets searchTerm, so a refresh lists everything again.
            searchField.setText(null);
            searchTerm = null;
        } else if (i == R.id.lower_submit_button) {
            // Opens the list of vet services that can be ordered.
            AppUtils.getInstance().navigateFragment(getFragmentManager(), VetServiceOrderItemsViewFragment.newInstance());
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Builds a new service object for every request and passes the scrolling flag to its
        // constructor. NUM_ITEMS_PAGE is not declared in this class. Nothing is returned here, so
        // the list changes only through the observer above.
        new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getUserVetServiceOrders(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base handling and replaces this screen with a new farmer order options
        // fragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmerOrdersFragment.newInstance());
    }
}
