/*
 * Lists the collections of a purchase order in an animated list, and offers a button to add a new
 * collection. onCreateView binds the shared list layout, creates the adapter over a local list,
 * and observes the collection LiveData from PurchaseOrderCollectionViewModel. Each change either
 * replaces the adapter's rows or shows the empty-state layout. runWebService has an empty body
 * here, so the initial call, swipe refresh and search all leave the list to that observer. The
 * fragment registers itself in ActivityHolder, handles clicks for its buttons in onClick, and
 * returns to the purchase orders view on back.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab;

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
import org.fenvomex.farmkiosk.room.models.PurchaseOrderCollection;
import org.fenvomex.farmkiosk.viewmodels.PurchaseOrderCollectionViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminPurchaseOrderCollectionViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.AdminPurchaseOrdersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.forms.FormAddPurchaseOrderProduceFragment;

public class AdminPurchaseOrderCollectionsFragment extends AbstractFragment {

    private PurchaseOrderCollectionViewModel viewModel;
    private LinearLayout searchLayout;
    private SwipeRefreshLayout refresh;
    private AdminPurchaseOrderCollectionViewAdapter listAdapter;
    /**
     * Paging start; only the first runWebService call reads it, passing 0.
     */
    private int offset = 0;
    /**
     * Set from the search field when search is tapped; no shown code reads it afterwards.
     */
    private String searchTerm;

    /**
     * Backing list that the adapter receives at construction.
     */
    private List<PurchaseOrderCollection> items =
            new ArrayList<>();

    public static AdminPurchaseOrderCollectionsFragment newInstance() {
        return new AdminPurchaseOrderCollectionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // rootView, dynamicListView and the search and empty-state views are fields inherited from
        // AbstractFragment.
        rootView = inflater.inflate(R.layout._list_and_submit_button, container,
                false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        dynamicListView = rootView.findViewById(R.id.animated_listview);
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
        lowerSubmitButton = rootView.findViewById(R.id.lower_submit_button);

        listAdapter = new AdminPurchaseOrderCollectionViewAdapter(getFragmentManager(),
                getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // The animation style index is random, from 0 to 4, so nextInt(5) never yields 5.
        AppUtils.getInstance().appearanceAnimate(dynamicListView,
                new Random().nextInt(5), listAdapter);

        // The scroll listener comes from the base class.
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(PurchaseOrderCollectionViewModel.class);
        // Tied to this fragment's lifecycle. Clearing before setRecords makes each update replace
        // the rows rather than add to them. A null or empty list clears the rows and shows the
        // no-records layout.
        viewModel.getPurchaseOrderCollections().observe(this, new Observer<List<PurchaseOrderCollection>>() {
            @Override
            public void onChanged(List<PurchaseOrderCollection> records) {
                if (records != null && !records.isEmpty()) {
                    listAdapter.clear();
                    AdminPurchaseOrderCollectionsFragment.this.noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                } else {
                    listAdapter.clear();
                    AdminPurchaseOrderCollectionsFragment.this.noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // swipe to refresh
        refresh = rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Asks for a fresh load from offset 0. The spinner is stopped right away
                        // instead of after the load finishes.
                        runWebService(0, false);
                        listAdapter.notifyDataSetChanged();
                        refresh.setRefreshing(false);
                    }
                }
        );

        // The search bar is hidden, but its buttons still get listeners below.
        searchLayout.setVisibility(View.GONE);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddFarmerProduce());
        // This fragment is the click listener for the add, search and clear buttons; onClick tells
        // them apart by view id.
        lowerSubmitButton.setOnClickListener(this);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lower_submit_button:
                // A blank collection id makes the form add a new collection.
                ActivityHolder.getInstance().purchaseOrderCollectionId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(),
                        FormAddPurchaseOrderProduceFragment.newInstance());
                break;
            case R.id.search_button:
                // Stores the typed text and asks for results from offset 0, not from the current
                // offset.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Only empties the field; the stored searchTerm and the list stay as they were.
                searchField.setText(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, navigates explicitly to the purchase orders view.
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
                AdminPurchaseOrdersViewFragment.newInstance());
    }
}
