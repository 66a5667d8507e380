/*
 * Shows the extension worker accounts in an animated list, with search and swipe-to-refresh, and
 * lets users who may add extension workers open either the new-account form or the
 * existing-account form. Loading and display are separate. runWebService asks
 * ExtensionWorkerService for a page that matches the current searchTerm. The adapter changes only
 * through the observer on the view model's user-account LiveData. The view lookups, the session
 * and permission setup and the adapter must all be ready before the first runWebService call at
 * the end of onCreateView, because the observer and the permission checks use them.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.extensionworker;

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
import org.fenvomex.farmkiosk.room.models.profiles.ExtensionWorkerUserAccount;
import org.fenvomex.farmkiosk.viewmodels.ExtensionWorkerUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminExtensionWorkerUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskCustomersFragment;

public class FarmKioskExtensionWorkersViewFragment extends AbstractFragment {

    /**
     * Backing list handed to the adapter's constructor; the observer then changes the shown rows
     * through the adapter's clear and setRecords, never by assigning this field.
     */
    private List<ExtensionWorkerUserAccount> items = new ArrayList<>();
    /**
     * Used only for the first load in onCreateView and never changed here; search and refresh both
     * pass a literal 0 instead.
     */
    private int offset = 0;
    private AdminExtensionWorkerUserAccountViewAdapter listAdapter;
    /**
     * Stays null until the search button is pressed, and xmark sets it back to null. Every
     * runWebService call sends it, so a pull-to-refresh keeps the last search filter.
     */
    private String searchTerm;
    private ExtensionWorkerUserAccountViewModel viewModel;
    private SwipeRefreshLayout refresh;

    public static FarmKioskExtensionWorkersViewFragment newInstance() {
        FarmKioskExtensionWorkersViewFragment fragment = new FarmKioskExtensionWorkersViewFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_double_button, container, false);
        /**\_______________________________________ Establish instances ______________________________________*/
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
        // The session supplies the logged-in user, and both singletons below are built from it, so
        // it must be created before them.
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

        /**\_________________________________________ Init Listeners _________________________________________*/
        listAdapter = new AdminExtensionWorkerUserAccountViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) picks one of five appearance animations, 0 to 4, each time the view is
        // created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        /**___________________________________________ Establish LiveData Instances __________________________________*/
        viewModel = ViewModelProviders.of(this).get(ExtensionWorkerUserAccountViewModel.class);
        // The observer is tied to this fragment's lifecycle. A null list and an empty list are
        // treated the same: the adapter is cleared and the no-records panel is shown.
        viewModel.getUserAccounts().observe(this, new Observer<List<ExtensionWorkerUserAccount>>() {
            @Override
            public void onChanged(List<ExtensionWorkerUserAccount> records) {
                if (records != null && !records.isEmpty()) {
                    // Clearing first means setRecords replaces the old rows instead of adding to
                    // them.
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
                // A refresh always restarts at offset 0 with the current searchTerm. The spinner
                // is stopped right away instead of waiting for the service, and new rows arrive
                // later through the observer.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // set button labels & access
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getMenuExtensionWorker());

        // Both buttons start hidden and are shown only with the addExtensionWorker permission.
        // Submit registers a new account, and back reuses an existing one.
        lowerSubmitButton.setVisibility(View.GONE);
        lowerBackButton.setVisibility(View.GONE);
        if (permissionUtil.addExtensionWorker()) {
            lowerSubmitButton.setVisibility(View.VISIBLE);
            lowerBackButton.setVisibility(View.VISIBLE);
            lowerSubmitButton.setText(resolveLabelUtil.getButtonRegisterAccount());
            lowerBackButton.setText(resolveLabelUtil.getButtonUseExistingAccount());
        }

        // Both lower buttons, search and xmark all go to this fragment's onClick switch.
        lowerBackButton.setOnClickListener(this);
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        //run web service
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lower_back_button:
                // use an existing account
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskExtensionWorkerUseExistingAccountFragment.newInstance());
                break;
            case R.id.lower_submit_button:
                // register a new account
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskExtensionWorkerFragment.newInstance());
                break;
            case R.id.search_button:
                // String.valueOf turns the field text into a string, so an empty field gives an
                // empty string, not null.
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
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Without the viewExtensionWorkers permission nothing is requested, so the list keeps what
        // it already shows.
        if (permissionUtil.viewExtensionWorkers()) {
            // A new service is made for each call, and the scrolling flag is passed into its
            // constructor.
            ExtensionWorkerService extensionWorkerService = new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
            extensionWorkerService.getExtensionWorkers(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, back goes to the customers options screen and not to the
        // previous stack entry.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskCustomersFragment.newInstance());
    }

}
