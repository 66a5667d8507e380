/*
 * Shows the items of buyer purchase orders in an animated DynamicListView, with an optional search
 * term and paged requests. Requests go out only through runWebService, which hands the search
 * term, the offset and NUM_ITEMS_PAGE to a BuyerOrderService. Rows reach the list only through the
 * BuyerProductViewModel observer, which either fills the adapter or shows the no-records layout.
 * Search, clear and pull-to-refresh all lead back to runWebService. Back returns to the purchase
 * orders screen.
 */
package org.fenvomex.farmkiosk.views.profile.buyer.orders;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.BuyerOrderService;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;
import org.fenvomex.farmkiosk.viewmodels.BuyerProductViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.PurchaseOrderItemViewAdapter;

public class BuyerPurchaseOrderItemsViewFragment extends AbstractFragment {

    /**
     * This list starts empty and the adapter is built on it; after that the observer changes the
     * shown rows through clear and setRecords.
     */
    private List<BuyerProduct> items = new ArrayList<>();
    private PurchaseOrderItemViewAdapter listAdapter;
    private BuyerProductViewModel viewModel;
    private SwipeRefreshLayout refresh;
    /**
     * This field is private and is never reassigned in this class, so the first load always asks
     * from offset 0.
     */
    private int offset = 0;
    /**
     * Null until a search runs. Once set, it goes with every later request, so refreshes keep the
     * last filter.
     */
    private String searchTerm;

    public BuyerPurchaseOrderItemsViewFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment BuyerPurchaseOrderItemsViewFragment.
     */
    public static BuyerPurchaseOrderItemsViewFragment newInstance() {
        return new BuyerPurchaseOrderItemsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // rootView, dynamicListView and the search widgets are inherited fields, filled here from
        // the shared list layout.
        rootView = inflater.inflate(R.layout._list, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
        // The session manager must exist before the label and permission helpers, because both
        // getInstance calls take it.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        noRecordsFoundLayout = (LinearLayout) rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = (TextView) rootView.findViewById(R.id.no_records_found);
        searchButton = (TextView) rootView.findViewById(R.id.search_button);
        searchField = (EditText) rootView.findViewById(R.id.searchField);
        xmark = (TextView) rootView.findViewById(R.id.xmark);
        // The adapter receives the permission and label helpers as well as the row list, so those
        // helpers must already be set at this point.
        listAdapter = new PurchaseOrderItemViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // Passes a random int from 0 to 4, along with the adapter, to the list's appearance setup.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        // ViewModelProviders.of(this) scopes the view model to this fragment. Observing with this
        // as the owner ties delivery to the fragment's lifecycle.
        viewModel = ViewModelProviders.of(this).get(BuyerProductViewModel.class);
        viewModel.getBuyerProducts().observe(this, new Observer<List<BuyerProduct>>() {
            @Override
            public void onChanged(List<BuyerProduct> records) {
                // Null and empty lists are handled the same way: the adapter is cleared and the
                // no-records layout is shown. For example, a list of three records hides the
                // layout and sets three rows.
                if(records != null && !records.isEmpty()) {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                }
                else {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });


        refresh = rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at offset 0 as a non-scrolling load, and it keeps
                // searchTerm. setRefreshing(false) runs as soon as the request call returns, so
                // the spinner does not wait for the observer.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // Hides the floating menu that the buyer home screen shows.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderBuyerOrderItems());
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        // This first request runs after the observer and the listeners are registered.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_button:
                // String.valueOf turns the field's text into a string, so an empty field gives an
                // empty term, not null. A search always starts again from offset 0.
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
    public void runWebService(int offset, boolean scrolling) {
        // A new service is built on every call, and the scrolling flag is passed through unchanged.
        BuyerOrderService buyerOrderService = new BuyerOrderService(
                true, ActivityHolder.getInstance().application,
                getFragmentManager(), scrolling);
        buyerOrderService.getBuyerPurchaseOrderItems(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup pendingDismissedListView,
                          int[] dismissedListPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always opens a new purchase orders screen, the screen whose submit button leads
        // here.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakePurchaseOrdersViewFragment.newInstance());

    }

}
