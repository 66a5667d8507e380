/*
 * Shows the registered farmers as a searchable, pull-to-refresh list, with a button that opens the
 * add-farmer form. onCreateView fills the shared base-class fields, builds the adapter over an
 * empty list, subscribes to the view model's farmer LiveData and then fires the first request
 * through runWebService. Rows are never taken from the service call itself; the list is redrawn
 * only when the observed LiveData emits. Search and refresh both go through runWebService, which
 * always sends the current searchTerm.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.farmers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import org.fenvomex.farmkiosk.room.models.AggregatorFarmer;
import org.fenvomex.farmkiosk.viewmodels.AggregatorFarmerViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AggregatorFarmerViewAdapter;
import org.fenvomex.farmkiosk.views.profile.aggregator.OptionAggregatorFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.forms.FormAggregatorFarmerFragment;

public class AggregatorFarmersViewFragment extends AbstractFragment {

    private AggregatorFarmerViewModel viewModel;
    private AggregatorFarmerViewAdapter listAdapter;
    /**
     * Backing list handed to the adapter when it is built; it starts empty and this fragment never
     * adds to it.
     */
    private List<AggregatorFarmer> items = new ArrayList<>();
    /**
     * Only read once, for the first request in onCreateView; runWebService's own offset parameter
     * hides this field.
     */
    private int offset = 0;
    /**
     * Null until the search button is pressed. Every later load, including pull-to-refresh, reuses
     * the last term until the x mark resets it.
     */
    private String searchTerm;
    private SwipeRefreshLayout refresh;

    public static AggregatorFarmersViewFragment newInstance() {
        return new AggregatorFarmersViewFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        // Registers the container and this fragment as current on the shared ActivityHolder
        // instance.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        dynamicListView = rootView.findViewById(R.id.animated_listview);
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        searchField = rootView.findViewById(R.id.searchField);
        xmark = rootView.findViewById(R.id.xmark);
        lowerSubmitButton = rootView.findViewById(R.id.lower_submit_button);

        listAdapter = new AggregatorFarmerViewAdapter(
                getFragmentManager(),
                getActivity(),
                items,
                permissionUtil,
                resolveLabelUtil
        );
        listAdapter.notifyDataSetChanged();

        // The animation argument is a random int from 0 to 4 inclusive, so it can differ each time
        // the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(AggregatorFarmerViewModel.class);
        viewModel.getAggregatorFarmers().observe(this, new Observer<List<AggregatorFarmer>>() {
            @Override
            public void onChanged(@Nullable List<AggregatorFarmer> records) {
                // Both branches clear the adapter first; only a non-null, non-empty emission hides
                // the no-records layout and loads rows, so a null or empty list leaves the view
                // blank with the message shown.
                if (records != null && !records.isEmpty()) {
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
            public void onRefresh() {
                // Restarts from offset 0 with whatever searchTerm is stored, so after a search a
                // refresh repeats that search rather than listing everyone.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                // The spinner is stopped right after the request is started, not when the observer
                // receives data.
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getAgroProcessorSubMenuRegisteredFarmers());

        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddFarmerAccount());
        lowerSubmitButton.setOnClickListener(this);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // First request, sent with searchTerm still null and offset 0.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lower_submit_button:
                AppUtils.getInstance().navigateFragment(
                        getFragmentManager(),
                        FormAggregatorFarmerFragment.newInstance()
                );
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
            case R.id.search_button:
                // An empty field gives the empty string here, not null, so pressing search with
                // nothing typed still sends a term.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // A new service object is made for every call. The scrolling flag is passed straight
        // through, and the page size is the inherited NUM_ITEMS_PAGE. A call with offset 0
        // therefore asks for the first NUM_ITEMS_PAGE farmers that match searchTerm.
        new AggregatorService(
                true,
                ActivityHolder.getInstance().application,
                getFragmentManager(),
                scrolling
        ).getAggregatorFarmers(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        // After the base handling, back always leads to the aggregator options screen.
        super.onBackPressed();

        AppUtils.getInstance().navigateFragment(
                getFragmentManager(),
                OptionAggregatorFragment.newInstance()
        );
    }

}
