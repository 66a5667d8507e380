/*
 * Lists the admin's rental equipment orders with paging, search and swipe-to-refresh. onCreateView
 * stores this fragment in ActivityHolder and marks the flow as admin. It then builds the adapter
 * and observes RentalEquipmentOrderViewModel, so each emitted list either replaces the rows or
 * shows the no-records panel. runWebService asks EquipmentOrderService for one page, using the
 * offset it is given and the stored searchTerm. The search button copies the field text into
 * searchTerm and reloads from offset 0, while the clear mark resets both the field and searchTerm.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.equipment;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.EquipmentOrderService;
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;
import org.fenvomex.farmkiosk.viewmodels.RentalEquipmentOrderViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminRentalEquipmentOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskOrdersFragment;

public class AdminEquipmentOrderViewFragment extends AbstractFragment {

    /**
     * Initial backing list for the adapter; it starts empty, so rows appear only after the view
     * model emits.
     */
    private List<RentalEquipmentOrder> items = new ArrayList<>();
    private AdminRentalEquipmentOrderViewAdapter listAdapter;

    private SwipeRefreshLayout refresh;
    private RentalEquipmentOrderViewModel viewModel;

    /**
     * Used only for the first load in onCreateView, which therefore fetches the first page.
     */
    private int offset = 0;
    /**
     * Null until a search is made, and set back to null by the clear mark.
     */
    private String searchTerm;

    public static AdminEquipmentOrderViewFragment newInstance() {
        return new AdminEquipmentOrderViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        rootView = inflater.inflate(R.layout._list, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = AdminEquipmentOrderViewFragment.this;
        // The shared fromAdmin flag is set each time this view is built.
        ActivityHolder.getInstance().fromAdmin = true;

        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil= PermissionUtil.getInstance(sessionManager);

        noRecordsFoundLayout = (LinearLayout) rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = (TextView) rootView.findViewById(R.id.no_records_found);
        searchButton = (TextView) rootView.findViewById(R.id.search_button);
        searchField = (EditText) rootView.findViewById(R.id.searchField);
        xmark = (TextView) rootView.findViewById(R.id.xmark);
        
        // Built after permissionUtil and resolveLabelUtil are assigned, since the adapter is given
        // both.
        listAdapter = new AdminRentalEquipmentOrderViewAdapter(getFragmentManager(), getActivity(),
                items, permissionUtil, resolveLabelUtil);

        listAdapter.notifyDataSetChanged();

        // nextInt(5) yields 0 to 4, so the animation argument can differ on each build of the
        // view.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        // Scoped to this fragment, so the same model instance is returned for as long as the
        // fragment lives.
        viewModel = ViewModelProviders.of(this).get(RentalEquipmentOrderViewModel.class);

        // Bound to the fragment's lifecycle, so emitted lists are delivered only while the
        // fragment is at least started.
        viewModel.getRentalEquipmentOrders().observe(AdminEquipmentOrderViewFragment.this, new Observer<List<RentalEquipmentOrder>>() {
            @Override
            public void onChanged(List<RentalEquipmentOrder> records) {
                // A null list and an empty list are handled the same way. The adapter is cleared
                // first in both branches, so old rows never stay next to new ones.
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

        refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always reloads from offset 0 with the current searchTerm, dropping any
                // pages loaded by scrolling.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                // The spinner stops as soon as the request is issued, not when results arrive.
                refresh.setRefreshing(false);
            }
        });

        // The floating menu is hidden and the title is set each time the view is built.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmerEquipmentOrders());

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // offset is still 0 at this point, so the screen opens on the first page.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                // An empty field gives an empty string, not null, so searchTerm becomes "" rather
                // than being cleared.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText (null);
                searchTerm = null;
                break;
            default:
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Each call creates a new service. offset is where the page starts and NUM_ITEMS_PAGE the
        // page size, so offset 0 fetches the first page.
        EquipmentOrderService equipmentOrderService = new EquipmentOrderService(true,
            ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
        // The stored searchTerm is sent, not the live field text, so typing without pressing
        // search leaves the results unchanged.
        equipmentOrderService.getAdminEquipmentOrders(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, then the farm kiosk orders option screen replaces
        // this list.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskOrdersFragment.newInstance());
    }
}
