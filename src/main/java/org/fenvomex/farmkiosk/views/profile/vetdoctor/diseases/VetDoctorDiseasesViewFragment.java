/*
 * Shows the vet doctor's diseases as a searchable list with pull-to-refresh, and opens the entry
 * form to add more. runWebService asks VetDoctorService for one page of records, filtered by the
 * current search term. In this class the list is filled only by the observer on the view model's
 * doctor diseases, which swaps in the adapter's records or shows the empty message. Search,
 * refresh and the first load each request from offset 0. The term set by the search button stays
 * in effect for later refreshes until the clear mark resets it.
 */
package org.fenvomex.farmkiosk.views.profile.vetdoctor.diseases;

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
import org.fenvomex.farmkiosk.room.models.DoctorDisease;
import org.fenvomex.farmkiosk.viewmodels.DoctorDiseaseViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.DoctorDiseaseViewAdapter;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.OptionVetDoctorFragment;

/**
 * This is the view of user Vet Doctor diseases information
 */
public class VetDoctorDiseasesViewFragment extends AbstractFragment {

    /**
     * Starts empty and is handed to the adapter when the view is built.
     */
    private List<DoctorDisease> items = new ArrayList<>();
    private SwipeRefreshLayout refresh;
    /**
     * Read only for the first load, so that load starts at 0; runWebService's parameter of the
     * same name hides this field.
     */
    private int offset = 0;
    /**
     * Null until a search is run and again after the clear mark; passed unchanged with every
     * request.
     */
    private String searchTerm;

    //model
    private DoctorDiseaseViewModel viewModel;

    //adapter
    private DoctorDiseaseViewAdapter listAdapter;

    public VetDoctorDiseasesViewFragment() {
    }

    /**
     * new Instance of {@link VetDoctorDiseasesViewFragment}
     *
     * @return the fragment
     */
    public static VetDoctorDiseasesViewFragment newInstance() {
        return new VetDoctorDiseasesViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);

        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
        //instantiate objects here
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);
        noRecordsFoundLayout = (LinearLayout) rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = (TextView) rootView.findViewById(R.id.no_records_found);

        //search menu
        searchButton = (TextView) rootView.findViewById(R.id.search_button);
        searchField = (EditText) rootView.findViewById(R.id.searchField);
        xmark = (TextView) rootView.findViewById(R.id.xmark);

        lowerSubmitButton = (TextView) rootView.findViewById(R.id.lower_submit_button);
        listAdapter = new DoctorDiseaseViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // A random value below five goes to the appearance animation, so the effect can differ
        // each time the view is built.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(DoctorDiseaseViewModel.class);
        // The observer is tied to the fragment's lifecycle; each change clears the adapter first,
        // so old rows never mix with the new set.
        viewModel.getDoctorDiseases().observe(this, new Observer<List<DoctorDisease>>() {
            @Override
            public void onChanged(List<DoctorDisease> records) {
                if (records != null && !records.isEmpty()) {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                } else {
                    // Null or empty data leaves the adapter empty and shows the no-records layout.
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        //Pull to refresh layout
        refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Reloads from offset 0 with the current searchTerm; the spinner is
                        // stopped as soon as the request is started, and any new rows come through
                        // the observer.
                        runWebService(0, false);
                        listAdapter.notifyDataSetChanged();
                        refresh.setRefreshing(false);
                    }
                }
        );

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuVetDoctorDiseases());
        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddDisease());
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        // The first load uses the offset field, which is 0 at this point.
        runWebService(offset, false);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lower_submit_button) {
            //open the form to add diseases
            AppUtils.getInstance().navigateFragment(getFragmentManager(), FormVetDoctorDiseasesFragment.newInstance());
        } else if (id == R.id.search_button) {
            // The typed text is kept in searchTerm, and the list reloads from the first page.
            searchTerm = String.valueOf(searchField.getText());
            runWebService(0, false);
        } else if (id == R.id.xmark) {
            // Clearing the field also forgets searchTerm but does not reload the list; the next
            // refresh lists everything again.
            searchField.setText(null);
            searchTerm = null;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        //get from the web
        VetDoctorService vetDoctorService = new VetDoctorService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
        // NUM_ITEMS_PAGE sets the page size; offset and searchTerm choose which records are asked
        // for, and the scrolling flag goes to the service constructor.
        vetDoctorService.getVetDoctorDiseases(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back returns to the vet doctor options screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionVetDoctorFragment.newInstance());
    }
}
