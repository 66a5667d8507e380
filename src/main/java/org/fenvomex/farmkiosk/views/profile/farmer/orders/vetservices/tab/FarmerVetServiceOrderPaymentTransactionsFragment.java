/*
 * Shows the payment transactions for a farmer's vet service order in an animated, swipe-to-refresh
 * list. The adapter is built over an empty items list, and an observer on the
 * PaymentTransactionViewModel's LiveData refills the adapter on each emission, showing a "no
 * records" panel when the emission is null or empty. Swipe-to-refresh and the search button both
 * call runWebService from offset 0, while the x-mark button only clears the search text. The
 * fragment registers itself and its container in ActivityHolder, hides the search bar and floating
 * menu, and on back returns to MakeVetServiceOrderViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.tab;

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
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionFarmerVetServiceOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.MakeVetServiceOrderViewFragment;

public class FarmerVetServiceOrderPaymentTransactionsFragment extends AbstractFragment {

    private SwipeRefreshLayout refresh;
    private LinearLayout searchLayout;
    /**
     * Holds the search field text captured when the search button is pressed.
     */
    private String searchTerm;

    private PaymentTransactionFarmerVetServiceOrderViewAdapter listAdapter;

    private PaymentTransactionViewModel viewModel;


    /**
     * Handed to the adapter when it is built, and starts empty, so the list shows no rows until
     * the observer delivers records.
     */
    private List<PaymentTransaction> items = new ArrayList<>();

    public static FarmerVetServiceOrderPaymentTransactionsFragment newInstance() {
        return new FarmerVetServiceOrderPaymentTransactionsFragment();
    }

    /**
     * Read only by the first load in onCreateView; refresh and search pass 0 directly instead.
     */
    private int offset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list, container, false);
        // Stores the container in the shared ActivityHolder singleton, and the form fragment in
        // this package reads viewGroup from there to anchor its snackbars.
        ActivityHolder.getInstance().viewGroup = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        dynamicListView = rootView.findViewById(R.id.animated_listview);
        // The session data must be loaded first, because the label and permission utilities on the
        // next lines are built from this session manager.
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

        // This needs permissionUtil and resolveLabelUtil, so it must come after they are created
        // above.
        listAdapter = new PaymentTransactionFarmerVetServiceOrderViewAdapter(
                getFragmentManager(), getActivity(), items,
                permissionUtil, resolveLabelUtil);

        listAdapter.notifyDataSetChanged();
        // nextInt(5) picks an appearance animation index from 0 to 4 each time the view is
        // created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);

        // The observer is bound to the fragment's lifecycle, so it only delivers while the
        // fragment is active. Each emission clears the adapter first, so rows are replaced rather
        // than appended. For example, an emission of 3 records hides the empty panel and shows 3
        // rows, while a later empty list clears them and shows the panel.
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
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                // The spinner is stopped right after runWebService returns, not when new records
                // arrive through the observer.
                refresh.setRefreshing(false);
            }
        });

        // Only the search bar is hidden; the search and x-mark listeners below are still attached.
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

    @Override
    public void onClick(View v) {
        // Search keeps the typed term and reloads from offset 0. The x-mark only clears the field
        // and does not trigger a reload.
        int id = v.getId();

        switch (id) {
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
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }


    @Override
    public void onBackPressed() {
        // After the base back handling, this moves explicitly to the vet service order screen.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeVetServiceOrderViewFragment.newInstance());

    }

}
