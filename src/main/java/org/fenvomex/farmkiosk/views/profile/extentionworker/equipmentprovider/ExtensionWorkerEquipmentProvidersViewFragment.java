/*
 * Shows the extension worker's equipment provider accounts as a searchable, pull-to-refresh list
 * and opens the form that registers a new one. onCreateView binds the views to the fields
 * inherited from AbstractFragment, records this fragment and its container in the ActivityHolder
 * singleton, and observes the view model's account LiveData, which is the only thing that redraws
 * the list. runWebService asks ExtensionWorkerService for one page and is called on first display,
 * on refresh and on search. The searchTerm field is shared state: the search button sets it, the
 * clear mark resets it, and every fetch reads it.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.equipmentprovider;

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
import org.fenvomex.farmkiosk.repository.service.impl.ExtensionWorkerService;
import org.fenvomex.farmkiosk.room.models.profiles.EquipmentProviderUserAccount;
import org.fenvomex.farmkiosk.viewmodels.EquipmentProviderUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.EquipmentProviderUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.extentionworker.OptionExtensionWorkerFragment;

public class ExtensionWorkerEquipmentProvidersViewFragment extends AbstractFragment {

    /**
     * Backing list handed to the adapter once. Later updates go through listAdapter.clear and
     * setRecords, not through this field.
     */
    private List<EquipmentProviderUserAccount> items = new ArrayList<>();
    private EquipmentProviderUserAccountViewAdapter listAdapter;
    /**
     * Read only by the first fetch in onCreateView. Refresh and search pass 0 directly, and
     * nothing in this class changes it.
     */
    private int offset=0;
    /**
     * Null until a search, which means every fetch runs unfiltered.
     */
    private String searchTerm;
    private SwipeRefreshLayout refresh;
    private EquipmentProviderUserAccountViewModel viewModel;

    public ExtensionWorkerEquipmentProvidersViewFragment() {}
    public static ExtensionWorkerEquipmentProvidersViewFragment newInstance() { return new ExtensionWorkerEquipmentProvidersViewFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);

        // Stores this screen's container and fragment in the shared ActivityHolder, so code that
        // works through the holder reaches the screen currently shown.
        ActivityHolder.getInstance().viewGroup =container;
        ActivityHolder.getInstance()._abstractFragment = ExtensionWorkerEquipmentProvidersViewFragment.this;

        dynamicListView = rootView.findViewById(R.id.animated_listview);

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil =  ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        searchField = rootView.findViewById(R.id.searchField);
        xmark = rootView.findViewById(R.id.xmark);
        lowerSubmitButton = rootView.findViewById(R.id.lower_submit_button);


        listAdapter = new EquipmentProviderUserAccountViewAdapter(getFragmentManager(),getActivity(), items,permissionUtil,resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) yields 0 to 4, which picks one of five appearance animations at random each
        // time the view is built.
        AppUtils.getInstance().appearanceAnimate(dynamicListView,new Random().nextInt(5),listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(EquipmentProviderUserAccountViewModel.class);
        viewModel.getUserAccounts().observe(ExtensionWorkerEquipmentProvidersViewFragment.this, new Observer<List<EquipmentProviderUserAccount>>() {
            @Override
            public    void onChanged(List<EquipmentProviderUserAccount> records) {
                // A non-empty result replaces the adapter contents and hides the empty layout. For
                // example, 3 records clear the old rows and show the 3. A null or empty result
                // clears the rows and shows the "no records" layout.
                if (records !=null && !records.isEmpty()){
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords (records);
                }else {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refresh = rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Always reloads from the first page with the current searchTerm. The spinner is
                // stopped straight away rather than when the request finishes.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });


        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuEquipmentProviders());

        lowerSubmitButton.setText(resolveLabelUtil.getButtonRegisterAccount());
        lowerSubmitButton.setOnClickListener(this);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        runWebService(offset,false);
        return rootView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lower_submit_button:
                // A null id makes the form open blank and submit as a registration rather than an
                // update.
                ActivityHolder.getInstance().userAccountId =null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormExtensionWorkerEquipmentProviderFragment.newInstance());
                break;
            case R.id.search_button:
                // A search restarts at offset 0. An empty field gives "" here, not null, so the
                // term differs from the cleared state.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0,false);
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
        // The scrolling flag and page size NUM_ITEMS_PAGE are passed through to the service
        // unchanged.
        new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager(),scrolling)
                .getExtensionWorkerEquipmentProviders(getActivity(),searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back leaves this list for the extension worker option menu by replacing the fragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionExtensionWorkerFragment.newInstance());
    }
}
