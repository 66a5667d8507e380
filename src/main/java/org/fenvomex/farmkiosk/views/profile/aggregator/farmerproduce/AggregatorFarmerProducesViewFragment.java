/*
 * Lists collected farmer produce for the aggregator, with search, pull-to-refresh, a scroll
 * listener and a button that opens the add form. runWebService asks AggregatorService for a page
 * of NUM_ITEMS_PAGE records at a given offset for the current searchTerm. The rows shown come from
 * CollectedFarmerProduceViewModel's live data: onChanged either replaces the adapter's rows or
 * shows the no-records layout. The first load, a refresh and a search all start at offset 0. Back
 * navigation returns to the aggregator menu.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import org.fenvomex.farmkiosk.repository.service.impl.AggregatorService;
import org.fenvomex.farmkiosk.room.models.CollectedFarmerProduce;
import org.fenvomex.farmkiosk.viewmodels.CollectedFarmerProduceViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AggregatorCollectedFarmerProduceViewAdapter;
import org.fenvomex.farmkiosk.views.profile.aggregator.OptionAggregatorFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.form.FormAggregatorFarmerProduceFragment;

public class AggregatorFarmerProducesViewFragment extends AbstractFragment {

    /**
     * Handed to the adapter when it is built; later updates go through the adapter's clear and
     * setRecords, not through this list.
     */
    private List<CollectedFarmerProduce> items = new ArrayList<>();

    private AggregatorCollectedFarmerProduceViewAdapter listAdapter;
    private CollectedFarmerProduceViewModel viewModel;

    private SwipeRefreshLayout refresh;

    /**
     * Used only for the first load in onCreateView; refresh and search pass 0 directly.
     */
    private int offset = 0;
    /**
     * Null until a search is made; the search button stores the field's text, and the x mark
     * resets it to null.
     */
    private String searchTerm;

    public static AggregatorFarmerProducesViewFragment newInstance() {
        return new AggregatorFarmerProducesViewFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout has the list and the lower submit button that becomes the add-produce
        // button.
        rootView = inflater.inflate(R.layout._list_and_submit_button, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        dynamicListView = rootView.findViewById(R.id.animated_listview);

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        //region Initialize objects
        this.noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        this.noRecordsFoundText = rootView.findViewById(R.id.no_records_found);

        this.searchButton = rootView.findViewById(R.id.search_button);
        this.searchField = rootView.findViewById(R.id.searchField);
        this.xmark = rootView.findViewById(R.id.xmark);
        this.lowerSubmitButton  = rootView.findViewById(R.id.lower_submit_button);
        //endregion

        listAdapter = new AggregatorCollectedFarmerProduceViewAdapter(getFragmentManager(),
                getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) picks a value from 0 to 4, so one of five appearance animations is applied to
        // the list each time the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        // The scroll listener comes from the inherited onScrollListener, which this fragment does
        // not override.
        dynamicListView.setOnScrollListener(onScrollListener());

        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned for as long as the fragment lives, including across configuration changes.
        viewModel = ViewModelProviders.of(this).get(CollectedFarmerProduceViewModel.class);
        // Using the fragment as lifecycle owner stops updates once the fragment is destroyed.
        viewModel.getCollectedFarmerProduces().observe(this, new Observer<List<CollectedFarmerProduce>>() {
            @Override
            public void onChanged(List<CollectedFarmerProduce> records) {
                // A non-empty list replaces the rows and hides the empty notice; null or empty
                // clears the rows and shows it. For example, 3 records give three rows, and an
                // empty list gives only the no-records layout with its label.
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
                // Reloads from offset 0 with the current searchTerm; the spinner is hidden right
                // after the request is started.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // Hides the shared floating menu that the aggregator menu made visible.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getAgroProcessorSubMenuCollectedFarmerProduce());

        //region Add Onclick Listeners
        lowerSubmitButton.setText(resolveLabelUtil.getButtonAddFarmerProduce());
        lowerSubmitButton.setOnClickListener(this);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        this.searchButton.setOnClickListener(this);
        this.xmark.setOnClickListener(this);
        //endregion

        //here we pass 0 as the offset, which will be used for pagination.
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                // String.valueOf turns the field's text into a String; an empty field gives an
                // empty string, which is then sent as the term.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm, so a refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
            case R.id.lower_submit_button:
                // Clears the shared produce id before opening the form, so the form does not see
                // an id left over from an earlier selection.
                ActivityHolder.getInstance().aggregatorFarmerProduceId = null;
                AppUtils.getInstance().navigateFragment(getFragmentManager(), FormAggregatorFarmerProduceFragment.newInstance());
                break;
            default:
                //do nothing
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // The scrolling flag is passed through unchanged; the first load, refresh and search pass
        // false. Offset 0 asks for the first NUM_ITEMS_PAGE records.
        new AggregatorService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                .getAggregatorFarmerProduces(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to a new aggregator menu, whichever screen opened this list.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionAggregatorFragment.newInstance());
    }

    @Override
    public void onDismiss(ViewGroup recyclerView, int[] reverseSortedPositions) {

    }
}
