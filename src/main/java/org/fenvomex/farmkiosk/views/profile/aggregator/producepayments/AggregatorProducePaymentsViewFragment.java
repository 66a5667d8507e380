/*
 * Shows an aggregator's farmer produce payment transactions as a searchable list with
 * pull-to-refresh. onCreateView sets up the views, session helpers and adapter, subscribes the
 * adapter to the PaymentTransactionViewModel's transaction list, and then sends the first request.
 * Rows reach the adapter only through that observer, because runWebService ignores whatever the
 * service call returns. The search button and the swipe refresh both call runWebService with
 * offset 0, and each request carries the current searchTerm and the page size NUM_ITEMS_PAGE.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.producepayments;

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
import org.fenvomex.farmkiosk.repository.service.impl.AggregatorService;
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.viewmodels.PaymentTransactionViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionAggregatorFarmerProduceViewAdapter;
import org.fenvomex.farmkiosk.views.profile.aggregator.OptionAggregatorFragment;

public class AggregatorProducePaymentsViewFragment extends AbstractFragment {

    /**
     * Starts empty and is given to the adapter when the adapter is built; the observer later
     * supplies the records through setRecords.
     */
    private List<PaymentTransaction> items = new ArrayList();
    private PaymentTransactionAggregatorFarmerProduceViewAdapter listAdapter;
    private PaymentTransactionViewModel viewModel;
    /**
     * Stays null until a search is made and goes back to null when the clear mark is tapped; every
     * request, including the first load and each refresh, sends its current value.
     */
    private String searchTerm;

    /**
     * Nothing in this class changes this value, so the first load always starts at offset 0.
     */
    private int offset = 0;
    private SwipeRefreshLayout refresh;

    // statics
    public static AggregatorProducePaymentsViewFragment newInstance() {
        return new AggregatorProducePaymentsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list, container, false);

        // Places the container and this fragment on the shared ActivityHolder singleton, and marks
        // the aggregator payments screen as the source by setting isFromMainAggregatorPayments to
        // true.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().isFromMainAggregatorPayments = true;
        this.dynamicListView = rootView.findViewById(R.id.animated_listview);

        // The session manager has to exist first because the label and permission helpers are
        // built from it, and the adapter and the label texts set below both need those helpers.
        this.sessionManager = new SessionDataManager(getActivity().getApplication());
        this.loggedInUser = sessionManager.getSessionData();
        this.resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        this.permissionUtil = PermissionUtil.getInstance(sessionManager);

        this.noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        this.noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        this.searchField = rootView.findViewById(R.id.searchField);
        this.xmark = rootView.findViewById(R.id.xmark);

        // @adapter.
        this.listAdapter = new PaymentTransactionAggregatorFarmerProduceViewAdapter(
                getFragmentManager(), this.getActivity(), items, permissionUtil, resolveLabelUtil);
        this.listAdapter.notifyDataSetChanged();

        // The second argument is a random value from 0 to 4, drawn again each time the view is
        // created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        this.dynamicListView.setOnScrollListener(onScrollListener());

        // The view model is scoped to this fragment, so the same instance and its observed list
        // stay in use for as long as the fragment lives.
        this.viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        this.viewModel.getPaymentTransactions().observe(this, new Observer<List<PaymentTransaction>>() {
            @Override
            public void onChanged(List<PaymentTransaction> records) {
                // A null list and an empty list are handled the same way; clear runs in both
                // branches, so the rows from an earlier result are removed before new records are
                // set or the no-records message is shown.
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

        // @refresh.
        refresh = rootView.findViewById(R.id.refresh);
        // A pull reloads from offset 0 with the current searchTerm, and the spinner is hidden as
        // soon as runWebService returns rather than when the records arrive.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // Hides the activity's shared floating menu and sets the screen title from the resolved
        // label.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil
                .getAgroProcessorSubMenuFarmerProducePayments());
        this.noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        this.xmark.setOnClickListener(this);

        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                this.searchField.setText(null);
                this.searchTerm = null;
                break;
            case R.id.search_button:
                // If the field is empty, this sends an empty string rather than null.
                this.searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
        }
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // A new service is created for each call, and the scrolling flag goes to its constructor
        // instead of to the request.
        new AggregatorService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                .getAggregatorFarmerProducePayments(getActivity(), this.searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onBackPressed() {
        // The base class's handling runs first, then the app navigates back to the aggregator
        // options screen.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionAggregatorFragment.newInstance());
    }
}
