/*
 * Shows the admin list of collected farmer produce orders and loads them page by page through
 * FarmerOrderService. onCreateView registers this fragment in the ActivityHolder singleton, marks
 * the session as coming from admin, and sets the activity title. It wires an adapter to
 * CollectedFarmerProduceViewModel so each LiveData update replaces the rows or shows the empty
 * state. It then requests the first page. Search, clear, and swipe-to-refresh change searchTerm or
 * reload from offset 0, and back navigation goes to the farm kiosk orders options screen.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.farmproduce;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.FarmerOrderService;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;
import org.fenvomex.farmkiosk.viewmodels.CollectedFarmerProduceViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminCollectedFarmerProduceViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskOrdersFragment;

public class AdminProduceOrderViewFragment extends AbstractFragment {

    private AdminCollectedFarmerProduceViewAdapter listAdapter;
    private CollectedFarmerProduceViewModel viewModel;
    private SwipeRefreshLayout refresh;

    /**
     * Term sent with each service request; null until a search is made, and reset to null by the
     * clear button.
     */
    private String searchTerm;

    /**
     * List given to the adapter at construction; rows are replaced through the adapter rather than
     * by adding here.
     */
    private List<CollectedFarmerProduce> items = new ArrayList<>();

    public static AdminProduceOrderViewFragment newInstance() {
        return new AdminProduceOrderViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Offset of the first page requested in onCreateView; it stays 0 in this class.
     */
    private int offset = 0;

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // A new service object is built for every request, getting the scrolling flag, the shared
        // application and the fragment manager. The search term, the start offset and the
        // NUM_ITEMS_PAGE page size from AbstractFragment are passed with the call.
        new FarmerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                .getAdminFarmerProduceOrders(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout._list, container, false);

        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        // Shared flag on the singleton, set each time this view is created and not cleared
        // anywhere in this class.
        ActivityHolder.getInstance().fromAdmin = true;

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

        // Must follow the assignments of permissionUtil and resolveLabelUtil, which the adapter
        // receives here.
        listAdapter = new AdminCollectedFarmerProduceViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) yields 0 to 4, so the value given to appearanceAnimate may differ on each
        // view creation.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());// method in abstract class

        // ViewModel scoped to this fragment; observing with this as owner ties the callback to the
        // fragment's lifecycle.
        viewModel = ViewModelProviders.of(this).get(CollectedFarmerProduceViewModel.class);
        viewModel.getCollectedFarmerProduces().observe(this, new Observer<List<CollectedFarmerProduce>>() {
            @Override
            public void onChanged(List<CollectedFarmerProduce> records) {
                // Any non-empty list replaces the rows and hides the empty state. A null or empty
                // list clears the rows and shows the "no records" view, so a search with no
                // matches empties the screen.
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
        refresh.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the first page with the current searchTerm; the spinner is stopped right
                // away, not when the observer receives data.
                AdminProduceOrderViewFragment.this.runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        // The title is set from the label utility each time the view is created, because the
        // activity is shared with other screens.
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmerProduceOrders());
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // Called last, after the observer and listeners exist, so the first page is requested once
        // the screen is fully wired.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                // Captures the field text and restarts from offset 0, so a new search always
                // begins on the first page.
                searchTerm = String.valueOf(AdminProduceOrderViewFragment.this.searchField.getText());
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
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base back handling, this always returns to the orders options screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskOrdersFragment.newInstance());
    }
}
