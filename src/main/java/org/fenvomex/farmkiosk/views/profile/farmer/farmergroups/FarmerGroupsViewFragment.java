/*
 * Shows the farmer groups as a searchable, animated list that also refreshes on swipe. Rows arrive
 * through FarmerGroupViewModel's live data: each change clears the adapter, then either loads the
 * new records or shows the no-records message when the list is null or empty. Fetches go through
 * runWebService, which builds a FarmerService with the current searchTerm, an offset and
 * NUM_ITEMS_PAGE; onCreateView calls it once at offset zero, and the search button and swipe
 * refresh call it again from zero. searchTerm is shared state: set by the search button, cleared
 * by the x mark, and read by every fetch.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmergroups;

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
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.room.models.FarmerGroup;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.FarmerGroupViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;

public class FarmerGroupsViewFragment extends AbstractFragment  {
    private FarmerGroupViewModel viewModel;
    private SwipeRefreshLayout refresh;
    /**
     * The adapter is built over this list, which starts empty; rows come in later through
     * setRecords in the observer.
     */
    private List<FarmerGroup> items = new ArrayList<>();
    private FarmerGroupViewAdapter listAdapter;
    /**
     * Stays 0 in this class, so the first fetch in onCreateView always asks for the first page.
     */
    private int offset = 0;
    /**
     * Null until a search is run, so the first fetch sends a null term.
     */
    private String searchTerm;

    public static FarmerGroupsViewFragment newInstance() {

        return new FarmerGroupsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list, container, false);
        // Replaces the holder entries left by the previous screen with this fragment and its
        // container.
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

        listAdapter = new FarmerGroupViewAdapter(getFragmentManager(),getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        //alternate animations
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5),listAdapter);
        //handle on scroll to detect end of list
        dynamicListView.setOnScrollListener(onScrollListener());

        //Fetch list items from local db if any
        viewModel = ViewModelProviders.of(this).get(FarmerGroupViewModel.class);
        // The observer is tied to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        viewModel.getFarmerGroups().observe(this, new Observer<List<FarmerGroup>>() {
            @Override
            public void onChanged(List<FarmerGroup> records) {
                if(records!=null && !records.isEmpty()){
                    // Clearing first means a new emission replaces the rows rather than appending
                    // to them.
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                }else{
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        // The spinner is hidden right after the request is started, not when its result arrives;
        // new rows reach the list through the observer above.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offset 0 restarts from the first page but keeps the current searchTerm, so a
                // refresh after a search stays filtered.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        //set header and labels
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmerGroups());
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        //Set click listeners
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        //Fetch from api with offset zero
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.search_button:
                // For example, typing maize and tapping search stores maize, fetches its first
                // page, and keeps that term for later refreshes until the x mark is tapped.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
            default:
                break;
        }


    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // A new service is built per call. scrolling is passed through, and the page size
        // comes from NUM_ITEMS_PAGE.
        FarmerService farmerService = new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager(),scrolling);
        farmerService.getFarmerGroups(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }



    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    /**
     * After the base handling, back always returns to a new farmer menu rather than to the
     * previous back-stack entry.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmerFragment.newInstance());
    }


}
