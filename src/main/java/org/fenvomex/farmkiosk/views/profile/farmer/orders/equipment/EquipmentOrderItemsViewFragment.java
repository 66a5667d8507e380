/*
 * Lists rental equipment the farmer can order, with search, pull-to-refresh and paged loading.
 * Loading is split in two: runWebService asks a new EquipmentOrderService for a page of equipment,
 * while the rows on screen come only from the RentalEquipmentViewModel LiveData observed in
 * onCreateView. That observer replaces the adapter contents on every change. The search button and
 * the refresh gesture both call runWebService with offset 0 and the current searchTerm, and back
 * navigation opens the farmer's equipment order list.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment;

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
import org.fenvomex.farmkiosk.room.models.RentalEquipment;
import org.fenvomex.farmkiosk.viewmodels.RentalEquipmentViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.EquipmentOrderItemViewAdapter;

/**
 * Lists rental equipment that the farmer can order.
 */
public class EquipmentOrderItemsViewFragment extends AbstractFragment {

    /**
     * Adapter behind the animated list. It is built over the items list and later filled by the
     * observer through clear and setRecords.
     */
    private EquipmentOrderItemViewAdapter listAdapter;
    private RentalEquipmentViewModel viewModel;
    private List<RentalEquipment> items = new ArrayList<>();
    /**
     * Offset of the first request made in onCreateView. Nothing in this class changes it, so the
     * first load always starts at 0.
     */
    private int offset = 0;
    private SwipeRefreshLayout refresh;

    /**
     * Search text passed to every request. It is null until the search button is pressed, and the
     * clear mark sets it back to null.
     */
    private String searchTerm;


    public static EquipmentOrderItemsViewFragment newInstance() {
        return new EquipmentOrderItemsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout_container for this fragment
        rootView = inflater.inflate(R.layout._list, container, false);
        // Registers this fragment and its container in the shared ActivityHolder, so code that
        // reads the holder sees this list as the current screen.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
        // sessionManager has to come first because loggedInUser, the label resolver and the
        // permission helper are all derived from it.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        noRecordsFoundLayout = (LinearLayout) rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = (TextView) rootView.findViewById(R.id.no_records_found);
        searchButton = (TextView) rootView.findViewById(R.id.search_button);
        searchField = (EditText) rootView.findViewById(R.id.searchField);
        xmark = (TextView) rootView.findViewById(R.id.xmark);

        // The adapter gets the fragment manager, activity, permissions and labels alongside the
        // still-empty items list. Notifying an empty adapter just shows no rows until the observer
        // fills it.
        listAdapter = new EquipmentOrderItemViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // nextInt(5) yields a value from 0 to 4, so the appearance animation can differ each time
        // the view is created. The scroll listener comes from the base class.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(RentalEquipmentViewModel.class);
        // Observed with this fragment as lifecycle owner. On null or an empty list, the adapter is
        // emptied and the no-records panel is shown. Otherwise the panel is hidden and the
        // adapter's rows are replaced, not appended, with the new records.
        viewModel.getRentalEquipments().observe(this, new Observer<List<RentalEquipment>>() {
            @Override
            public void onChanged(List<RentalEquipment> records) {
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


        refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads from the first page with the current searchTerm. The spinner is
                // switched off as soon as runWebService returns.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });


        // The floating menu is hidden on this list, and the title and empty-list text come from
        // the session's label resolver.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getEquipmentProviderFarmEquipments());
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());


        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);


        // Initial load, with offset 0 and scrolling false.
        runWebService(offset, false);
        return rootView;
    }


    @Override
    public void runWebService(int offset, boolean scrolling) {
        // A new service is created for each request, and scrolling is passed through unchanged.
        EquipmentOrderService equipmentOrderService = new EquipmentOrderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
        // NUM_ITEMS_PAGE sets the page size. searchTerm is null when no search has been made or
        // after the clear mark.
        equipmentOrderService.getUserRentalEquipments(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }


    @Override
    public void onDismiss(ViewGroup view, int[] viewId) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                // A new search restarts at offset 0, so results are not paged from an earlier
                // query's position.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // After the base handling, navigates to a new equipment order list fragment, the screen
        // whose bottom button opens this one.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeEquipmentOrderViewFragment.newInstance());
    }

}
