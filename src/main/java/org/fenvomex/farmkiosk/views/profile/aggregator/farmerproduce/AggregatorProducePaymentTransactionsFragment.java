/*
 * Shows payment transactions in the farmer produce section, using the same list, refresh and
 * empty-state pattern as the produce list but with the search bar hidden. onCreateView sets the
 * shared isFromMainAggregatorPayments flag to false. It then builds the adapter, attaches the
 * random appearance animation and the inherited scroll listener, and observes
 * PaymentTransactionViewModel. Each change of that live data either fills the adapter or shows the
 * no-records layout. Back navigation returns to the collected farmer produce list.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce;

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
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.viewmodels.PaymentTransactionViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionAggregatorFarmerProduceViewAdapter;

public class AggregatorProducePaymentTransactionsFragment extends AbstractFragment {

    /**
     * Starts empty and is handed to the adapter; the observer changes the rows through the
     * adapter, not through this list.
     */
    private List<PaymentTransaction> items = new ArrayList<>();
    private PaymentTransactionAggregatorFarmerProduceViewAdapter listAdapter;
    private PaymentTransactionViewModel viewModel;

    private SwipeRefreshLayout refresh;

    /**
     * Holds the search controls; it is set to GONE later in onCreateView.
     */
    private LinearLayout searchLayout;

    private int offset = 0;
    private String searchTerm;

    public static AggregatorProducePaymentTransactionsFragment newInstance() {
        return new AggregatorProducePaymentTransactionsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the produce list, no lowerSubmitButton is looked up, so this screen has no add
        // button.
        rootView = inflater.inflate(R.layout._list, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        // Sets the shared flag to false each time this view is built, so a value left by another
        // screen does not carry over while this one is showing.
        ActivityHolder.getInstance().isFromMainAggregatorPayments = false;
        dynamicListView = rootView.findViewById(R.id.animated_listview);

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        //region Initialize objects
        this.searchLayout = rootView.findViewById(R.id.search_layout);
        this.noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        this.noRecordsFoundText = rootView.findViewById(R.id.no_records_found);

        this.searchButton = rootView.findViewById(R.id.search_button);
        this.searchField = rootView.findViewById(R.id.searchField);
        this.xmark = rootView.findViewById(R.id.xmark);
        //endregion

        listAdapter = new PaymentTransactionAggregatorFarmerProduceViewAdapter(getFragmentManager(),
                getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // As on the produce list, one of five animations (nextInt(5) gives 0 to 4) is chosen at
        // random.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        // Scoped to this fragment, so a new fragment instance from back navigation gets its own
        // view model.
        viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        viewModel.getPaymentTransactions().observe(this, new Observer<List<PaymentTransaction>>() {
            @Override
            public void onChanged(List<PaymentTransaction> records) {
                // Clearing before setRecords keeps old rows from mixing with new ones; null or an
                // empty list leaves the list blank and shows the no-records text.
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
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                // The spinner is switched off right away instead of staying visible until data
                // arrives.
                refresh.setRefreshing(false);
            }
        });

        // Search is hidden for this screen, and the floating menu is hidden as it is on the
        // produce list.
        searchLayout.setVisibility(View.GONE);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        //region Add Onclick Listeners
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        this.searchButton.setOnClickListener(this);
        this.xmark.setOnClickListener(this);
        //endregion

        //here we pass 0 as the offset, which will be used for pagination.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                // The typed text is kept in searchTerm; an empty field stores an empty string.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clears only the text field; unlike the produce list, searchTerm keeps its last
                // value.
                searchField.setText(null);
                break;
            default:
                //do nothing
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup recyclerView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back goes to a new collected farmer produce list rather than to the aggregator menu.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AggregatorFarmerProducesViewFragment.newInstance());
    }
}
