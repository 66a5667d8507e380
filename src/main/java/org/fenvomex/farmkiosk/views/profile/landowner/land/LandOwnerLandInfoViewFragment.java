/*
 * Shows a paged, searchable list of the owner's registered rental land, with a button to add an
 * entry. onCreateView binds the inherited list and search views, attaches a LandViewAdapter and
 * observes LandViewModel.getLand(). Each non-empty result replaces the adapter's rows; an empty or
 * null one clears them and shows the no-records panel. runWebService asks LandService for one page
 * of NUM_ITEMS_PAGE items at an offset, filtered by searchTerm; it runs on creation, on swipe
 * refresh and on search. The add button clears ActivityHolder.landId so the form opens empty.
 */
package org.fenvomex.farmkiosk.views.profile.landowner.land;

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
import org.fenvomex.farmkiosk.repository.service.impl.LandService;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.viewmodels.LandViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.LandViewAdapter;
import org.fenvomex.farmkiosk.views.profile.landowner.OptionLandOwnerFragment;

public class LandOwnerLandInfoViewFragment extends AbstractFragment {

    /**
     * Backing list handed to the adapter when it is built; this class never adds to it directly.
     */
    private List<Land> items = new ArrayList<>();
    /**
     * Never changed here; it gives the offset 0 used by the first request in onCreateView.
     */
    private int offset = 0;
    private LandViewAdapter listAdapter;
    private SwipeRefreshLayout refresh;
    private LandViewModel viewModel;
    /**
     * Null until a search is made and reset to null by the clear mark; every request passes it as
     * it stands.
     */
    private String searchTerm;

    public static LandOwnerLandInfoViewFragment newInstance() {
        return new LandOwnerLandInfoViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

        // Built before the observer below is registered, because onChanged writes into it.
        listAdapter = new LandViewAdapter(getFragmentManager(),getActivity(), items, permissionUtil,resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // nextInt(5) gives a random value from 0 to 4 each time the view is created, passed with
        // the adapter to appearanceAnimate.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        // The scroll listener is supplied by AbstractFragment.
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(LandViewModel.class);
        viewModel.getLand().observe(this, new Observer<List<Land>>() {
            @Override
            public void onChanged(List<Land> records) {
                // clear() runs on both branches so old rows never stay; for example, a search with
                // no matches empties the list and shows the no-records panel.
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
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at offset 0 with the current searchTerm; the indicator is
                // switched off as soon as runWebService returns.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuLandRegisterRentalLand());

        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddRentalLand());
        lowerSubmitButton.setOnClickListener(this);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        // The first load uses offset 0, and because searchTerm is still null on a new fragment, it
        // applies no filter.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lower_submit_button:
                // A null landId is what makes FormLandOwnerLandFragment open in create mode.
                ActivityHolder.getInstance().landId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormLandOwnerLandFragment.newInstance());
                break;
            case R.id.search_button:
                // A new search always starts again from offset 0.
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
    public void runWebService(int offset, boolean scrolling) {
        // A new LandService is built for each call and carries the scrolling flag along with the
        // shared application and this fragment's manager.
        new LandService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                .getRegisteredLand(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) { }

    @Override
    public void onBackPressed() {
        // Back returns to the land-owner menu.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionLandOwnerFragment.newInstance());
    }
}
