/*
 * Shows the payment transactions of an admin equipment order in an animated list with
 * swipe-to-refresh. onCreateView looks up the views, sets up the session, labels and permissions,
 * and builds the adapter over the items list. It then observes PaymentTransactionViewModel, so
 * each list the model emits replaces the adapter rows, or shows the no-records panel when the list
 * is empty. The search bar and the floating menu are hidden on this screen. The search button and
 * swipe refresh both call runWebService with offset 0. Back returns to the admin equipment orders
 * list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.equipment;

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
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.viewmodels.PaymentTransactionViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionAdminEquipmentOrderViewAdapter;

public class AdminEquipmentOrderPaymentTransactionsFragment extends AbstractFragment {

    /**
     * Starts empty and is handed to the adapter, so the list shows nothing until the view model
     * emits data.
     */
    private List<PaymentTransaction> items = new ArrayList<>();
    private PaymentTransactionAdminEquipmentOrderViewAdapter listAdapter;

    private SwipeRefreshLayout refresh;
    private PaymentTransactionViewModel viewModel;

    /**
     * Used only for the first load in onCreateView; refresh and search pass 0 directly.
     */
    private int offset = 0;
    /**
     * Set only when the search button is pressed, from the field's current text.
     */
    private String searchTerm;
    private LinearLayout searchLayout;

    public static AdminEquipmentOrderPaymentTransactionsFragment newInstance() {
        return new AdminEquipmentOrderPaymentTransactionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout._list, container, false);
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = AdminEquipmentOrderPaymentTransactionsFragment.this;

        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil= PermissionUtil.getInstance(sessionManager);

        searchLayout = (LinearLayout) rootView.findViewById(R.id.search_layout);
        noRecordsFoundLayout = (LinearLayout) rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = (TextView) rootView.findViewById(R.id.no_records_found);
        searchButton = (TextView) rootView.findViewById(R.id.search_button);
        searchField = (EditText) rootView.findViewById(R.id.searchField);
        xmark = (TextView) rootView.findViewById(R.id.xmark);

        // The adapter receives permissionUtil and resolveLabelUtil, so it has to be built after
        // they are assigned above.
        listAdapter = new PaymentTransactionAdminEquipmentOrderViewAdapter(getFragmentManager(),
            getActivity(), items, permissionUtil, resolveLabelUtil);

        listAdapter.notifyDataSetChanged();

        // nextInt(5) yields 0 to 4, so the value passed to appearanceAnimate can change each time
        // the view is built.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance is
        // returned while the fragment lives.
        viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);

        // The observer is bound to the fragment's lifecycle, so updates are delivered only while
        // it is at least started.
        viewModel.getPaymentTransactions().observe(AdminEquipmentOrderPaymentTransactionsFragment.this, new Observer<List<PaymentTransaction>>() {
            @Override
            public void onChanged(List<PaymentTransaction> data) {
                // Null and empty lists are handled the same way: rows are cleared and the
                // no-records panel is shown. Clearing before setRecords keeps old rows from mixing
                // with the new ones.
                if (data != null && !data.isEmpty()) {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(data);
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
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                // The spinner is stopped right after the request is issued, not when data arrives.
                refresh.setRefreshing(false);
            }
        });

        // The search bar stays hidden even though the search button and clear mark get listeners
        // below.
        searchLayout.setVisibility(View.GONE);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                // getText never returns null here, so an empty field yields an empty string rather
                // than null.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                // Only the field text is cleared; searchTerm keeps its last value until the search
                // button is pressed again.
                searchField.setText (null);
                break;
            default:
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, then the equipment orders list replaces this screen.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminEquipmentOrderViewFragment.newInstance());
    }
}
