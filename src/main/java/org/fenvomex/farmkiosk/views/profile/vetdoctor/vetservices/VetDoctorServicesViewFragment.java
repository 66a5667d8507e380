/*
 * Shows the vet doctor's services in a searchable, paged list with pull-to-refresh and a button
 * that opens the add-service form. onCreateView binds the views inherited from AbstractFragment,
 * builds the adapter and starts the first fetch. runWebService hands the search term and offset to
 * a new VetDoctorService, but the list is redrawn only when the view model's observed records
 * change. The fragment and its container are also published in the shared ActivityHolder
 * singleton.
 */
package org.fenvomex.farmkiosk.views.profile.vetdoctor.vetservices;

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
import org.fenvomex.farmkiosk.repository.service.impl.VetDoctorService;
import org.fenvomex.farmkiosk.room.models.DoctorVetService;
import org.fenvomex.farmkiosk.viewmodels.DoctorVetServiceViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.DoctorVetServiceViewAdapter;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.OptionVetDoctorFragment;

public class VetDoctorServicesViewFragment extends AbstractFragment {

    private DoctorVetServiceViewModel viewModel;
    private DoctorVetServiceViewAdapter listAdapter;
    private List<DoctorVetService> items = new ArrayList<>();
    private int offset = 0;
    private SwipeRefreshLayout refresh;
    /**
     * Null until the search button is pressed; it is sent with every fetch, so refreshes and later
     * loads keep the current filter.
     */
    private String searchTerm;

    public static VetDoctorServicesViewFragment newInstance() {
        return new VetDoctorServicesViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        // Overwrites whatever screen last registered in the process-wide ActivityHolder, making
        // this fragment the current one.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        dynamicListView = rootView.findViewById(R.id.animated_listview);
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        // Both helpers are built from this session and passed to the adapter below, so they must
        // be set before it is created.
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        searchField = rootView.findViewById(R.id.searchField);
        xmark = rootView.findViewById(R.id.xmark);
        lowerSubmitButton = rootView.findViewById(R.id.lower_submit_button);
        this.listAdapter = new DoctorVetServiceViewAdapter(this.getFragmentManager(), getActivity(),
                items, permissionUtil, resolveLabelUtil);
        this.listAdapter.notifyDataSetChanged();
        // nextInt(5) yields 0 to 4, so the entry animation variant can differ each time the screen
        // opens.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());
        // The view model is scoped to this fragment, and the observer is bound to the fragment's
        // lifecycle rather than its view's.
        viewModel = ViewModelProviders.of(this).get(DoctorVetServiceViewModel.class);
        viewModel.getDoctorVetServices().observe(this, new Observer<List<DoctorVetService>>() {
            @Override
            public void onChanged(List<DoctorVetService> records) {
                // Both branches clear the adapter first, so the list holds only the latest
                // emission; a null list is treated like an empty one and shows the no-records
                // layout.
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
                // Refresh always restarts at offset 0 with the current searchTerm.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                // The spinner is stopped as soon as the request call returns, not when the
                // observer receives data.
                refresh.setRefreshing(false);
            }
        });
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuVetDoctorServices());
        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddVetService());
        // All three click targets are routed to onClick below, which tells them apart by view id.
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        // Initial load uses the field offset, which is 0 when the view is first created.
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lower_submit_button:
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormVetDoctorServicesFragment.newInstance());
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm but does not reload the list; the next
                // refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
            case R.id.search_button:
                searchTerm = String.valueOf(searchField.getText());
                // A new search restarts at offset 0 so results are not paged from an earlier
                // position.
                runWebService(0, false);
                break;
        }
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // A fresh service object is made per request; the scrolling flag passes whether the call
        // came from list scrolling or from a reload.
        VetDoctorService vetDoctorService = new VetDoctorService(true, ActivityHolder
                .getInstance().application, this.getFragmentManager(), scrolling);
        // Requests up to NUM_ITEMS_PAGE records starting at offset, filtered by searchTerm.
        vetDoctorService.getVetDoctorServices(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, back always navigates to the vet doctor options screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionVetDoctorFragment.newInstance());
    }
}
