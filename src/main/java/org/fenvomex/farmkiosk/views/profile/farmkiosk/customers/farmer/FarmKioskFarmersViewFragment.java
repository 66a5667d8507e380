/*
 * Lists farmer accounts with search, pull-to-refresh and, when permitted, buttons to register a
 * new farmer or link an existing account. onCreateView binds the views, builds the adapter over an
 * initially empty list and observes the view model's user accounts. Each emission either replaces
 * the adapter's rows or shows the "no records" panel. runWebService asks FarmerService for one
 * page of NUM_ITEMS_PAGE farmers, using the current searchTerm and offset, but only when the user
 * may view farmers. It returns nothing, so the list changes only through the observer.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.farmer;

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
import org.fenvomex.farmkiosk.room.models.profiles.FarmerUserAccount;
import org.fenvomex.farmkiosk.viewmodels.FarmerUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminFarmerUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskCustomersFragment;

public class FarmKioskFarmersViewFragment extends AbstractFragment {
    
    private FarmerUserAccountViewModel viewModel;
    /**
     * Starts empty and is handed to the adapter, whose contents the observer later clears and
     * sets.
     */
    private List<FarmerUserAccount> items = new ArrayList<>();
    private AdminFarmerUserAccountViewAdapter listAdapter;
    private int offset = 0;
    /**
     * Stays null until a search is made, and xmark sets it back to null; every fetch passes its
     * current value.
     */
    private String searchTerm;
    private SwipeRefreshLayout refresh;
    
    public static FarmKioskFarmersViewFragment newInstance() {
        return new FarmKioskFarmersViewFragment();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        rootView = inflater.inflate(R.layout._list_and_double_button, container, false);
        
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
        lowerBackButton = (TextView) rootView.findViewById(R.id.lower_back_button);
        
        listAdapter = new AdminFarmerUserAccountViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // Calling the appearance animation
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        
        dynamicListView.setOnScrollListener(onScrollListener());
        
        viewModel = ViewModelProviders.of(this).get(FarmerUserAccountViewModel.class);
        viewModel.getUserAccounts().observe(this, new Observer<List<FarmerUserAccount>>() {
            @Override
            public void onChanged(List<FarmerUserAccount> items) {
                // A null or empty emission clears the adapter and shows the no-records panel.
                // Otherwise old rows are cleared before the new list is set, so results replace
                // rather than add to earlier ones.
                if (items != null && !items.isEmpty()) {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(items);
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
                // A refresh reloads from offset 0 and keeps the current searchTerm. The spinner is
                // turned off immediately, without waiting for the request to finish.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });
        
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuFarmers());
        
        // Both lower buttons are hidden by default and only shown, with their labels, when
        // permissionUtil.addFarmer allows it. Their click listeners are attached either way.
        lowerSubmitButton.setVisibility(View.GONE);
        lowerBackButton.setVisibility(View.GONE);
        
        if (permissionUtil.addFarmer()) {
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
                // The shared userAccountId is reset before opening the existing-account form.
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance()
                        .navigateFragment(getFragmentManager(), FormFarmKioskFarmerUseExistingAccountFragment.newInstance());
                break;
            case R.id.lower_submit_button:
                // The shared userAccountId is also reset before opening the new-farmer
                // registration form.
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskFarmerFragment.newInstance());
                
                break;
            case R.id.search_button:
                // The typed text becomes the search term, and results reload from the first page.
                // For example, entering a name and tapping search calls runWebService(0, false)
                // with that name.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
            default:
                break;
        }
    }
    
    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Without the viewFarmers permission no request is sent, and the list keeps whatever it
        // last showed.
        if (permissionUtil.viewFarmers()) {
            new FarmerService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                    .getFarmers(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
        }
    }
    
    @Override
    public void onDismiss(final ViewGroup listView, final int[] reverseSortedPositions) {
    
    }
    
    @Override
    public void onBackPressed() {
        // Back always leads to the customer options screen after the base handling runs.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskCustomersFragment.newInstance());
    }
}
