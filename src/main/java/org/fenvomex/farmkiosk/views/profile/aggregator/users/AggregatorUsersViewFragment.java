/*
 * Shows an aggregator's sub user accounts as a searchable list with pull-to-refresh and a button
 * to register a new sub user. onCreateView sets up the views, session helpers and adapter,
 * subscribes the adapter to the AggregatorUserAccountViewModel's account list, and then sends the
 * first request. Rows appear only through that observer, because the service call's return value
 * is never used. The search button and the swipe refresh reload from offset 0 using the current
 * searchTerm, and the submit button clears the shared userAccountId before it opens
 * FormAggregatorUserFragment.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.users;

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
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;
import org.fenvomex.farmkiosk.viewmodels.AggregatorUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AggregatorUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.aggregator.OptionAggregatorFragment;

public class AggregatorUsersViewFragment extends AbstractFragment {

    /**
     * Starts empty and is given to the adapter when the adapter is built; the observer fills it
     * later through setRecords.
     */
    private List<AggregatorUserAccount> items = new ArrayList();
    private AggregatorUserAccountViewAdapter listAdapter;
    private AggregatorUserAccountViewModel viewModel;
    /**
     * Stays null until a search is made and goes back to null after the clear mark; every request
     * sends its current value.
     */
    private String searchTerm;

    /**
     * Nothing in this class changes this value, so the first load always asks for the page that
     * starts at 0.
     */
    private int offset = 0;
    private SwipeRefreshLayout refresh;

    // statics
    public static AggregatorUsersViewFragment newInstance() {
        return new AggregatorUsersViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the layout that also holds the lower submit button looked up below.
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);

        // Places the container and this fragment on the shared ActivityHolder singleton; unlike
        // the payments screen, it leaves isFromMainAggregatorPayments at whatever value it already
        // had.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        this.dynamicListView = rootView.findViewById(R.id.animated_listview);

        // The session manager must be created before the label and permission helpers, which take
        // it as an argument, and the adapter and every label set below depend on those helpers.
        this.sessionManager = new SessionDataManager(getActivity().getApplication());
        this.loggedInUser = sessionManager.getSessionData();
        this.resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        this.permissionUtil = PermissionUtil.getInstance(sessionManager);

        this.noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        this.noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        this.searchField = rootView.findViewById(R.id.searchField);
        this.xmark = rootView.findViewById(R.id.xmark);
        lowerSubmitButton = rootView.findViewById(R.id.lower_submit_button);

        // @adapter.
        this.listAdapter = new AggregatorUserAccountViewAdapter(
                getFragmentManager(), this.getActivity(), items, permissionUtil, resolveLabelUtil);
        this.listAdapter.notifyDataSetChanged();

        // The second argument is a random value from 0 to 4, drawn again each time the view is
        // created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        this.dynamicListView.setOnScrollListener(onScrollListener());

        // The view model is scoped to this fragment, so the observer registered here watches the
        // same account list for the fragment's lifetime.
        this.viewModel = ViewModelProviders.of(this).get(AggregatorUserAccountViewModel.class);
        this.viewModel.getUserAccounts().observe(this, new Observer<List<AggregatorUserAccount>>() {
            @Override
            public void onChanged(List<AggregatorUserAccount> records) {
                // A null list and an empty list both show the no-records layout; clear runs first
                // in both branches, so rows from the previous result never stay on screen next to
                // the new records or the empty message.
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
        // soon as runWebService returns, not when the data arrives.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(
                resolveLabelUtil.getHeaderAgroProcessorSubUserAccounts());
        // The lower button gets its register label here and sends its clicks to onClick, as do the
        // search button and the clear mark.
        this.lowerSubmitButton.setText(resolveLabelUtil.getButtonRegisterSubUserAccount());
        this.lowerSubmitButton.setOnClickListener(this);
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
                // Clearing the field also forgets searchTerm but does not reload the list; the next
                // refresh lists everything again.
                this.searchField.setText(null);
                this.searchTerm = null;
                break;
            case R.id.lower_submit_button:
                // Resets the shared userAccountId before the form opens, so no id from an account
                // chosen earlier is left on the holder.
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormAggregatorUserFragment.newInstance());
                break;
            case R.id.search_button:
                // If the field is empty, the search sends an empty string rather than null.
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
        // A new service is built for each request, the scrolling flag goes to the constructor, and
        // the getter's return value is ignored because results arrive through the view model.
        new AggregatorService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                .getAggregatorSubAccounts(getActivity(), this.searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onBackPressed() {
        // The base class's back handling runs first, then the app navigates to the aggregator
        // options screen.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionAggregatorFragment.newInstance());
    }
}
