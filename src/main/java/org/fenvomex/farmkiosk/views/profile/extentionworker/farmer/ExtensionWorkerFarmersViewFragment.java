/*
 * Shows a scrollable, searchable list of farmer accounts for an extension worker and links to the
 * farmer form. Rows reach the adapter only through the view model's LiveData observer.
 * runWebService only starts an ExtensionWorkerService request with the current searchTerm, offset
 * and page size. Search, swipe-to-refresh and the first load each request offset 0. The register
 * button clears the shared ActivityHolder.userAccountId first, and
 * FormExtensionWorkerFarmerFragment reads that field to choose between registering and updating.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.farmer;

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
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;
import org.fenvomex.farmkiosk.viewmodels.FarmerUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.FarmerUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.extentionworker.OptionExtensionWorkerFragment;

public class ExtensionWorkerFarmersViewFragment extends AbstractFragment {


    private FarmerUserAccountViewAdapter listAdapter;
    private FarmerUserAccountViewModel viewModel;
    /**
     * Passed to the adapter's constructor; filled rows go through listAdapter.clear and setRecords
     * in the observer.
     */
    private List<FarmerUserAccount> items = new ArrayList<>();
    private SwipeRefreshLayout refresh;
    /**
     * Starts at 0 and is used as the offset of the first page requested in onCreateView.
     */
    private int offset = 0;
    /**
     * Stays null until the search button is pressed. It is sent with every fetch afterwards,
     * including refreshes, until the x mark clears it.
     */
    private String searchTerm;


    public static ExtensionWorkerFarmersViewFragment newInstance() {
        return new ExtensionWorkerFarmersViewFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDismiss(ViewGroup view, int[] reverseSortedPositions) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, viewGroup, false);
        // Publishes the container and this fragment on the shared ActivityHolder singleton so code
        // outside this fragment can reach the current screen.
        ActivityHolder.getInstance().viewGroup = viewGroup;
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

        listAdapter = new FarmerUserAccountViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) picks one of the values 0 to 4 for the appearance animation on each view
        // creation.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(
                onScrollListener()
        );

        viewModel = ViewModelProviders.of(this).get(FarmerUserAccountViewModel.class);

        // Bound to this fragment's lifecycle. A non-empty list replaces the adapter contents and
        // hides the empty-state layout. A null or empty list clears the adapter and shows it.
        viewModel.getUserAccounts().observe(this, new Observer<List<FarmerUserAccount>>() {
            @Override
            public void onChanged(List<FarmerUserAccount> records) {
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


        // SWIPE TO REFRESH
        refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        // A refresh always reloads from offset 0 with the current searchTerm. The indicator is
        // switched off as soon as the request is started, not when its results arrive.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // start a retrieval and update listView with new items.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                // stop the refreshing indicator
                refresh.setRefreshing(false);
            }
        });
        // Hides the shared floating menu and sets the activity title from the localized labels.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuFarmers());
        lowerSubmitButton.setText(resolveLabelUtil.getButtonRegisterAccount());
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        // The first load, at offset 0 with no search term.
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lower_submit_button:
                // Clearing the shared id makes the form open empty and submit as a new
                // registration rather than an update.
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormExtensionWorkerFarmerFragment.newInstance());
                break;
            case R.id.search_button:
                // String.valueOf on the field text gives "" for an empty field, so an empty search
                // sends "" rather than null.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm but does not reload the list; the next
                // refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
        }
    }


    /**
     * Fetches one page of NUM_ITEMS_PAGE records starting at offset, using the current searchTerm.
     * scrolling is passed straight through to the service.
     */
    @Override
    public void runWebService(int offset, boolean scrolling) {
        // The page size NUM_ITEMS_PAGE and the scrolling flag come from the caller and the base
        // class and are passed to the service unchanged.
        new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                .getExtensionWorkerFarmers(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, navigates explicitly back to the extension worker options
        // screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionExtensionWorkerFragment.newInstance());
    }

}
