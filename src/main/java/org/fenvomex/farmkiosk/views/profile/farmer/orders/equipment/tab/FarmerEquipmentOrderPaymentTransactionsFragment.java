/*
 * Shows a farmer's payment transactions for an equipment order as an animated list inside a
 * swipe-to-refresh container. onCreateView binds the views, registers this fragment and its
 * container in the ActivityHolder singleton, and builds the adapter over the items list. Rows
 * reach the list only through the PaymentTransactionViewModel LiveData observer, which either
 * swaps the adapter contents or shows the empty-state layout. The initial load, swipe refresh and
 * search all call runWebService, whose body is empty in this class, so none of them fetches
 * anything from here.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.tab;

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
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.viewmodels.PaymentTransactionViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionFarmerEquipmentOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.MakeEquipmentOrderViewFragment;

public class FarmerEquipmentOrderPaymentTransactionsFragment extends AbstractFragment {

    private LinearLayout searchLayout;
    private PaymentTransactionViewModel viewModel;
    private PaymentTransactionFarmerEquipmentOrderViewAdapter listAdapter;
    /**
     * Starts empty and is handed to the adapter at construction. After that, the observer fills
     * the adapter through clear and setRecords.
     */
    private List<PaymentTransaction> items = new ArrayList<>();
    private SwipeRefreshLayout refresh;
    private String searchTerm;
    /**
     * Offset for the first load only. Refresh and search always pass 0 directly instead of reading
     * this field.
     */
    private int offset = 0;

    public FarmerEquipmentOrderPaymentTransactionsFragment() {
    }

    public static FarmerEquipmentOrderPaymentTransactionsFragment newInstance() {
        FarmerEquipmentOrderPaymentTransactionsFragment fragment = new FarmerEquipmentOrderPaymentTransactionsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list, container, false);
        // Overwrites the singleton's current container and fragment. Whichever fragment created
        // its view most recently is the one that other code reaches through ActivityHolder.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
        sessionManager = new SessionDataManager(this.getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        searchLayout = (LinearLayout) rootView.findViewById(R.id.search_layout);
        noRecordsFoundLayout = (LinearLayout) rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = (TextView) rootView.findViewById(R.id.no_records_found);
        searchButton = (TextView) rootView.findViewById(R.id.search_button);
        searchField = (EditText) rootView.findViewById(R.id.searchField);
        xmark = (TextView) rootView.findViewById(R.id.xmark);

        //Initialize the list adapter and animate the list view
        listAdapter = new PaymentTransactionFarmerEquipmentOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // new Random().nextInt(5) yields a value from 0 to 4 inclusive, so the number passed along
        // with the adapter can differ each time the screen opens.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());


        viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        viewModel.getPaymentTransactions().observe(this, new Observer<List<PaymentTransaction>>() {
            @Override
            public void onChanged(List<PaymentTransaction> records) {
                // Null and an empty list are handled the same way: both clear the adapter and show
                // the no-records layout. This means rows from an earlier emission never stay on
                // screen after an empty one.
                if (records != null && !records.isEmpty()) {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                } else {
                    // Display noRecordsFoundLayout
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refresh = rootView.findViewById(R.id.refresh);

        refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        runWebService(0, false);
                        listAdapter.notifyDataSetChanged();
                        // The spinner is stopped as soon as the calls above return, not when data
                        // arrives. Any new rows reach the list through the observer.
                        refresh.setRefreshing(false);
                    }
                }
        );

        searchLayout.setVisibility(View.GONE);//hide search layout
        // Hides the activity's floating action menu while this list is shown.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        //labels
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        //User Api
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                // Stores the typed text in searchTerm and restarts at offset 0, so results begin
                // from the first page.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing the field does not reload the list; only the search button calls
                // runWebService.
                searchField.setText(null);
                break;
        }
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, navigates to a newly created
        // MakeEquipmentOrderViewFragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeEquipmentOrderViewFragment.newInstance());
    }
}
