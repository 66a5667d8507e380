/*
 * Shows a scrollable list of a farmer group's members, filled by a LiveData observer on
 * FarmerGroupMemberViewModel that replaces the adapter's rows whenever the records change and
 * toggles the no-records message. onCreateView inflates the shared list layout and registers this
 * fragment and its container in the ActivityHolder singleton. It then builds the session-based
 * label and permission helpers, the adapter, the observer, swipe-to-refresh and click handlers,
 * and finally calls runWebService. The add button opens the member form with no member id
 * selected, and back navigation returns to the groups list.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupMemberViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.FarmerGroupMemberViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.FarmerGroupsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.forms.FormGroupMemberFragment;

public class FarmerGroupMembersViewFragment extends AbstractFragment {
    /**
     * Passed to the adapter as its initial, empty backing list; later rows arrive through
     * setRecords in the observer.
     */
    private List<FarmerGroupMember> items = new ArrayList<>();

    private FarmerGroupMemberViewModel viewModel;
    private FarmerGroupMemberViewAdapter listAdapter;
    private SwipeRefreshLayout refresh;
    private LinearLayout searchLayout;

    private String searchTerm;
    /**
     * Starts at 0 and is the offset used for the first runWebService call at the end of
     * onCreateView.
     */
    private int offset = 0;

    public FarmerGroupMembersViewFragment() {
    }

    public static FarmerGroupMembersViewFragment newInstance() {
        return new FarmerGroupMembersViewFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        // Overwrites whichever fragment and container were previously registered in the
        // ActivityHolder singleton with this one.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        dynamicListView = rootView.findViewById(R.id.animated_listview);

        // The session must be loaded first because both the label and the permission helpers are
        // created from sessionManager.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        searchLayout = rootView.findViewById(R.id.search_layout);
        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        searchField = rootView.findViewById(R.id.searchField);
        xmark = rootView.findViewById(R.id.xmark);
        lowerSubmitButton = rootView.findViewById(R.id.lower_submit_button);

        // Built only after permissionUtil and resolveLabelUtil are set, since the adapter receives
        // both.
        listAdapter = new FarmerGroupMemberViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // nextInt(5) passes a value from 0 to 4, so the animation argument can differ each time
        // the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(FarmerGroupMemberViewModel.class);
        // The observer is tied to this fragment's lifecycle. Both branches clear the adapter
        // first. A null or empty list leaves no rows and shows the no-records layout, while a list
        // of, say, 3 records hides that layout and sets those 3 as the rows.
        viewModel.getFarmerGroupMembers().observe(this, new Observer<List<FarmerGroupMember>>() {
            @Override
            public void onChanged(List<FarmerGroupMember> records) {
                if(records != null && !records.isEmpty()){
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                }else{
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refresh = rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from offset 0 rather than the current offset, and the
                // spinner is stopped straight away instead of waiting for a result.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // The search bar and the floating menu are hidden, although the search and clear buttons
        // still get click handlers below.
        searchLayout.setVisibility(View.GONE);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddGroupMember());
        lowerSubmitButton.setOnClickListener(this);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling){

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search_button:
                // Keeps the typed text in searchTerm, then reloads from offset 0.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Only empties the field: searchTerm keeps its last value and no reload is
                // triggered.
                searchField.setText(null);
                break;
            case R.id.lower_submit_button:
                // Cleared so the form does not pick up a member id left over from an earlier
                // selection.
                ActivityHolder.getInstance().farmerGroupMemberId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormGroupMemberFragment.newInstance());
            break;
        }
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, then the groups list replaces this screen.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmerGroupsViewFragment.newInstance());
    }
}
