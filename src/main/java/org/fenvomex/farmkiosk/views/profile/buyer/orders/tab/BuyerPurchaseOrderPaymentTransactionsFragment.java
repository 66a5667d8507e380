/*
 * Lists the payment transactions tied to a buyer's purchase orders in an animated list driven by a
 * Room view model. onCreateView inflates the common list layout, rebuilds the session helpers and
 * wires an adapter to the items list. It then observes the view model's LiveData, whose emissions
 * either repopulate the adapter or reveal the no-records panel. Search, clear and swipe-to-refresh
 * all lead to runWebService starting at offset zero, and going back opens the make-purchase-orders
 * screen.
 */
package org.fenvomex.farmkiosk.views.profile.buyer.orders.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.viewmodels.PaymentTransactionViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionBuyerPurchaseOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.MakePurchaseOrdersViewFragment;

public class BuyerPurchaseOrderPaymentTransactionsFragment extends AbstractFragment {
    /**
     * The adapter receives this list when it is created; new data comes in through the adapter's
     * clear and setRecords calls in the observer below, not by editing this list.
     */
    private List<PaymentTransaction> items = new ArrayList<>();
    private int offset = 0;
    private PaymentTransactionBuyerPurchaseOrderViewAdapter listAdapter;
    private SwipeRefreshLayout refresh;
    private LinearLayout searchLayout;
    /**
     * Set only from the search button's handler; the x mark empties the field but keeps whatever
     * text was captured last.
     */
    private String searchTerm;
    private PaymentTransactionViewModel viewModel;

    public static BuyerPurchaseOrderPaymentTransactionsFragment newInstance() {
        return new BuyerPurchaseOrderPaymentTransactionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout._list, container, false);
        // Stores the container and this fragment on the ActivityHolder singleton, so any code
        // reading them later treats this tab as the active screen.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);

        // Inherited helper fields are recreated on each view creation; the label and permission
        // utilities come from getInstance with this session manager.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        searchLayout = (LinearLayout)rootView.findViewById(R.id.search_layout);
        noRecordsFoundLayout = (LinearLayout)rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = (TextView)rootView.findViewById(R.id.no_records_found);
        searchButton = (TextView)rootView.findViewById(R.id.search_button);
        searchField = (EditText)rootView.findViewById(R.id.searchField);
        xmark = (TextView)rootView.findViewById(R.id.xmark);

        //adapter initialization
        listAdapter = new PaymentTransactionBuyerPurchaseOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // new Random().nextInt(5) yields 0 to 4 afresh on each view creation, so appearanceAnimate
        // can receive a different argument each time.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        //end adapter initialization

        dynamicListView.setOnScrollListener(onScrollListener());

        //room live data
        viewModel = ViewModelProviders.of(BuyerPurchaseOrderPaymentTransactionsFragment.this).get(PaymentTransactionViewModel.class);
        // Using the fragment as lifecycle owner means callbacks arrive only while it is active and
        // stop once it is destroyed.
        viewModel.getPaymentTransactions().observe(BuyerPurchaseOrderPaymentTransactionsFragment.this, new Observer<List<PaymentTransaction>>() {
            @Override
            public void onChanged(@Nullable List<PaymentTransaction> records) {
                // The adapter is cleared in both cases; a null or empty list therefore shows the
                // no-records panel with no leftover rows, and a non-empty list hides it and sets
                // the records.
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
        //end room live data

        refresh = (SwipeRefreshLayout)rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        runWebService(0, false);
                        listAdapter.notifyDataSetChanged();
                        // Refreshing is switched off right after the call inside this callback
                        // returns, not when the view model next emits.
                        refresh.setRefreshing(false);
                    }
                });

        searchLayout.setVisibility(View.GONE);
        // Requires fabMenu to be set on ActivityHolder beforehand, otherwise this throws a
        // NullPointerException.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        runWebService(offset, false);

        return rootView;
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xmark:
                searchField.setText(null);
                break;
            case R.id.search_button:
                // Takes the field text as the new search term and reruns from offset 0, ignoring
                // the offset field.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakePurchaseOrdersViewFragment.newInstance());
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
    }

    @Override
    public void onDismiss(@NonNull ViewGroup listView, @NonNull int[] reverseSortedPositions) {

    }
}
