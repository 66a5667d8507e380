/*
 * Shows a searchable list of vet doctor accounts for an extension worker and opens the
 * registration form from it. onCreateView sets up the views and builds the adapter over an empty
 * list. It then observes the view model's account LiveData, and that observer is the only place
 * the list is filled. runWebService only starts a service request with the current search term, an
 * offset and the page size. Search and pull-to-refresh both request from offset 0. The register
 * button clears the shared account id in ActivityHolder before opening the form, and back returns
 * to the extension worker options screen.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.vetdoctor;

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
import org.fenvomex.farmkiosk.room.models.profiles.VetDoctorUserAccount;
import org.fenvomex.farmkiosk.viewmodels.VetDoctorUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.VetDoctorUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.extentionworker.OptionExtensionWorkerFragment;

public class ExtensionWorkerVetDoctorsViewFragment extends AbstractFragment {

    /**
     * Backing list handed to the adapter when it is built; it starts empty, and rows arrive later
     * through listAdapter.setRecords.
     */
    private List<VetDoctorUserAccount> items = new ArrayList<>();
    private VetDoctorUserAccountViewModel viewModel;
    /**
     * Read only by the first load in onCreateView, where it is 0.
     */
    private int offset = 0;
    private VetDoctorUserAccountViewAdapter listAdapter;
    private SwipeRefreshLayout refresh;
    /**
     * Null until search is tapped, and passed to the service unchanged on every request.
     */
    private String searchTerm;

    public static ExtensionWorkerVetDoctorsViewFragment newInstance() {
        ExtensionWorkerVetDoctorsViewFragment fragment = new ExtensionWorkerVetDoctorsViewFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        // Publishes the container and this fragment on the ActivityHolder singleton, where other
        // code reads the current screen and shared state such as userAccountId.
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
        listAdapter = new VetDoctorUserAccountViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) picks an appearance animation index from 0 to 4, so the animation can differ
        // each time the screen opens.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());
        viewModel = ViewModelProviders.of(this).get(VetDoctorUserAccountViewModel.class);
        // The observer is bound to this fragment's lifecycle. A null or empty list clears the
        // adapter and shows the no-records layout. A non-empty list clears the adapter before
        // setting the records, so rows from an earlier result do not stay on screen.
        viewModel.getUserAccounts().observe(this, new Observer<List<VetDoctorUserAccount>>() {
            @Override
            public void onChanged(final List<VetDoctorUserAccount> records) {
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
        refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads from offset 0 and keeps the current searchTerm. The spinner is
                // stopped right after the request starts, not from its response.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });
        // The floating menu is hidden while this list is shown.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuVetDoctors());
        lowerSubmitButton.setText(resolveLabelUtil.getButtonRegisterAccount());
        // The submit, search and x mark buttons all send their taps to onClick below, which
        // switches on the view id.
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        // First load when the view is created, starting at offset 0.
        runWebService(offset, false);
        return rootView;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.lower_submit_button:
            // Clearing the shared id makes the form open in create mode, because the form loads an
            // account only when this id is non-blank.
            ActivityHolder.getInstance().userAccountId = null;
            AppUtils.getInstance().navigateFragment(getFragmentManager(), FormExtensionWorkerVetDoctorFragment.newInstance());
            break;
        case R.id.search_button:
            // searchTerm keeps the text as it was at the tap. Later refreshes reuse it until
            // search is tapped again. Clearing with the x mark resets it but does not reload.
            searchTerm = String.valueOf(searchField.getText());
            runWebService(0, false);
            break;
        case R.id.xmark:
            searchField.setText(null);
            searchTerm = null;
            break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Builds a new service for each call. The search term, offset and inherited page size
        // NUM_ITEMS_PAGE are passed through, and the scrolling flag goes to the service
        // constructor.
        new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getExtensionWorkerVetDoctors(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back leads to the extension worker options screen, whatever screen came before this one.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionExtensionWorkerFragment.newInstance());
    }

}
