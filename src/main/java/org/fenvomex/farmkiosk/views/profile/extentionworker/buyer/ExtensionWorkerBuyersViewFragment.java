/*
 * Shows the extension worker's buyer accounts as a searchable list with pull-to-refresh and a
 * button to register a new buyer. onCreateView wires the views, hands the items list to the
 * adapter and observes the account list in BuyerUserAccountViewModel, replacing the adapter's rows
 * or showing the empty layout on each change. Loads are requested through runWebService, which
 * asks ExtensionWorkerService for one page of buyers filtered by searchTerm. View creation, the
 * search button and the swipe gesture each call it. State passes to other screens through the
 * ActivityHolder singleton: the register button clears userAccountId so the form opens empty.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.buyer;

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
import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;
import org.fenvomex.farmkiosk.viewmodels.BuyerUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.BuyerUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.extentionworker.OptionExtensionWorkerFragment;

public class ExtensionWorkerBuyersViewFragment extends AbstractFragment {

    private BuyerUserAccountViewAdapter listAdapter;
    private BuyerUserAccountViewModel viewModel;
    private SwipeRefreshLayout refresh;
    /**
     * Backing list given to the adapter once at creation; the observer changes rows through the
     * adapter's clear and setRecords, not by replacing this reference.
     */
    private List<BuyerUserAccount> items = new ArrayList<>();
    /**
     * Null until a search is made, then sent as the filter on every request, including
     * pull-to-refresh, until the x mark clears it.
     */
    private String searchTerm;
    /**
     * Offset for the first load made at the end of onCreateView.
     */
    private int offset = 0;

    public static ExtensionWorkerBuyersViewFragment newInstance() {
        return new ExtensionWorkerBuyersViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        // Publishes the container and this fragment on the shared ActivityHolder so code outside
        // the fragment can reach the current screen.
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

        listAdapter = new BuyerUserAccountViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // Passes a random number from 0 to 4 to appearanceAnimate together with the adapter.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(BuyerUserAccountViewModel.class);
        viewModel.getUserAccounts().observe(this, new Observer<List<BuyerUserAccount>>() {
            @Override
            public void onChanged(List<BuyerUserAccount> records) {
                // Null and empty results are treated alike: the adapter is cleared and the
                // no-records layout is shown instead of the list.
                if ((records != null) && (!records.isEmpty())) {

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
                // Pull-to-refresh restarts at offset 0 with the current searchTerm, and the
                // spinner is stopped right away rather than when the response arrives.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });


        // The shared floating menu is hidden while this list is shown.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        ActivityHolder.getInstance().compatActivity
                .setTitle(resolveLabelUtil.getExtensionWorkerSubMenuBuyers());

        lowerSubmitButton.setText(resolveLabelUtil.getButtonRegisterAccount());
        lowerSubmitButton.setOnClickListener(this);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lower_submit_button:
                // A null userAccountId makes FormExtensionWorkerBuyerFragment open empty and
                // register a new buyer instead of updating one.
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormExtensionWorkerBuyerFragment.newInstance());
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
            case R.id.search_button:
                // The text is captured only when the button is pressed, so later edits to the
                // field don't change the filter until search is pressed again; an empty field
                // gives an empty string, not null.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
        }

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // A new service is built for each request; scrolling is passed through unchanged and
        // NUM_ITEMS_PAGE sets the page size.
        new ExtensionWorkerService(true,
                ActivityHolder.getInstance().application,
                getFragmentManager(),
                scrolling)
                .getExtensionWorkerBuyers(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        // After the base handling, back always leads to the extension worker options screen.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionExtensionWorkerFragment.newInstance());
    }

}
