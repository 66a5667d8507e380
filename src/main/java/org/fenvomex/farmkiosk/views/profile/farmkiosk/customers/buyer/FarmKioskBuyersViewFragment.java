/*
 * Shows buyer accounts in a swipe-to-refresh animated list, with a search box and two optional
 * buttons for registering a new buyer or linking an existing account. onCreateView binds the
 * views, registers the fragment in ActivityHolder, observes the view model's account list and
 * starts the first fetch. runWebService sends a BuyerService request only when the user may view
 * buyers. In this class the adapter is filled only by the LiveData observer, so rows appear when
 * the view model's list changes. searchTerm is shared by onClick and runWebService, so a search
 * stays applied to later refreshes until the clear mark is tapped.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.buyer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import org.fenvomex.farmkiosk.repository.service.impl.BuyerService;
import org.fenvomex.farmkiosk.room.models.profiles.BuyerUserAccount;
import org.fenvomex.farmkiosk.viewmodels.BuyerUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminBuyerUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskCustomersFragment;

public class FarmKioskBuyersViewFragment extends AbstractFragment {

    //Objects
    private BuyerUserAccountViewModel viewModel;
    /**
     * Starts empty and is handed to the adapter as its first data; rows arrive later through
     * setRecords in the observer.
     */
    private List<BuyerUserAccount> items = new ArrayList<>();
    private AdminBuyerUserAccountViewAdapter listAdapter;
    private String searchTerm;
    private SwipeRefreshLayout refresh;
    /**
     * Private and never reassigned in this class, so the first fetch in onCreateView always starts
     * at 0.
     */
    private int offset = 0;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment FarmKioskBuyersViewFragment.
     */
    public static FarmKioskBuyersViewFragment newInstance() {
        return new FarmKioskBuyersViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //-----Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout._list_and_double_button, container, false);

        // Set View Group
        ActivityHolder.getInstance().viewGroup = container;
        // The container stored here is the viewGroup that the buyer form later uses to show its
        // no-connection snack bar.
        ActivityHolder.getInstance()._abstractFragment = this;

        dynamicListView = rootView.findViewById(R.id.animated_listview);

        // Load session
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        // Set UI Elements
        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        searchField = rootView.findViewById(R.id.searchField);
        xmark = rootView.findViewById(R.id.xmark);
        lowerSubmitButton = rootView.findViewById(R.id.lower_submit_button);
        lowerBackButton = rootView.findViewById(R.id.lower_back_button);

        // Set up list view
        listAdapter = new AdminBuyerUserAccountViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) yields a value from 0 to 4, so the argument passed to the appearance
        // animation can differ each time the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5) , listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(BuyerUserAccountViewModel.class);
        viewModel.getUserAccounts().observe(this, new Observer<List<BuyerUserAccount>>() {
            @Override
            public void onChanged(List<BuyerUserAccount> records) {
                // A null list and an empty list are handled the same way: the rows are cleared and
                // the no-records layout is shown.
                if(records == null || records.isEmpty()){
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }else{
                    // clear runs on both branches, before setRecords, and the placeholder is
                    // hidden whenever at least one record arrives.
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                }

            }
        });

        refresh = rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts at offset 0 with the current searchTerm. The spinner is
                // stopped right away, not when the request returns.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        //Reset Fab Menu button
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuBuyers());
        lowerSubmitButton.setVisibility(View.GONE);
        lowerBackButton.setVisibility(View.GONE);

        // Both buttons were hidden just above. They are shown and labelled only when the user may
        // add buyers.
        if(permissionUtil.addBuyer()){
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

        // Initial load, using the current searchTerm, which is still null on a fresh instance.
        runWebService(offset, false);

        return rootView;
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.search_button:
                // String.valueOf turns an empty box into "" rather than null, and the search
                // always starts again at offset 0.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
            case R.id.lower_submit_button:
                // Clearing the id makes the form open blank, because it loads an account only when
                // userAccountId is not blank.
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskBuyerFragment.newInstance());
                break;
            case R.id.lower_back_button:
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskBuyerUseExistingAccountFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Without the view permission no request is sent, and the list keeps whatever the observer
        // last showed.
        if(permissionUtil.viewBuyers()) {
            // The scrolling flag is passed through to the service unchanged.
            BuyerService service = new BuyerService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
            service.getBuyers(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
        }
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the base handling, back always returns to the customer options screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskCustomersFragment.newInstance());
    }
}
