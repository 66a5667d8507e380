/*
 * Lists agronomist accounts for an extension worker, fetching them in pages through
 * ExtensionWorkerService and showing them through a LiveData observer on
 * AgronomistUserAccountViewModel. onCreateView wires the views, registers this fragment in
 * ActivityHolder, starts observing and issues the first fetch. Swipe-refresh and the search button
 * both fetch again from offset 0, and runWebService reads the shared searchTerm field on every
 * call. The register button clears ActivityHolder's userAccountId before opening the form, so the
 * form opens blank, and back navigation returns to the extension worker options screen.
 */
package org.fenvomex.farmkiosk.views.profile.extentionworker.agronomists;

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
import org.fenvomex.farmkiosk.room.models.profiles.AgronomistUserAccount;
import org.fenvomex.farmkiosk.viewmodels.AgronomistUserAccountViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AgronomistUserAccountViewAdapter;
import org.fenvomex.farmkiosk.views.profile.extentionworker.OptionExtensionWorkerFragment;

public class ExtensionWorkerAgronomistsViewFragment extends AbstractFragment {

    private SwipeRefreshLayout refresh;
    private AgronomistUserAccountViewModel viewModel;
    /**
     * Handed to the adapter when it is built; after that, rows change through listAdapter.clear
     * and setRecords, not by editing this list here.
     */
    private List<AgronomistUserAccount> items = new ArrayList<>();
    private AgronomistUserAccountViewAdapter listAdapter;
    /**
     * Null until a search runs, and reset to null by the clear mark; runWebService passes it
     * unchanged on every fetch, including refreshes.
     */
    private String searchTerm;
    /**
     * Only the initial fetch in onCreateView reads this field; refresh and search pass 0 directly.
     */
    private int offset= 0;

    public static ExtensionWorkerAgronomistsViewFragment newInstance() {
        return new ExtensionWorkerAgronomistsViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        // Publishing the container and this fragment on the shared holder lets other screens reach
        // them, for example the form's offline snackbar, which is anchored on viewGroup.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = ExtensionWorkerAgronomistsViewFragment.this;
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

        listAdapter  = new AgronomistUserAccountViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) yields a value from 0 to 4, so the animation argument changes from one
        // opening to the next.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(AgronomistUserAccountViewModel.class);

        //fetch new updates
        viewModel.getUserAccounts().observe(this, new Observer<List<AgronomistUserAccount>>() {
            @Override
            public void onChanged(List<AgronomistUserAccount> records) {
                // Both branches clear the adapter first, so rows from an earlier result never stay
                // behind; a null or empty result shows the no-records layout instead.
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
                //fetch new updates
                runWebService(0, false);
                //refresh the ui
                listAdapter.notifyDataSetChanged();
                // The spinner is stopped as soon as runWebService returns, not when new rows
                // arrive; rows reach the list only through the observer above.
                refresh.setRefreshing(false);
            }
        });

        //disable floating menu items
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getExtensionWorkerSubMenuAgronomists());

        lowerSubmitButton.setText(resolveLabelUtil.getButtonRegisterAccount());
        lowerSubmitButton.setOnClickListener(this);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
            case R.id.search_button:
                //search network request

                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.lower_submit_button: {

                //clear the account
                ActivityHolder.getInstance().userAccountId = null;
                //set the child fragment to the parent view
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormExtensionWorkerAgronomistFragment.newInstance());
                break;
            }
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // A new service is built for each fetch, and the scrolling flag is passed straight
        // through; NUM_ITEMS_PAGE sets the page size.
        ExtensionWorkerService service = new ExtensionWorkerService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
        service.getExtensionWorkerAgronomists(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    /**
     * Swipe-to-dismiss does nothing on this list.
     */
    @Override
    public void onDismiss(ViewGroup parent, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always leads to the extension worker options screen, whatever screen opened this
        // list.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionExtensionWorkerFragment.newInstance());
    }
}
