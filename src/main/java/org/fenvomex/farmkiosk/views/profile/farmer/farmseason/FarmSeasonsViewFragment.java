/*
 * Shows the farmer's season items as a searchable list with pull-to-refresh and an add button.
 * onCreateView builds the adapter and observes the SeasonItemViewModel's season items, and the
 * list changes only inside that observer. runWebService just starts a paged request through
 * FarmerService using the current searchTerm. The fragment stores itself and its container in the
 * shared ActivityHolder singleton. It also clears ActivityHolder.seasonId before opening
 * FormFarmerSeasonItemFragment, which that form reads to choose between adding and editing.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmseason;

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
import org.fenvomex.farmkiosk.room.models.SeasonItem;
import org.fenvomex.farmkiosk.viewmodels.SeasonItemViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.SeasonItemViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;

/**
 * The rootView, dynamicListView, session and label fields and the other widget fields assigned
 * below are not declared here, so they come from AbstractFragment or its ancestors.
 */
public class FarmSeasonsViewFragment extends AbstractFragment {

    private SeasonItemViewModel viewModel;
    private SeasonItemViewAdapter listAdapter;
    /**
     * The adapter is built over this list, which starts empty.
     */
    private List<SeasonItem> items = new ArrayList<>();
    /**
     * Stays null until the search button is pressed, and every runWebService call sends its
     * current value.
     */
    private String searchTerm;

    /**
     * Used only as the offset of the first load, so that load starts at 0.
     */
    private int offset = 0;
    private SwipeRefreshLayout refresh;

    public FarmSeasonsViewFragment() {
        // Required empty public constructor
    }

    public static FarmSeasonsViewFragment newInstance() {
        return new FarmSeasonsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);

        // Overwrites whatever container and fragment ActivityHolder held before, so code that
        // reads them later reaches this screen.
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

        listAdapter = new SeasonItemViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // nextInt(5) gives a value from 0 to 4, so a new one of five possible values is passed
        // each time the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());

        // ViewModelProviders.of(this) scopes the view model to this fragment, not to the activity.
        this.viewModel = ViewModelProviders.of(this).get(SeasonItemViewModel.class);
        // Observing with this fragment as owner ties delivery to its lifecycle.
        this.viewModel.getSeasonItems().observe(this, new Observer<List<SeasonItem>>() {
            @Override
            public void onChanged(List<SeasonItem> records) {
                // A null list and an empty list are handled the same way, both showing the
                // no-records layout.
                if (records != null && !records.isEmpty()) {
                    // The adapter is cleared before new records are set, so an emission never adds
                    // rows on top of the previous ones.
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

        // A pull reloads from offset 0 without the scrolling flag. The spinner is hidden as soon
        // as the request is started, not when its result arrives.
        refresh.setOnRefreshListener(() -> {
            runWebService(0, false);
            listAdapter.notifyDataSetChanged();
            refresh.setRefreshing(false);
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuFarmerSeasons());
        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddSeason());
        // This fragment handles clicks on the add button, the search button and the x mark through
        // its onClick switch.
        lowerSubmitButton.setOnClickListener(this);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // First load, made after the observer is registered.
        runWebService(offset, false);

        return this.rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lower_submit_button:
                // A null seasonId makes the form start empty and register a new item instead of
                // updating one.
                ActivityHolder.getInstance().seasonId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmerSeasonItemFragment.newInstance());
                break;
            case R.id.search_button:
                // searchTerm is captured only here. Clearing the field with the x mark also
                // forgets it, so a refresh lists everything again.
                searchTerm = String.valueOf(searchField.getText());
                // A new search always restarts at offset 0.
                runWebService(0, false);
                break;
            case R.id.xmark:
                searchField.setText(null);
                searchTerm = null;
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Passes the page size NUM_ITEMS_PAGE along with the offset. For example, offset 0 asks
        // for the first NUM_ITEMS_PAGE items that match searchTerm, and a null term means no
        // search.
        new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getSeasonItems(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    /**
     * After the default back handling, the farmer options screen is shown explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmerFragment.newInstance());
    }
}
