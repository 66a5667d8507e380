/*
 * Shows aggregator accounts in a searchable list and offers buttons to register a new account or
 * attach an existing one. onCreateView binds the views and builds the adapter, subscribes to the
 * view model's account LiveData, then calls runWebService for the first page. Rows reach the
 * adapter only through that observer; runWebService only asks AggregatorService for a page using
 * the current searchTerm. The search button, clear mark and swipe-to-refresh change searchTerm or
 * reload from offset 0. Before opening a form, the code nulls ActivityHolder.userAccountId so that
 * the form does not load an existing account.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.aggregator;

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
import org.fenvomex.farmkiosk.repository.service.impl.AggregatorService;
import org.fenvomex.farmkiosk.room.models.profiles.AggregatorUserAccount;
import org.fenvomex.farmkiosk.viewmodels.AggregatorUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminAggregatorUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskCustomersFragment;

public class FarmKioskAggregatorsViewFragment extends AbstractFragment {

    private AggregatorUserAccountViewModel viewModel;
    private AdminAggregatorUserAccountViewAdapter listAdapter;
    /**
     * Backing list handed to the adapter when it is built; the observer fills the adapter through
     * clear and setRecords rather than through this field.
     */
    private List<AggregatorUserAccount> items = new ArrayList<>();

    /**
     * Null means no filter. The search button sets it and xmark clears it, and runWebService reads
     * it, so refreshes keep the last search.
     */
    private String searchTerm;
    private SwipeRefreshLayout refresh;
    /**
     * Offset used only by the first load in onCreateView; nothing shown here changes it from 0.
     */
    private int offset = 0;


    public static FarmKioskAggregatorsViewFragment newInstance() {
        return new FarmKioskAggregatorsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_double_button, container, false);
        // Publishes the container and this fragment on the process-wide ActivityHolder singleton,
        // so other code reading it sees the fragment shown last.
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
        lowerBackButton = rootView.findViewById(R.id.lower_back_button);

        listAdapter = new AdminAggregatorUserAccountViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // Passes a random value from 0 to 4 to appearanceAnimate.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(AggregatorUserAccountViewModel.class);
        // Observing with the fragment as lifecycle owner stops callbacks once the fragment is
        // destroyed.
        viewModel.getUserAccounts().observe(this, new Observer<List<AggregatorUserAccount>>() {
            @Override
            public void onChanged(List<AggregatorUserAccount> records) {
                if (records != null && !records.isEmpty()) {
                    // Clearing before setRecords removes the old rows, so each delivery replaces
                    // the list.
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                } else {
                    // A null or empty result clears the list and shows the no-records layout.
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from offset 0 with scrolling false, keeping the current
                // searchTerm.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                // The spinner stops at once, without waiting for the service call.
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuAggregators());

        // Both buttons stay hidden unless the user has the addAgroProcessor permission.
        lowerSubmitButton.setVisibility(View.GONE);
        lowerBackButton.setVisibility(View.GONE);

        if (permissionUtil.addAgroProcessor()) {
            lowerSubmitButton.setVisibility(View.VISIBLE);
            lowerBackButton.setVisibility(View.VISIBLE);
            lowerSubmitButton.setText(resolveLabelUtil.getButtonRegisterAccount());
            lowerBackButton.setText(resolveLabelUtil.getButtonUseExistingAccount());
        }

        lowerBackButton.setOnClickListener(this);
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        runWebService(offset, false);
        return rootView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lower_back_button:
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskAggregatorUseExistingAccountFragment.newInstance());
                break;
            case R.id.lower_submit_button:
                // The form loads an account only when userAccountId is not blank, so clearing it
                // opens an empty registration form.
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskAggregatorFragment.newInstance());
                break;
            case R.id.search_button:
                // String.valueOf turns an empty field into "" rather than null, so an empty search
                // still sets a non-null term.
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
        // Without the viewAgroProcessors permission nothing is requested, and the list keeps
        // whatever the observer last delivered.
        if (permissionUtil.viewAgroProcessors()) {
            AggregatorService agroProcessorService = new AggregatorService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
            agroProcessorService.getAggregators(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
        }
    }


    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, navigation goes explicitly to OptionFarmKioskCustomersFragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskCustomersFragment.newInstance());
    }
}
