/*
 * Lists the farmer's own equipment orders, with search, pull-to-refresh, paged loading and a
 * make-order button at the bottom. runWebService asks a new EquipmentOrderService for a page of
 * the user's equipment orders. The rows shown come only from the RentalEquipmentOrderViewModel
 * LiveData, whose observer replaces the adapter contents on every change. The search button and
 * the refresh gesture reload from offset 0 with the current searchTerm. The bottom button opens
 * the equipment item list for a new order, and back navigation returns to the farmer's order menu.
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
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;
import org.fenvomex.farmkiosk.viewmodels.RentalEquipmentOrderViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.RentalEquipmentOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.OptionFarmerOrdersFragment;

/**
 * Lists the farmer's equipment orders.
 */
public class MakeEquipmentOrderViewFragment extends AbstractFragment {

    /**
     * Adapter behind the animated list. It is built over the items list and refilled by the
     * observer through clear and setRecords.
     */
    private RentalEquipmentOrderViewAdapter listAdapter;
    private RentalEquipmentOrderViewModel viewModel;
    private List<RentalEquipmentOrder> items = new ArrayList<>();
    /**
     * Offset of the first request made in onCreateView. Nothing in this class changes it, so the
     * first load always starts at 0.
     */
    private int offset = 0;
    private SwipeRefreshLayout refresh;

    /**
     * Search text sent with every request. It is null until the search button is pressed, and the
     * clear mark resets it to null.
     */
    private String searchTerm;


    public static MakeEquipmentOrderViewFragment newInstance() {
        return new MakeEquipmentOrderViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout_container for this fragment
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        // Besides registering this fragment and its container in the shared ActivityHolder, this
        // clears the holder's fromAdmin flag. The item list opened from here does not set that
        // flag again.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().fromAdmin = false;

        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
        // sessionManager must be built first, since loggedInUser, the label resolver and the
        // permission helper all come from it.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        noRecordsFoundLayout = (LinearLayout) rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = (TextView) rootView.findViewById(R.id.no_records_found);
        searchButton = (TextView) rootView.findViewById(R.id.search_button);
        searchField = (EditText) rootView.findViewById(R.id.searchField);
        xmark = (TextView) rootView.findViewById(R.id.xmark);
        lowerSubmitButton = (TextView) rootView.findViewById(R.id.lower_submit_button);


        // The adapter starts over the empty items list, so the first notify just shows no rows
        // until the observer delivers records.
        listAdapter = new RentalEquipmentOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // nextInt(5) picks a value from 0 to 4 on each view creation, so the appearance animation
        // can vary. The scroll listener comes from the base class.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(RentalEquipmentOrderViewModel.class);
        // Observed with this fragment as lifecycle owner. Null or empty data empties the adapter
        // and shows the no-records panel. Any other list hides the panel and replaces the
        // adapter's rows with the new records.
        viewModel.getRentalEquipmentOrders().observe(this, new Observer<List<RentalEquipmentOrder>>() {
            @Override
            public void onChanged(List<RentalEquipmentOrder> records) {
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
                // turned off as soon as runWebService returns.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });


        // The floating menu shown on the order menu is hidden here, and the title comes from the
        // session's label resolver.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmerEquipmentOrders());
        // The bottom button gets the make-order label and is handled in onClick together with the
        // search controls.
        lowerSubmitButton.setText(resolveLabelUtil.getButtonMakeOrder());
        lowerSubmitButton.setOnClickListener(this);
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
        // Requests one page of the user's equipment orders, NUM_ITEMS_PAGE long, starting at
        // offset and filtered by searchTerm when it is not null.
        equipmentOrderService.getUserEquipmentOrders(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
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
            // Opens a new equipment item list, where the farmer picks what to order. That list's
            // back navigation leads here again.
            case R.id.lower_submit_button:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), EquipmentOrderItemsViewFragment.newInstance());
                break;
            default:
                break;
        }

    }


    @Override
    public void onBackPressed() {
        // After the base handling, navigates to a new farmer order menu, the screen whose
        // equipment card opens this list.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmerOrdersFragment.newInstance());
    }

}
