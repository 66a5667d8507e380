/*
 * Lists the rental equipment orders placed with the signed-in equipment provider, with search and
 * pull-to-refresh. onCreateView wires up the views, the session helpers and the list adapter, then
 * starts the first load through runWebService. runWebService passes searchTerm, an offset and the
 * page size to EquipmentOrderService. Rows reach the screen only through the
 * RentalEquipmentOrderViewModel observer, which replaces the adapter's contents each time. Tapping
 * a row's control button stores that order's slug in the ActivityHolder singleton and opens
 * TabOwnerEquipmentOrderDetailsFragment, which reads it back.
 */
package org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.EquipmentOrderService;
import org.fenvomex.farmkiosk.room.models.RentalEquipmentOrder;
import org.fenvomex.farmkiosk.viewmodels.RentalEquipmentOrderViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.RentalEquipmentOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.OptionEquipmentProviderFragment;

public class EquipmentProviderOrdersViewFragment extends AbstractFragment {

    /**
     * Handed to the adapter at construction while still empty; later contents arrive through the
     * adapter's clear and setRecords rather than through this field.
     */
    private List<RentalEquipmentOrder> items = new ArrayList<>();
    private RentalEquipmentOrderViewAdapter listAdapter;
    private RentalEquipmentOrderViewModel viewModel;
    private SwipeRefreshLayout refresh;
    /**
     * Stays null until the search button is pressed; after that it is sent with every request,
     * including refreshes, until the xmark resets it.
     */
    private String searchTerm;
    /**
     * Read only for the first load in onCreateView; the runWebService parameter of the same name
     * shadows it.
     */
    private int offset = 0;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them;
     * instances are obtained through newInstance.
     */
    public EquipmentProviderOrdersViewFragment() { }

    public static EquipmentProviderOrdersViewFragment newInstance() {
        return new EquipmentProviderOrdersViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list, container, false);
        // Publishing the container and this fragment on the shared ActivityHolder lets code
        // holding that singleton reach the screen that is currently showing.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        dynamicListView = rootView.findViewById(R.id.animated_listview);

        // The session data must be loaded first, because the label and permission helpers below
        // are both built from sessionManager.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        searchField = rootView.findViewById(R.id.searchField);
        xmark = rootView.findViewById(R.id.xmark);

        // The adapter starts over the empty items list; rows are filled in later by setRecords in
        // the observer.
        // The shared adapter's button opens the farmer's order tabs; here it opens the owner's.
        listAdapter = new RentalEquipmentOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Row views are recycled through convertView, so the click listener is set again
                // on every call; otherwise a reused row would still open the order it showed
                // before.
                View row = super.getView(position, convertView, parent);
                String slug = getItem(position).getSlug();
                row.findViewById(R.id.control_button).setOnClickListener(v -> {
                    // The slug has to be stored before navigating, because the details fragment
                    // reads rentalEquipmentOrderId and skips its request when it is blank.
                    ActivityHolder.getInstance().rentalEquipmentOrderId = slug;
                    AppUtils.getInstance().navigateFragment(getFragmentManager(), TabOwnerEquipmentOrderDetailsFragment.newInstance(), false);
                });
                return row;
            }
        };
        listAdapter.notifyDataSetChanged();
        // nextInt(5) picks one of five appearance animations, index 0 to 4, at random each time
        // the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());
        viewModel = ViewModelProviders.of(this).get(RentalEquipmentOrderViewModel.class);

        // With this fragment as lifecycle owner, updates arrive only while it is active. Both
        // branches clear the adapter first, so old rows never mix with new ones; null and an empty
        // list both show the no-records layout.
        viewModel.getRentalEquipmentOrders().observe(this, new Observer<List<RentalEquipmentOrder>>() {
            @Override
            public void onChanged(List<RentalEquipmentOrder> records) {
                if (records == null || records.isEmpty()) {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                } else {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                }
            }
        });
        refresh = rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(){
                // A refresh restarts at offset 0 but keeps the current searchTerm. The spinner is
                // hidden as soon as runWebService returns, not when the new rows arrive.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getEquipmentProviderOrders());
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        // The fragment itself handles both clicks; onClick tells them apart by view id.
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);
        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onDismiss(final ViewGroup listView, final int[] reverseSortedPositions) { }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                // String.valueOf turns the field's text into a String, so an empty field sends an
                // empty string rather than null; each new search starts again at offset 0.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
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
    public void runWebService(int offset, boolean scrolling){
        // The scrolling flag is passed through unchanged, and NUM_ITEMS_PAGE sets how many orders
        // one request asks for.
        new EquipmentOrderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getOwnerEquipmentOrders(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always leads to the provider's options screen, whichever screen opened this list.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionEquipmentProviderFragment.newInstance());
    }
}
