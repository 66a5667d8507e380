/*
 * Lists the provider's rental equipment with search, pull-to-refresh and scroll paging, and opens
 * the form for adding a new item. Each load goes through runWebService, which asks
 * EquipmentProviderService for a page of records filtered by the current search term. Results
 * reach the screen only through the observer on RentalEquipmentViewModel's LiveData, which
 * replaces the adapter's contents or shows the no-records layout. The search term is kept in a
 * field, so refreshes and later pages reuse it until the clear button resets it.
 */
package org.fenvomex.farmkiosk.views.profile.equipmentprovider.equipments;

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
import org.fenvomex.farmkiosk.repository.service.impl.EquipmentProviderService;
import org.fenvomex.farmkiosk.room.models.RentalEquipment;
import org.fenvomex.farmkiosk.viewmodels.RentalEquipmentViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.RentalEquipmentViewAdapter;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.OptionEquipmentProviderFragment;

public class EquipmentProviderEquipmentsViewFragment extends AbstractFragment {

    private SwipeRefreshLayout refresh;
    private RentalEquipmentViewModel viewModel;
    private RentalEquipmentViewAdapter listAdapter;
    /**
     * Handed to the adapter at creation; this fragment never changes it afterwards, and updates
     * arrive through the adapter's clear and setRecords instead.
     */
    private List<RentalEquipment> items = new ArrayList<>();

    /**
     * Read only for the first load in onCreateView, where it is still 0; refresh and search pass 0
     * themselves.
     */
    private int offset = 0;
    private String searchTerm;

    public static EquipmentProviderEquipmentsViewFragment newInstance() {
        return new EquipmentProviderEquipmentsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);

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
        lowerSubmitButton = rootView.findViewById(R.id.lower_submit_button);

        listAdapter = new RentalEquipmentViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // new Random().nextInt(5) yields 0 to 4, so one of five index values is passed to
        // appearanceAnimate each time the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(RentalEquipmentViewModel.class);

        // The adapter is cleared before each update so a new result set replaces the old one
        // rather than adding to it. A null or empty list leaves the adapter empty and shows the
        // no-records layout, e.g. after a search that matches nothing.
        viewModel.getRentalEquipments().observe(this, new Observer<List<RentalEquipment>>() {
            @Override
            public void onChanged(List<RentalEquipment> items) {
                if (items != null && !items.isEmpty()) {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(items);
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
                // Refresh reloads from offset 0 with the current search term; the spinner is
                // stopped right after the request starts, not when the data arrives.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getEquipmentProviderFarmEquipments());
        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddRentalEquipment());
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // The first load runs only after all listeners and labels are in place, using offset 0 and
        // a search term that is still null.
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lower_submit_button:
                // A null rentalEquipmentId is what makes FormEquipmentFragment open in create mode.
                ActivityHolder.getInstance().rentalEquipmentId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormEquipmentFragment.newInstance());
                break;

            case R.id.search_button:
                // String.valueOf turns the field's Editable into its text; the search always
                // restarts at offset 0 so the first page of matches is shown.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;

            case R.id.xmark:
                // Clearing only resets the field and the stored term; no reload runs, so the list
                // keeps its last results until the next search, refresh or scroll load.
                searchField.setText(null);
                searchTerm = null;
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // The scrolling flag is passed to the service as given; the inherited NUM_ITEMS_PAGE sets
        // how many records one call asks for.
        new EquipmentProviderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                .getRentalEquipments(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back returns to the equipment provider menu.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionEquipmentProviderFragment.newInstance());
    }

}
