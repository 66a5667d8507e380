/*
 * Shows equipment provider accounts in a searchable list that can be refreshed by swiping. Users
 * allowed to add providers also get buttons to register a new account or link an existing one.
 * onCreateView binds the views, builds the adapter over the items list and observes the view
 * model's LiveData, the only path in this class that fills or empties the adapter. runWebService
 * asks EquipmentProviderService for a page of providers when the user may view them; it runs on
 * first display, on swipe refresh and on search. searchTerm is shared state: the search button
 * sets it, the x mark clears it, and every request passes it.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.equipmentprovider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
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
import org.fenvomex.farmkiosk.repository.service.impl.EquipmentProviderService;
import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;
import org.fenvomex.farmkiosk.viewmodels.EquipmentProviderUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminEquipmentProviderUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskCustomersFragment;

public class FarmKioskEquipmentProvidersViewFragment extends AbstractFragment {

    public FarmKioskEquipmentProvidersViewFragment() {}

    public static FarmKioskEquipmentProvidersViewFragment newInstance() {
        FarmKioskEquipmentProvidersViewFragment fragment = new FarmKioskEquipmentProvidersViewFragment();
        return fragment;
    }

    private EquipmentProviderUserAccountViewModel viewModel;
    private AdminEquipmentProviderUserAccountViewAdapter listAdapter;

    /**
     * Null means no filter; each request sends whatever value it holds at that moment.
     */
    private String searchTerm;

    private List<EquipmentProviderUserAccount> items = new ArrayList<>();

    /**
     * Nothing in this class changes it, so the first load starts at the first record.
     */
    private int offset = 0;

    private SwipeRefreshLayout refresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout._list_and_double_button, container, false);
        // Registering the container and this fragment in ActivityHolder makes them the current
        // ones for code that reads the holder.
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

        listAdapter = new AdminEquipmentProviderUserAccountViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // nextInt(5) picks one of five values, 0 to 4, so the list's appearance animation can
        // differ each time the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());


        // ViewModelProviders.of(this) scopes the view model to this fragment, so it and its
        // LiveData outlive configuration changes.
        viewModel = ViewModelProviders.of(this).get(EquipmentProviderUserAccountViewModel.class);

        final LiveData<List<EquipmentProviderUserAccount>> userAccounts = viewModel.getUserAccounts();

        // With this fragment as lifecycle owner, updates stop once it is destroyed; results reach
        // the adapter through this observer, not through runWebService's own call.
        userAccounts.observe(this, new Observer<List<EquipmentProviderUserAccount>>() {
            @Override
            public void onChanged(List<EquipmentProviderUserAccount> records) {
                // The adapter is cleared on every change so rows from an earlier result never mix
                // with new ones. A null or empty list shows the no-records panel instead; for
                // example, a search that matches nothing empties the list and shows the panel.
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
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always reloads from offset 0 with the current searchTerm, and the
                // spinner is stopped at once rather than when data arrives.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuEquipmentProviders());

        // Both buttons start hidden and become visible only with the add permission, while their
        // click listeners below are set either way.
        lowerSubmitButton.setVisibility(View.GONE);
        lowerBackButton.setVisibility(View.GONE);

        if (permissionUtil.addEquipmentProvider()) {
            lowerSubmitButton.setVisibility(View.VISIBLE);
            lowerBackButton.setVisibility(View.VISIBLE);
            lowerSubmitButton.setText(resolveLabelUtil.getButtonRegisterAccount());
            // The back button is reused for "use existing account", matching the lower_back_button
            // case in onClick.
            lowerBackButton.setText(resolveLabelUtil.getButtonUseExistingAccount());
        }

        lowerBackButton.setOnClickListener(this);
        lowerSubmitButton.setOnClickListener(this);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // The first load uses offset 0 with scrolling false, so it is not treated as a scroll.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                searchTerm = String.valueOf(searchField.getText());
                // A new search restarts at offset 0, so paging from an earlier term is not carried
                // over.
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
            case R.id.lower_submit_button:
                // userAccountId is cleared so the form opened next starts without a previously
                // chosen account; the existing-account case does the same.
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskEquipmentProviderFragment.newInstance());
                break;
            case R.id.lower_back_button:
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskEquipmentProviderUseExistingAccountFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(ViewGroup listView, final int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskCustomersFragment.newInstance());
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Without the view permission no request is made, and the list keeps whatever the LiveData
        // last delivered. The offset parameter shadows the field of the same name, NUM_ITEMS_PAGE
        // sets the page size, and scrolling is handed to the service.
        if (permissionUtil.viewEquipmentProviders()) {
            EquipmentProviderService service = new EquipmentProviderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);

            service.getEquipmentProviders(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
        }

    }

}
