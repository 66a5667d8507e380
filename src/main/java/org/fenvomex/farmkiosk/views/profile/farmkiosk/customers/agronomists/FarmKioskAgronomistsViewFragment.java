/*
 * Lists agronomist user accounts, with search, swipe-to-refresh and, when the session's
 * permissions allow, buttons to register a new account or use an existing one. The list shown
 * comes from AgronomistUserAccountViewModel's observed data: each change either refills the
 * adapter or shows the empty-state layout. runWebService requests a page from AgronomistService
 * using the current searchTerm, and only when viewAgronomists is granted. The search button stores
 * the field text and reloads from offset 0. Both form buttons reset ActivityHolder.userAccountId
 * before navigating.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.agronomists;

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
import org.fenvomex.farmkiosk.repository.service.impl.AgronomistService;
import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;
import org.fenvomex.farmkiosk.viewmodels.AgronomistUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminAgronomistUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskCustomersFragment;

public class FarmKioskAgronomistsViewFragment extends AbstractFragment {
    /**
     * Starts empty and is handed to the adapter when it is built.
     */
    private List<AgronomistUserAccount> items = new ArrayList<>();
    private AgronomistUserAccountViewModel viewModel;
    private AdminAgronomistUserAccountViewAdapter listAdapter;
    private SwipeRefreshLayout refresh;
    /**
     * Null until the search button is pressed and again after the x mark; every request from
     * runWebService passes the current value.
     */
    private String searchTerm;
    /**
     * Only read by the first load in onCreateView, so that load starts at 0. Searches and
     * refreshes pass 0 directly.
     */
    private int offset = 0;

    public static FarmKioskAgronomistsViewFragment newInstance() { return new FarmKioskAgronomistsViewFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_double_button, container, false);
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

        // Needs permissionUtil and resolveLabelUtil, so it must come after they are set above.
        listAdapter = new AdminAgronomistUserAccountViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) picks one of five values, 0 to 4, for the list's appearance animation.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());
        // The view model is scoped to this fragment, and the observer below is tied to its
        // lifecycle.
        viewModel = ViewModelProviders.of(this).get(AgronomistUserAccountViewModel.class);
        viewModel.getUserAccounts().observe(this, new Observer<List<AgronomistUserAccount>>() {
            @Override
            public void onChanged(List<AgronomistUserAccount> records) {
                // Both branches clear the adapter first, so it holds only the latest list and
                // never appends to an older one. A null list is treated the same as an empty one.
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
                // A refresh reloads from offset 0 with the current search term. The indicator is
                // switched off as soon as runWebService returns.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuAgronomists());
        // Both lower buttons are hidden by default and shown with their labels only when
        // addAgronomist is granted. The back button is labelled as the use-existing-account
        // action.
        lowerSubmitButton.setVisibility(View.GONE);
        lowerBackButton.setVisibility(View.GONE);
        if(permissionUtil.addAgronomist()){
            lowerSubmitButton.setVisibility(View.VISIBLE);
            lowerBackButton.setVisibility(View.VISIBLE);
            lowerSubmitButton.setText(resolveLabelUtil.getButtonRegisterAccount());
            lowerBackButton.setText(resolveLabelUtil.getButtonUseExistingAccount());
        }
        // Listeners are attached even while the buttons are hidden. onClick tells them apart by
        // view id.
        lowerBackButton.setOnClickListener(this);
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lower_back_button:
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskAgronomistUseExistingAccountFragment.newInstance());
                break;

            case R.id.lower_submit_button:
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskAgronomistFragment.newInstance());
                break;

            case R.id.search_button:
                // An empty field gives an empty string here, not null, so it still counts as a
                // search term.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;

            case R.id.xmark:
                // Clearing the field also forgets searchTerm but does not reload the list; the next
                // refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Does nothing when viewAgronomists is not granted. The page size comes from
        // NUM_ITEMS_PAGE, and scrolling is passed to the service constructor.
        if(permissionUtil.viewAgronomists()) new AgronomistService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getAgronomists(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back returns to the customers option screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskCustomersFragment.newInstance());
    }
}
