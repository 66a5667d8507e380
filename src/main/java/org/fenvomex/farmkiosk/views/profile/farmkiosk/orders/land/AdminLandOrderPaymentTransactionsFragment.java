/*
 * Shows an admin the payment transactions for a land order as an animated, swipe-refreshable list.
 * onCreateView fills the view fields inherited from AbstractFragment, registers this fragment in
 * the ActivityHolder singleton, builds the adapter and subscribes to the
 * PaymentTransactionViewModel LiveData. Each emission the observer receives replaces the adapter
 * contents or shows the no-records message. Swipe-to-refresh and the search button both go through
 * runWebService from offset 0, and Back returns to AdminLandOrderViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land;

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
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionAdminLandOrderViewAdapter;

/*
 * Fragment for showing admin viewing payment transactions for farm land order
 * */
public class AdminLandOrderPaymentTransactionsFragment extends AbstractFragment {

    /**
     * Empty list handed to the adapter when it is built; later rows reach the adapter through
     * setRecords, not through this field.
     */
    private List<PaymentTransaction> items = new ArrayList<>();
    private PaymentTransactionViewModel viewModel;
    private PaymentTransactionAdminLandOrderViewAdapter listAdapter;
    private SwipeRefreshLayout refresh;
    /**
     * Starts at 0 and is what the first runWebService call receives; nothing in this class changes
     * it.
     */
    private int offset = 0;
    /**
     * Null until the search button is pressed, then holds the search field's text.
     */
    private String searchTerm;
    private LinearLayout searchLayout;

    /**
     * The factory takes no arguments, so the fragment carries no bundle state.
     */
    public static AdminLandOrderPaymentTransactionsFragment newInstance() {
        AdminLandOrderPaymentTransactionsFragment view = new AdminLandOrderPaymentTransactionsFragment();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager attaches the view.
        rootView = inflater.inflate(R.layout._list , container, false);

        // Assigning the container and this fragment to the shared holder replaces whatever
        // fragment was stored there before.
        ActivityHolder activityHolder = ActivityHolder.getInstance();
        activityHolder.viewGroup = container;
        activityHolder._abstractFragment = this;

        dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
        // The session and the two utility singletons must exist before the adapter is built,
        // because the adapter takes permissionUtil and resolveLabelUtil.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();

        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        searchLayout = (LinearLayout) rootView.findViewById(R.id.search_layout);
        noRecordsFoundLayout = (LinearLayout)rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText = (TextView)rootView.findViewById(R.id.no_records_found);
        searchButton =(TextView)rootView.findViewById(R.id.search_button);
        searchField=(EditText) rootView.findViewById(R.id.searchField);
        xmark = (TextView) rootView.findViewById(R.id.xmark);

        listAdapter = new PaymentTransactionAdminLandOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();
        // Picks a random animation index from 0 to 4 on each view creation.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, (Math.abs(new Random().nextInt(5))), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

        viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        // The fragment itself is the lifecycle owner, so updates arrive only while it is at least
        // started.
        viewModel.getPaymentTransactions().observe(this, new Observer<List<PaymentTransaction>>() {

            @Override
            public void onChanged(List<PaymentTransaction> records) {
                // A null list and an empty list both clear the adapter and show the message. A
                // non-empty list clears first, so setRecords replaces the rows rather than adding
                // to them; for example, 3 rows followed by an empty emission leaves no rows and
                // shows the message.
                if(records != null && !records.isEmpty())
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

        refresh = (SwipeRefreshLayout)rootView.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Restarts from offset 0 with scrolling false, then stops the spinner at once
                // without waiting for results.
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // Hides the search row and the activity's floating action menu for this screen.
        searchLayout.setVisibility(View.GONE);
        activityHolder.fabMenu.setVisibility(View.GONE);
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
        // Only the two ids below are handled; clicks from any other view do nothing.
        switch (v.getId())
        {
            case R.id.search_button:
                // A search always restarts from the first page.
                searchTerm = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;
            case R.id.xmark:
                searchField.setText(null);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, then the list of land orders is shown.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminLandOrderViewFragment.newInstance());
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }
}
