/*
 * Lists vet doctor accounts in the kiosk's customer section, and lets users with the right
 * permissions search them or start adding one. onCreateView wires the views, builds the adapter
 * over the items list, subscribes to the view model's account list and then asks runWebService for
 * the first page. The observer is the only place rows are put into the adapter. Search, refresh
 * and the two lower buttons all lead back to runWebService or to another screen, and searchTerm is
 * the state that carries a search into later refreshes.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.customers.vetdoctor;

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
import org.fenvomex.farmkiosk.repository.service.impl.VetDoctorService;
import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;
import org.fenvomex.farmkiosk.viewmodels.VetDoctorUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminVetDoctorUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskCustomersFragment;

public class FarmKioskVetDoctorsViewFragment extends AbstractFragment {

    /**
     * Backing list given to the adapter when it is built; it is created in the constructor so the
     * adapter never receives null.
     */
    private List<VetDoctorUserAccount> items;
    private AdminVetDoctorUserAccountViewAdapter listAdapter;
    private VetDoctorUserAccountViewModel viewModel;
    private SwipeRefreshLayout refresh;
    /**
     * Null until a search is run, and sent with every later fetch, refreshes included, until the
     * xmark button clears it.
     */
    private String searchTerm;
    /**
     * Read only for the first fetch in onCreateView, where it is still 0; runWebService's
     * parameter of the same name hides this field.
     */
    private int offset = 0;

    public FarmKioskVetDoctorsViewFragment() {
        items = new ArrayList<>();
    }

    public static FarmKioskVetDoctorsViewFragment newInstance() {
        return new FarmKioskVetDoctorsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout._list_and_double_button, container, false);
        // Stored in the shared singleton so code outside this class can reach the current
        // container and fragment.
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

        // The adapter holds the same items list and the permission and label helpers; the observer
        // below fills it.
        listAdapter = new AdminVetDoctorUserAccountViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // appearanceAnimate receives a random value from 0 to 4 (nextInt(5)) along with the list
        // view and adapter.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(VetDoctorUserAccountViewModel.class);
        viewModel.getUserAccounts().observe(this, new Observer<List<VetDoctorUserAccount>>() {
            @Override
            public void onChanged(List<VetDoctorUserAccount> records) {
                // Both branches clear first so old rows never mix with a new result; a null or
                // empty list leaves the list blank and shows the no-records layout.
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
                // A refresh always starts again from offset 0 with the current searchTerm. The
                // indicator is turned off as soon as the request starts, and rows arrive later
                // through the observer.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuVetDoctors());

        // Both lower buttons start hidden and are shown and labelled only when the user may add
        // vet doctors; their click listeners are attached either way.
        lowerSubmitButton.setVisibility(View.GONE);
        lowerBackButton.setVisibility(View.GONE);

        if(permissionUtil.addVetDoctor()){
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
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search_button:
                // searchTerm is set here. The xmark button empties the field and also forgets
                // searchTerm, so a refresh lists everything again.
                searchTerm = String.valueOf(searchField.getText());
                // A new search always starts from the first page.
                runWebService(0, false);
                break;
            case R.id.xmark:
                searchField.setText(null);
                searchTerm = null;
                break;
            case R.id.lower_submit_button:
                // Clearing userAccountId makes the form skip loading an existing account, so it
                // opens with empty fields.
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(
                        getFragmentManager(), FormFarmKioskVetDoctorFragment.newInstance());
                break;
            case R.id.lower_back_button:
                // Cleared for the same reason before the use-existing-account screen opens.
                ActivityHolder.getInstance().userAccountId = null;
                AppUtils.getInstance().navigateFragment(
                        getFragmentManager(), FormFarmKioskVetDoctorUseExistingAccountFragment.newInstance());
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Without the view permission nothing is fetched, and the list keeps whatever it already
        // shows.
        if(permissionUtil.viewVetDoctors()){
            VetDoctorService service =
                    new VetDoctorService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
            // Asks for up to NUM_ITEMS_PAGE accounts from the given offset, filtered by
            // searchTerm, which is null when no search is active.
            service.getVetDoctors(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
        }
    }

    @Override
    public void onDismiss(ViewGroup parent, int[] reverseSortedPositions) {}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, Back always returns to the customers options screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskCustomersFragment.newInstance());
    }
}
