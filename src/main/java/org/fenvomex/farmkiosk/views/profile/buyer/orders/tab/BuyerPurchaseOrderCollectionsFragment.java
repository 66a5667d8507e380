/*
 * Shows the buyer's purchase order collections as an animated list backed by a Room view model.
 * onCreateView inflates the shared list layout, rebuilds the session helpers and attaches an
 * adapter over the items list. It then subscribes to the view model's LiveData: each emission
 * either replaces the adapter's rows or shows the no-records panel. The search, clear and
 * pull-to-refresh controls route into runWebService from offset zero. Pressing back leads to the
 * make-purchase-orders screen.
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
import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;
import org.fenvomex.farmkiosk.viewmodels.PurchaseOrderCollectionViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.PurchaseOrderCollectionViewAdapter;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.MakePurchaseOrdersViewFragment;

public class BuyerPurchaseOrderCollectionsFragment extends AbstractFragment {
    /**
     * Backing list handed to the adapter at construction; later emissions reach the screen through
     * the adapter's clear and setRecords calls, not through edits to this list.
     */
    private List<PurchaseOrderCollection> items = new ArrayList<>();
    private int offset = 0;
    private PurchaseOrderCollectionViewAdapter listAdapter;
    private SwipeRefreshLayout refresh;
    private LinearLayout searchLayout;
    /**
     * Holds the field text captured by the search button; clearing the field with the x mark
     * leaves this value as it was.
     */
    private String searchTerm;
    private PurchaseOrderCollectionViewModel viewModel;

    public static BuyerPurchaseOrderCollectionsFragment newInstance() {
        return new BuyerPurchaseOrderCollectionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout._list, container, false);
        // Publishes the container and this fragment through the ActivityHolder singleton, so code
        // reading those fields afterwards sees this screen as the current one.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);

        // These helpers are fields inherited from AbstractFragment and are rebuilt on every view
        // creation, with the label and permission utilities obtained through getInstance on this
        // session manager.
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
        listAdapter = new PurchaseOrderCollectionViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // A new value from 0 to 4 is drawn on every view creation and passed to appearanceAnimate,
        // so the argument can differ each time the list opens.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        //end adapter initialization

        dynamicListView.setOnScrollListener(onScrollListener());


        //room live data
        viewModel = ViewModelProviders.of(BuyerPurchaseOrderCollectionsFragment.this).get(PurchaseOrderCollectionViewModel.class);
        // Observing with the fragment as lifecycle owner delivers updates only while it is active
        // and drops the observer when it is destroyed.
        viewModel.getPurchaseOrderCollections().observe(BuyerPurchaseOrderCollectionsFragment.this, new Observer<List<PurchaseOrderCollection>>() {
            @Override
            public void onChanged(@Nullable List<PurchaseOrderCollection> records) {
                // Both branches clear the adapter first, so a null or empty emission leaves no
                // stale rows and shows the no-records panel, while a non-empty one hides the panel
                // and loads the new records.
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
                        // The spinner is stopped as soon as the call returns inside this callback,
                        // without waiting for any later emission from the view model.
                        refresh.setRefreshing(false);
                    }
                });

        searchLayout.setVisibility(View.GONE);
        // fabMenu must already be set on ActivityHolder, or this line throws a
        // NullPointerException during view creation.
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
                // Captures the current field text, then reruns from offset 0 whatever the offset
                // field holds.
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
