/*
 * Shows payment transactions as a list bound to the LiveData of PaymentTransactionViewModel,
 * reached by going back from or alongside the owner's order screens. Its setup mirrors the orders
 * list: the views are wired, session helpers are built and an observer swaps the adapter's rows.
 * The search bar is hidden and no title is set. Creation, refresh and search each call
 * runWebService. Back leads to the owner's orders list.
 */
package org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.viewmodels.PaymentTransactionViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionOwnerEquipmentOrderViewAdapter;

public class OwnerEquipmentOrderPaymentTransactionsFragment extends AbstractFragment {

    private PaymentTransactionOwnerEquipmentOrderViewAdapter listAdapter;
    /**
     * Starts empty and is handed to the adapter; later rows go through the adapter's clear and
     * setRecords.
     */
    private List<PaymentTransaction> items = new ArrayList<>();
    private PaymentTransactionViewModel viewModel;
    private SwipeRefreshLayout refresh;
    /**
     * Looked up only so it can be hidden; its search button and xmark still get listeners.
     */
    private LinearLayout searchLayout;
    private String searchTerm;
    private int offset = 0;

    public OwnerEquipmentOrderPaymentTransactionsFragment() { }

    public static OwnerEquipmentOrderPaymentTransactionsFragment newInstance() {
        return new OwnerEquipmentOrderPaymentTransactionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        // Registering this fragment and its container on ActivityHolder makes it the current
        // screen for code using that singleton.
        ActivityHolder.getInstance()._abstractFragment = this;

        dynamicListView = rootView.findViewById(R.id.animated_listview);

        // Session data is read first because the label and permission helpers are built from
        // sessionManager.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        searchLayout = rootView.findViewById(R.id.search_layout);
        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        searchField = rootView.findViewById(R.id.searchField);
        xmark = rootView.findViewById(R.id.xmark);

        // Unlike the orders list, the adapter is used as it is, with no per-row click handling
        // added here.
        listAdapter = new PaymentTransactionOwnerEquipmentOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);

        // Each update clears the adapter before filling it. Null and empty lists both end with an
        // empty list and the no-records message showing.
        viewModel.getPaymentTransactions().observe(this, new Observer<List<PaymentTransaction>>() {
            @Override
            public void onChanged(List<PaymentTransaction> records) {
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
        refresh = rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(){
                // A refresh asks again from offset 0 and stops the spinner straight after
                // runWebService returns.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // This fragment sets no title of its own, so the activity keeps the title the previous
        // screen gave it.
        searchLayout.setVisibility(View.GONE);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        // The first load uses the offset field, which is still 0 here.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onDismiss(final ViewGroup listView, final int[] reverseSortedPositions) { }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                // An empty field yields an empty string, not null, and the search restarts at
                // offset 0.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Only the text is cleared; searchTerm keeps its last value.
                searchField.setText(null);
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling){
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always opens a new owner orders list rather than returning to any tab screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), EquipmentProviderOrdersViewFragment.newInstance());
    }
}
