/*
 * Shows the admin list of vet service orders in the shared list layout and marks the session as
 * admin in ActivityHolder. Loading goes through runWebService, which asks VetServiceOrderService
 * for one page of admin orders. Each call uses the current searchTerm, the offset given and
 * NUM_ITEMS_PAGE. Rows come from the view model's vet service order LiveData, and the adapter is
 * refilled whenever that data changes. The first display, pull-to-refresh and search all request
 * offset 0. The back button returns to the orders options screen.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.vetservices;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminVetServiceOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskOrdersFragment;

/**
 * The fields inherited from AbstractFragment are assigned in onCreateView, and the click and
 * refresh listeners registered there depend on them.
 */
public class AdminVetServiceOrderViewFragment extends AbstractFragment {

    private VetServiceOrderViewModel viewModel;
    /**
     * The backing list given to the adapter. It starts empty and is replaced through setRecords
     * when the view model publishes data.
     */
    private List<VetServiceOrder> items = new ArrayList<VetServiceOrder>();
    private AdminVetServiceOrderViewAdapter listAdapter;
    private SwipeRefreshLayout refresh;
    /**
     * Offset for the first page request; it stays 0 in this class.
     */
    private int offset = 0;
    /**
     * Shared by every runWebService call. It stays null until a search, so early loads ask for
     * orders with a null term.
     */
    private String searchTerm;

    public static AdminVetServiceOrderViewFragment newInstance() {
        return new AdminVetServiceOrderViewFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list, container, false);

        // Registers this container and fragment in the ActivityHolder singleton and sets fromAdmin
        // to true. These values overwrite whatever an earlier fragment stored there.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().fromAdmin = true;

        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);

        // The session must exist before the next lines, because the label and permission helpers
        // are built from it.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();

        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        searchField = rootView.findViewById(R.id.searchField);
        xmark = rootView.findViewById(R.id.xmark);

        listAdapter = new AdminVetServiceOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // The random value from 0 to 4 is passed to appearanceAnimate together with the adapter,
        // so the argument can vary between openings.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(VetServiceOrderViewModel.class);
        // A non-empty result replaces the adapter contents and hides the placeholder. A null or
        // empty result clears the adapter and shows the no-records text.
        viewModel.getVetServiceOrders().observe(this, new Observer<List<VetServiceOrder>>() {
            @Override
            public void onChanged(List<VetServiceOrder> records) {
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
        // Refresh always restarts at offset 0 with the current searchTerm and hides the spinner
        // right after starting the request.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        // The activity title comes from ResolveLabelUtil, so it follows the session-based label
        // lookup rather than a fixed string.
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmerVetServiceOrders());
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Builds a new service on every call with true as its first argument and passes the
        // scrolling flag through. Offset and NUM_ITEMS_PAGE select the page; for example, offset 0
        // asks for the first NUM_ITEMS_PAGE orders that match searchTerm.
        new VetServiceOrderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getAdminVetServiceOrders(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                // Pressing search stores the field text before reloading from offset 0, so later
                // refreshes keep the same filter.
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
    public void onDismiss(final ViewGroup viewGroup, final int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, and then navigation goes to the orders options
        // fragment.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskOrdersFragment.newInstance());
    }
}
