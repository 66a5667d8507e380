/*
 * Shows the vet doctor's service orders as a paged, searchable list. onCreateView sets up the list
 * adapter, a swipe-to-refresh handler and the search and x-mark buttons, then requests the first
 * page. runWebService passes the current searchTerm and an offset to VetServiceOrderService. Rows
 * reach the screen only through the observer on the view model's LiveData, which replaces the
 * adapter's records on each emission. The fragment also stores itself and its container in the
 * shared ActivityHolder.
 */
package org.fenvomex.farmkiosk.views.profile.vetdoctor.orders;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.VetServiceOrderService;
import org.fenvomex.farmkiosk.room.models.VetServiceOrder;
import org.fenvomex.farmkiosk.viewmodels.VetServiceOrderViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.OwnerVetServiceOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.OptionVetDoctorFragment;

public class VetServiceOrdersViewFragment extends AbstractFragment {

    private SwipeRefreshLayout refresh;
    private List<VetServiceOrder> items = new ArrayList<VetServiceOrder>();
    private OwnerVetServiceOrderViewAdapter listAdapter;
    private VetServiceOrderViewModel viewModel;
    /**
     * Read only for the first request in onCreateView, where it is still 0, so the initial load
     * starts at the first page.
     */
    private int offset = 0;
    /**
     * Null until the first search. Later loads and refreshes reuse the last searched term until
     * another search or the x mark replaces it.
     */
    private String searchTerm;

    public static VetServiceOrdersViewFragment newInstance() {
        return new VetServiceOrdersViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list, container, false);
        // Publishing the container and this fragment on the ActivityHolder singleton lets code
        // outside this class reach the screen now showing. Each screen's onCreateView overwrites
        // what the previous one stored.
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

        listAdapter = new OwnerVetServiceOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(VetServiceOrderViewModel.class);
        viewModel.getVetServiceOrders().observe(this, new Observer<List<VetServiceOrder>>() {
            @Override
            public void onChanged(List<VetServiceOrder> records) {
                // Each emission replaces the whole list instead of appending, since clear runs in
                // both branches. A null or empty result leaves the list blank and shows the
                // no-records panel.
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
                // A pull always reloads from offset 0 with the last searched term. The spinner
                // stops at once instead of waiting for a reply; new rows arrive later through the
                // observer.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuVetDoctorOrders());
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // offset is still 0 and searchTerm is still null here, so the first page is requested
        // unfiltered.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                // The term is read at click time and the load restarts from offset 0. Clearing the
                // field with the x mark also resets searchTerm.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing does not reload. Filtered rows stay on screen until the next search,
                // refresh or load, which then runs with no term.
                searchField.setText(null);
                searchTerm = null;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, a new instance of the vet doctor options screen is shown.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionVetDoctorFragment.newInstance());
    }

    /**
     * A new service object is built for every call, with the inherited NUM_ITEMS_PAGE as page size
     * and the scrolling flag passed through. No result is read here; rows reach the list only
     * through the LiveData observer.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {
        new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getOwnerVetServiceOrders(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

}
