/*
 * Shows a farmer's produce order items as a searchable, pull-to-refresh list. onCreateView wires
 * the layout, the session-based labels and permissions, and an adapter, then observes the
 * FarmerProductViewModel list. Every fetch goes through runWebService, which hands searchTerm, an
 * offset and the page size to FarmerOrderService. Rows reach the screen only through the observer,
 * not through any return value of the service call. searchTerm is shared by the search button, the
 * clear mark and every later fetch, including refreshes.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.FarmerOrderService;
import org.fenvomex.farmkiosk.room.models.FarmerProduct;
import org.fenvomex.farmkiosk.viewmodels.FarmerProductViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.FarmerOrderItemViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;

public class FarmerProduceOrderItemsViewFragment extends AbstractFragment
{

    /**
     * Backing list given to the adapter when it is built; after that, the observer replaces the
     * adapter's contents with clear and setRecords.
     */
    private         List<FarmerProduct>     items = new ArrayList<>();
    private         FarmerOrderItemViewAdapter listAdapter;
    /**
     * Null until a search is run, and null again after the clear mark; it is passed as is to every
     * fetch.
     */
    private          String                 searchTerm;
    /**
     * Offset for the first load only; nothing in this class changes it, and search and refresh
     * pass 0 directly.
     */
    private int offset = 0;

    public static FarmerProduceOrderItemsViewFragment newInstance()
    {
        return new FarmerProduceOrderItemsViewFragment();
    }

    private FarmerProductViewModel viewModel;
    private SwipeRefreshLayout refresh;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater
                .inflate(R.layout._list, container, false);

        // Stores the container and this fragment in the shared ActivityHolder singleton, so other
        // code that reads it works against this screen until another screen replaces them.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        dynamicListView = rootView.findViewById(R.id.animated_listview);

        // The session is read before the label and permission helpers are built, because both take
        // the session manager.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser   = sessionManager.getSessionData();

        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil   = PermissionUtil.getInstance(sessionManager);

        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);

        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton       = rootView.findViewById(R.id.search_button);
        searchField        = rootView.findViewById(R.id.searchField);
        xmark              = rootView.findViewById(R.id.xmark);

        // Built before appearanceAnimate and the observer, since both use it.
        listAdapter = new FarmerOrderItemViewAdapter(
                getFragmentManager(),getActivity(),items,permissionUtil,resolveLabelUtil);
        listAdapter.notifyDataSetChanged();


        // The animation is chosen by a random value from 0 to 4.
        AppUtils.getInstance().appearanceAnimate(dynamicListView,new Random().nextInt(5),listAdapter);
        dynamicListView.setOnScrollListener(this.onScrollListener());

        viewModel = ViewModelProviders.of(this).get(FarmerProductViewModel.class);
        viewModel.getFarmerProducts().observe(this, new Observer<List<FarmerProduct>>() {
            @Override
            public void onChanged(List<FarmerProduct> records) {
                // A null or empty result clears the adapter and shows the no-records layout.
                // Otherwise the old rows are cleared before the new records are set.
                if (records != null && !records.isEmpty())
                {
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

                // Reloads from offset 0 with the current searchTerm. The spinner is switched off
                // as soon as the request is issued, not when data arrives.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // Hides the shared floating menu and sets this screen's activity title.
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(this.resolveLabelUtil.getSubMenuFarmerProducts());

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);


        // The initial load runs last, so the adapter, observer and labels are ready before any
        // data can arrive.
        this.runWebService(this.offset, false);

        return rootView;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case  R.id.search_button:
                // Each search restarts from offset 0 using the field's current text.
                searchTerm = String.valueOf(searchField.getText());
                this.runWebService(0,false);
                break;
            case R.id.xmark:
                // Clearing the field also forgets searchTerm but does not reload the list; the next
                // refresh lists everything again.
                searchField.setText(null);
                searchTerm = null;
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling)
    {

        // A new service is created for each call, and the scrolling flag is passed through to it;
        // every call made in this class passes false.
        FarmerOrderService service = new FarmerOrderService(true, ActivityHolder.getInstance().application,
                getFragmentManager(),scrolling);

        // NUM_ITEMS_PAGE from the base class sets the page size.
        service.getUserFarmerProduceOrderItems(getActivity(),searchTerm,offset,NUM_ITEMS_PAGE);

    }


    /**
     * Empty, so a dismiss does nothing on this screen.
     */
    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // After the base handling, navigates back to the farmer options screen.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmerFragment.newInstance());
    }
}
