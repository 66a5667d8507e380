/*
 * Shows the payment transactions of an admin purchase order as an animated, swipe-to-refresh list.
 * onCreateView binds the views, builds the adapter around the items list and subscribes to the
 * view model's LiveData; each emission replaces the adapter's rows or shows the empty-state panel.
 * Swipe refresh and the search button both call runWebService with offset 0, which in this class
 * has an empty body. The fragment registers itself and its container in the ActivityHolder
 * singleton, and the back key returns to AdminPurchaseOrdersViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab;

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
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionAdminPurchaseOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.AdminPurchaseOrdersViewFragment;

public class AdminPurchaseOrderPaymentTransactionsFragment extends AbstractFragment {

    /**
     * Backing list handed to the adapter when it is built; later changes arrive through
     * listAdapter.clear and setRecords.
     */
    private List<PaymentTransaction> items = new ArrayList<>();
    private PaymentTransactionViewModel viewModel;
    private PaymentTransactionAdminPurchaseOrderViewAdapter listAdapter;
    /**
     * Offset for the first runWebService call; no shown code changes it from 0.
     */
    private int offset = 0;
    private LinearLayout searchLayout;
    /**
     * Holds the text captured when the search button is pressed.
     */
    private String searchTerm;
    private SwipeRefreshLayout refresh;

    public static AdminPurchaseOrderPaymentTransactionsFragment newInstance() {
        return new AdminPurchaseOrderPaymentTransactionsFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._list, container, false);
        // Publishes the container and this fragment on the shared ActivityHolder so other screens'
        // helpers can reach the active fragment; the next fragment's onCreateView overwrites both.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        //dynamic listview components
        dynamicListView = rootView.findViewById(R.id.animated_listview);
        // utilities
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


        // Both branches of the conditional yield getFragmentManager(), so the adapter receives
        // null only when the manager itself is null.
        listAdapter = new PaymentTransactionAdminPurchaseOrderViewAdapter(
                (getFragmentManager() != null ? getFragmentManager() : null),
                getActivity(),
                items,
                permissionUtil,
                resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) passes a value from 0 to 4, so the appearance animation can differ on each
        // open.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, (new Random()).nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        //It is used to populate the View Model in observing the LiveData
        viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        // The observer is tied to this fragment's lifecycle, so callbacks stop once the fragment
        // is destroyed.
        viewModel.getPaymentTransactions().observe(this, new Observer<List<PaymentTransaction>>() {
            @Override
            public void onChanged(List<PaymentTransaction> records) {
                // Null and an empty list are handled alike, by clearing the rows and showing the
                // no-records panel. A non-empty list clears before setRecords, so the rows are
                // replaced, not appended.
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
        refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Restarts at offset 0. The refreshing spinner is turned off right after
                        // the call rather than when data arrives.
                        runWebService(0, false);
                        listAdapter.notifyDataSetChanged();
                        refresh.setRefreshing(false);
                    }
                }
        );

        // The search bar and the shared floating menu start hidden on this screen.
        searchLayout.setVisibility(View.GONE);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        //run web service with offset
        this.runWebService(offset, false);

        return rootView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xmark:
                // Clearing the field does not rerun the search, and searchTerm keeps its last
                // value.
                searchField.setText(null);
                break;

            case R.id.search_button:
                searchTerm = String.valueOf(searchField.getText());
                // A new search always starts from the first page.
                runWebService(0,false);
                break;

            default:
                break;

        }
    }

    /**
     * Left empty in this fragment, so calls from refresh, search and onCreateView do no work here.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    /**
     * Runs the base handling first, then replaces this screen with the purchase order list.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminPurchaseOrdersViewFragment.newInstance());
    }
}
