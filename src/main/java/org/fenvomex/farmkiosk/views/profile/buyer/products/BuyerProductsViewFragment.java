/*
 * Lists the buyer's products in an animated list with search, pull-to-refresh and a button that
 * opens the add-products form. runWebService returns nothing. The list changes only when the
 * BuyerProductViewModel LiveData emits, and each emission replaces the adapter's rows. An empty or
 * null emission shows the no-records panel instead. searchTerm is shared state: the search button
 * sets it, the x mark clears it, and every request sends it. All views and helpers are bound in
 * onCreateView before the first request.
 */
package org.fenvomex.farmkiosk.views.profile.buyer.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import org.fenvomex.farmkiosk.repository.service.impl.BuyerService;
import org.fenvomex.farmkiosk.room.models.BuyerProduct;
import org.fenvomex.farmkiosk.viewmodels.BuyerProductViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.BuyerProductViewAdapter;
import org.fenvomex.farmkiosk.views.profile.buyer.OptionBuyerFragment;

public class BuyerProductsViewFragment extends AbstractFragment {

    /**
     * Backing list handed to the adapter. It is created in the constructor so it exists before
     * onCreateView builds the adapter.
     */
    private List<BuyerProduct> items;
    private BuyerProductViewAdapter listAdapter;
    /**
     * Null means no filter. It is sent unchanged with every request, including refreshes and the
     * first load.
     */
    private String searchTerm;
    /**
     * Starting offset for the first load. Nothing in this class changes it, so the first load
     * starts at 0.
     */
    private int offset = 0;
    private BuyerProductViewModel viewModel;
    private SwipeRefreshLayout refresh;

    public static BuyerProductsViewFragment newInstance() {
        return new BuyerProductsViewFragment();
    }

    public BuyerProductsViewFragment() {
        items = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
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

        listAdapter = new BuyerProductViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // nextInt(5) yields 0 to 4 as the appearance animation choice, so the animation can differ
        // each time the view is built.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        // The view model is scoped to this fragment. The observer uses the fragment as lifecycle
        // owner, so it stops receiving updates when the fragment is destroyed.
        viewModel = ViewModelProviders.of(this).get(BuyerProductViewModel.class);
        viewModel.getBuyerProducts().observe(this, new Observer<List<BuyerProduct>>() {
            @Override
            public void onChanged(@Nullable List<BuyerProduct> records) {
                // Both branches clear the adapter first, so old rows never mix with new ones. For
                // example, an emission of 3 products hides the panel and shows exactly those 3; an
                // empty list leaves no rows and shows the panel.
                if (records != null && !records.isEmpty()) {
                    BuyerProductsViewFragment.this.listAdapter.clear();
                    BuyerProductsViewFragment.this.noRecordsFoundLayout.setVisibility(View.GONE);
                    BuyerProductsViewFragment.this.listAdapter.setRecords(records);
                } else {
                    BuyerProductsViewFragment.this.listAdapter.clear();
                    BuyerProductsViewFragment.this.noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from offset 0 with the current searchTerm. The spinner is stopped right
                // away, not when data arrives, because the new rows come later through the
                // LiveData observer.
                BuyerProductsViewFragment.this.runWebService(0, false);
                BuyerProductsViewFragment.this.listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuBuyerProducts());
        // The bottom button is labelled for adding products; its click is handled in onClick.
        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddFarmerProduct());
        lowerSubmitButton.setOnClickListener(this);
        this.noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lower_submit_button:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormBuyerProductsFragment.newInstance());
                break;
            case R.id.search_button:
                // Takes a snapshot of the field's text at click time. Later edits have no effect
                // until search is pressed again, and each search restarts from offset 0.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0,false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm but does not reload the list; the next
                // refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Builds a new service for each call and requests one page of NUM_ITEMS_PAGE items
        // starting at offset, filtered by searchTerm. The scrolling flag is forwarded to the
        // service constructor.
        BuyerService buyerService = new BuyerService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
        buyerService.getBuyerProducts(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base back handling, returns to the buyer options screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionBuyerFragment.newInstance());
    }

}
