/*
 * Shows the extension worker's farmer groups as a searchable, paged list and leads to the form for
 * adding a group. Each load goes through runWebService, which passes the current searchTerm, an
 * offset and the base class's page size to ExtensionWorkerService. The list itself is filled only
 * by the observer on FarmerGroupViewModel's LiveData, never directly by runWebService. Screen
 * state is shared through the ActivityHolder singleton: this fragment registers itself there,
 * hides the floating menu and clears farmerGroupId before opening the form.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.farmergroup;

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
import org.fenvomex.farmkiosk.room.models.FarmerGroup;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.FarmerGroupViewAdapter;
import org.fenvomex.farmkiosk.views.profile.extentionworker.OptionExtensionWorkerFragment;

public class ExtensionWorkerFarmerGroupsViewFragment extends AbstractFragment {
    private FarmerGroupViewAdapter listAdapter;
    private FarmerGroupViewModel viewModel;
    /**
     * Backing list handed to the adapter; it starts empty and is filled only through the adapter
     * in the observer.
     */
    private List<FarmerGroup> items = new ArrayList<>();
    /**
     * Stays null until the search button is pressed, and is passed to the service unchanged, null
     * included.
     */
    private String searchTerm;
    /**
     * Never reassigned in this class, so the first load always asks for the page that starts at 0.
     */
    private int offset = 0;
    private SwipeRefreshLayout refresh;

    public ExtensionWorkerFarmerGroupsViewFragment() {
        // Required empty public constructor
    }

    public static ExtensionWorkerFarmerGroupsViewFragment newInstance() {
        return new ExtensionWorkerFarmerGroupsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        // Records the container and this fragment in the shared ActivityHolder, replacing whatever
        // screen was registered before.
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

        listAdapter = new FarmerGroupViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) picks an appearance animation index from 0 to 4 at random each time the view
        // is built.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        // The scroll listener comes from the base class and drives paging as the list scrolls.
        dynamicListView.setOnScrollListener(onScrollListener());
        // Observer LiveData instance from ViewModel
        viewModel = ViewModelProviders.of(this).get(FarmerGroupViewModel.class);
        viewModel.getFarmerGroups().observe(this, new Observer<List<FarmerGroup>>() {
            @Override
            public void onChanged(List<FarmerGroup> records) {
                // Every emission replaces the shown rows rather than appending: a non-empty list
                // clears the adapter and then sets the new records, while a null or empty list
                // clears it and shows the no-records layout.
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
        // Simply reload page
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts from offset 0 with scrolling false and keeps the current
                // searchTerm. The spinner is hidden at once, without waiting for the call to
                // finish.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // The floating menu is hidden while this list is shown.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuFarmerGroups());
        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddFarmerGroup());
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        // Initial load with scrolling false, using offset 0 and whatever searchTerm holds.
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // The scrolling flag is forwarded to the service, and NUM_ITEMS_PAGE sets how many groups
        // one request asks for.
        new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                .getExtensionWorkerFarmerGroups(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lower_submit_button:
                // Clearing the slug makes the form start empty and register a new group instead of
                // updating one.
                ActivityHolder.getInstance().farmerGroupId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormExtensionWorkerFarmerGroupFragment.newInstance());
                break;
            case R.id.search_button:
                // The term is read only on this button. The clear button below empties the field
                // and also forgets searchTerm, so a later refresh lists everything again.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing does not start a new request, so the filtered rows stay until the next
                // search or refresh.
                searchField.setText(null);
                searchTerm = null;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, back always opens the extension worker options screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionExtensionWorkerFragment.newInstance());
    }

}
