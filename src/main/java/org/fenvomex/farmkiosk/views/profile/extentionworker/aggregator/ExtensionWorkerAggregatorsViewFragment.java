/*
 * Shows a searchable, pull-to-refresh list of aggregator accounts and opens the form for
 * registering a new one. onCreateView wires the views and then asks for the first page through
 * runWebService. Rows reach the adapter only through the observer on the view model's user-account
 * LiveData, not through the request call itself. Search and refresh both ask again from offset 0
 * with the current searchTerm, so a search stays applied on refresh until the clear button forgets
 * it. The shared ActivityHolder singleton carries the container, the current fragment and the
 * selected account id between screens.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.aggregator;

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
import org.fenvomex.farmkiosk.repository.service.impl.ExtensionWorkerService;
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;
import org.fenvomex.farmkiosk.viewmodels.AggregatorUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.ExtensionWorkerUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.extentionworker.OptionExtensionWorkerFragment;

public class ExtensionWorkerAggregatorsViewFragment extends AbstractFragment {

    /**
     * Backing list handed to the adapter when it is built. The observer then changes the shown
     * rows through the adapter's clear and setRecords, not through this reference.
     */
    private List<AggregatorUserAccount> items = new ArrayList<>();
    private AggregatorUserAccountViewModel viewModel;
    private ExtensionWorkerUserAccountViewAdapter listAdapter;
    /**
     * Starting offset for the first request. Nothing here changes it, so the initial load starts
     * at 0.
     */
    private int offset = 0;
    /**
     * Search filter sent with each request. It is null until a search is made and is reset to null
     * by the clear button. An empty search field gives an empty string, not null.
     */
    private String searchTerm;
    private SwipeRefreshLayout refresh;

    public static ExtensionWorkerAggregatorsViewFragment newInstance() {
        return new ExtensionWorkerAggregatorsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        // The container and this fragment are published on the shared holder before any request
        // runs, so code that reads them through the singleton sees this screen.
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

        listAdapter = new ExtensionWorkerUserAccountViewAdapter(
                getFragmentManager(),
                getActivity(),
                items,
                permissionUtil,
                resolveLabelUtil);

        listAdapter.notifyDataSetChanged();
        // The random value, from 0 to 4, is passed on to the appearance animation, so it can
        // differ each time the screen opens.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(AggregatorUserAccountViewModel.class);
        // Every emission replaces the rows. Clearing first stops old records from staying, then
        // either the new list is loaded or, for null or empty, the list stays empty and the
        // no-records layout is shown.
        viewModel.getUserAccounts().observe(this, new Observer<List<AggregatorUserAccount>>() {
            @Override
            public void onChanged(List<AggregatorUserAccount> records) {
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

        refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        // Pull-to-refresh reloads the first page with the current searchTerm. The spinner is
        // stopped right after the request is started, not when its results arrive.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuAggregators());

        lowerSubmitButton.setText(resolveLabelUtil.getButtonRegisterAccount());
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // First load, with searchTerm still null because no search has been made yet.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.search_button) {
            // String.valueOf turns the Editable into plain text. A search always restarts from
            // offset 0.
            searchTerm = String.valueOf(searchField.getText());
            runWebService(0, false);
        } else if (id == R.id.xmark) {
            // Clearing the field also forgets searchTerm, so a refresh lists everything again.
            searchField.setText(null);
            searchTerm = null;
        } else if (id == R.id.lower_submit_button) {
            // Clearing the shared id makes the form start empty and register a new account instead
            // of updating one.
            ActivityHolder.getInstance().userAccountId = null;
            AppUtils.getInstance().navigateFragment(
                    getFragmentManager(),
                    FormExtensionWorkerAggregatorFragment.newInstance()
            );
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // A new service is made for every call. The scrolling flag goes to its constructor, while
        // the search term, the offset and the page size NUM_ITEMS_PAGE go to the request.
        ExtensionWorkerService extensionWorkerService = new ExtensionWorkerService(
                true,
                ActivityHolder.getInstance().application,
                getFragmentManager(),
                scrolling);
        extensionWorkerService.getExtensionWorkerAggregators(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, this always goes to the extension-worker options
        // screen.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(
                getFragmentManager(),
                OptionExtensionWorkerFragment.newInstance()
        );
    }
}
