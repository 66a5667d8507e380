/*
 * Lists land orders for an admin in an animated list that is paged, searchable and
 * swipe-refreshable. onCreateView sets ActivityHolder.fromAdmin, registers this fragment and its
 * container in that singleton, sets the activity title and subscribes to the LandOrderViewModel
 * LiveData. Each emission the observer receives replaces the adapter rows or shows a no-records
 * message. Every load goes through runWebService, which asks a new LandOrderService for one page
 * of admin land orders filtered by the current searchTerm. The search button restarts from offset
 * 0, the clear mark forgets the term, and Back returns to OptionFarmKioskOrdersFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.LandOrderService;
import org.fenvomex.farmkiosk.room.models.LandOrder;
import org.fenvomex.farmkiosk.viewmodels.LandOrderViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminLandOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskOrdersFragment;

public class AdminLandOrderViewFragment extends AbstractFragment {

    /**
     * Empty backing list given to the adapter at construction; the observer fills the adapter
     * through setRecords instead.
     */
    private List<LandOrder> items = new ArrayList<>();
    private LandOrderViewModel viewModel;
    private AdminLandOrderViewAdapter listAdapter;
    private SwipeRefreshLayout refresh;
    /**
     * Always 0 here, so the first load asks for the first page.
     */
    private int offset = 0;
    /**
     * Stays null until a search and is passed to every runWebService call, so a refresh keeps the
     * last search filter.
     */
    private String searchTerm;

    public static AdminLandOrderViewFragment newInstance() {
        AdminLandOrderViewFragment view = new AdminLandOrderViewFragment();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list , container, false);

        ActivityHolder activityHolder = ActivityHolder.getInstance();
        activityHolder.viewGroup = container;
        activityHolder._abstractFragment = this;
        // Marks the shared holder as being in an admin context; this class never sets it back to
        // false.
        activityHolder.fromAdmin = true;

        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();

        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        noRecordsFoundLayout = (LinearLayout)rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = (TextView)rootView.findViewById(R.id.no_records_found);
        searchButton =(TextView)rootView.findViewById(R.id.search_button);
        searchField=(EditText) rootView.findViewById(R.id.searchField);
        xmark = (TextView) rootView.findViewById(R.id.xmark);

        // The adapter needs the fragment manager and both utility singletons, so it is built after
        // the session lookups.
        listAdapter = new AdminLandOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // Picks a random animation index from 0 to 4 each time the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, (Math.abs(new Random().nextInt(5))), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(LandOrderViewModel.class);
        // Observed with the fragment as owner, so updates arrive only while it is at least
        // started.
        viewModel.getLandOrders().observe(this, new Observer<List<LandOrder>>() {

            @Override
            public void onChanged(List<LandOrder> records) {
                // A null or empty emission clears the rows and shows the message. A non-empty
                // emission clears first, so setRecords replaces the rows: 5 orders followed by 2
                // leaves exactly 2 rows.
                if(records != null && !records.isEmpty())
                {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                }else{
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refresh = (SwipeRefreshLayout)rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Reloads the first page under the current searchTerm, then stops the spinner
                // immediately rather than after the response.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // Hides the floating action menu and sets the title from a resolved label, so both change
        // with the session's labels.
        activityHolder.fabMenu.setVisibility(View.GONE);
        activityHolder.compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmerLandOrders());
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        // First load at offset 0, with scrolling false.
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // A new service is built on each call. scrolling is passed through so a refresh or search
        // (false) can be told apart from loading further pages.
        LandOrderService service = new LandOrderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
        // searchTerm is null until the first search. Each request asks for NUM_ITEMS_PAGE entries
        // starting at offset.
        service.getAdminLandOrders(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onClick(View v) {
        // Only the search button and the clear mark are handled; clicks from any other view are
        // ignored.
        switch (v.getId())
        {
            case R.id.search_button:
                // The field's current text becomes the filter, and loading restarts at the first
                // page.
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
    public void onBackPressed() {
        // The base handling runs first, then the orders options screen is shown.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskOrdersFragment.newInstance());
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }
}
