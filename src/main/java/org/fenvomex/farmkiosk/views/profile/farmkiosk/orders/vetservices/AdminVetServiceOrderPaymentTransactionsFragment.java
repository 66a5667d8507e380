/*
 * Shows an admin list of payment transactions for vet service orders inside the shared list
 * layout. onCreateView finds the views, stores this fragment in the ActivityHolder singleton and
 * builds an adapter over an empty list. The adapter is refilled from the view model's payment
 * transaction LiveData each time that data changes. Pull-to-refresh, the search button and the
 * first display all go through runWebService. The search row and the floating menu are hidden on
 * this screen, and the back button returns to the admin vet service order list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.vetservices;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import org.fenvomex.farmkiosk.room.models.PaymentTransaction;
import org.fenvomex.farmkiosk.viewmodels.PaymentTransactionViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionAdminVetServiceOrderViewAdapter;

/**
 * Inherited fields such as rootView, dynamicListView, searchField and noRecordsFoundLayout are
 * assigned in onCreateView, so the listeners registered there rely on that method having run
 * first.
 */
public class AdminVetServiceOrderPaymentTransactionsFragment extends AbstractFragment {

    private PaymentTransactionViewModel viewModel;
    /**
     * Starts empty and is handed to the adapter at construction; rows arrive later through
     * setRecords in the observer.
     */
    private List<PaymentTransaction> items = new ArrayList<PaymentTransaction>();
    private PaymentTransactionAdminVetServiceOrderViewAdapter listAdapter;
    private SwipeRefreshLayout refresh;
    /**
     * Page offset for the first load; nothing in this class changes it from 0.
     */
    private int offset = 0;
    /**
     * Copied from the search field when the search button is pressed.
     */
    private String searchTerm;
    private LinearLayout searchLayout;

    public static AdminVetServiceOrderPaymentTransactionsFragment newInstance() {
        return new AdminVetServiceOrderPaymentTransactionsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list, container, false);

        // Records this container and fragment in the ActivityHolder singleton; the next fragment
        // that does the same replaces these entries.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;

        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);

        // The session manager is created before the label and permission helpers because both are
        // obtained from it.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();

        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        searchLayout = rootView.findViewById(R.id.search_layout);
        noRecordsFoundLayout = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = rootView.findViewById(R.id.no_records_found);
        searchButton = rootView.findViewById(R.id.search_button);
        searchField = rootView.findViewById(R.id.searchField);
        xmark = rootView.findViewById(R.id.xmark);

        listAdapter = new PaymentTransactionAdminVetServiceOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // nextInt(5) yields a value from 0 to 4, so the argument given to appearanceAnimate can
        // differ each time the screen opens.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        // The observer uses the fragment as lifecycle owner. A non-empty list clears the adapter,
        // hides the placeholder and loads the records, so three records show three rows. A null or
        // empty list clears the adapter and shows the no-records placeholder.
        viewModel.getPaymentTransactions().observe(this, new Observer<List<PaymentTransaction>>() {
            @Override
            public void onChanged(List<PaymentTransaction> records) {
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
        // Reloads from offset 0 and then stops the spinner at once, without waiting for any data
        // to arrive.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        searchLayout.setVisibility(View.GONE);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        runWebService(offset, false);

        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The search button copies the field text into searchTerm and reloads from offset 0. The
        // clear mark only empties the field.
        switch (view.getId()) {
            case R.id.search_button:
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;

            case R.id.xmark:
                searchField.setText(null);
                break;
        }
    }

    @Override
    public void onDismiss(final ViewGroup viewGroup, final int[] reverseSortedPositions) {

    }

    /**
     * After the base class handles the back press, navigation goes to the admin vet service order
     * list.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminVetServiceOrderViewFragment.newInstance());
    }
}
