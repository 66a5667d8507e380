/*
 * Shows a list of payment transactions that can be refreshed by swiping. The adapter is built over
 * the `items` list, and its rows are replaced each time the PaymentTransactionViewModel's live
 * list emits. A null or empty emission clears the rows and shows the "no records found" panel
 * instead. While visible, the fragment registers itself and its container in the ActivityHolder
 * singleton and hides the search bar and floating menu. Pressing back returns to
 * MakeLandOrderViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.land.tab;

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
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionFarmerLandOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.MakeLandOrderViewFragment;

public class FarmerLandOrderPaymentTransactionsFragment extends AbstractFragment {

    private SwipeRefreshLayout refresh;

    private PaymentTransactionViewModel viewModel;
    private PaymentTransactionFarmerLandOrderViewAdapter listAdapter;

    private LinearLayout searchLayout;
    private String searchTerm;

    /**
     * Handed to the adapter when it is constructed, and starts empty. No rows appear until the
     * view model observer delivers records.
     */
    private List<PaymentTransaction> items = new ArrayList<>();
    /**
     * Starting offset for the first load. Refresh and search pass 0 directly rather than reading
     * this field.
     */
    private int offset = 0;

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of this fragment.
     */
    public static FarmerLandOrderPaymentTransactionsFragment newInstance() {
        return new FarmerLandOrderPaymentTransactionsFragment();
    }// newInstance

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView                                    = inflater.inflate(R.layout._list, container, false);
        // Publishing the container and this fragment through the ActivityHolder singleton lets
        // shared code reach the screen now on show. The form tab, for example, uses `viewGroup` as
        // the parent for its snack bars.
        ActivityHolder.getInstance().viewGroup      = container;
        ActivityHolder.getInstance()._abstractFragment = this;
        dynamicListView                             = rootView.findViewById(R.id.animated_listview);
        sessionManager                              = new SessionDataManager(getActivity().getApplication());
        loggedInUser                                = sessionManager.getSessionData();
        resolveLabelUtil                            = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil                              = PermissionUtil.getInstance(sessionManager);

        searchLayout                                = rootView.findViewById(R.id.search_layout);
        noRecordsFoundLayout                        = rootView.findViewById(R.id.no_records_found_layout);
        noRecordsFoundText                          = rootView.findViewById(R.id.no_records_found);
        searchButton                                = rootView.findViewById(R.id.search_button);
        searchField                                 = rootView.findViewById(R.id.searchField);
        xmark                                       = rootView.findViewById(R.id.xmark);

        listAdapter                                 = new PaymentTransactionFarmerLandOrderViewAdapter(getFragmentManager(),
                                                                                                getActivity(), items, permissionUtil, resolveLabelUtil);
        listAdapter.notifyDataSetChanged();

        // `nextInt(5 - 0)` yields a value from 0 to 4 inclusive, so the animation argument can
        // differ each time the list is opened.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5 - 0), listAdapter);

        dynamicListView.setOnScrollListener(onScrollListener());
        // view model
        viewModel                                   = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
        // The fragment is the lifecycle owner, so updates are delivered only while the fragment is
        // active.
        viewModel.getPaymentTransactions().observe(this, new Observer<List<PaymentTransaction>>() {
            @Override
            public void onChanged(@Nullable List<PaymentTransaction> records) {
                // Each emission clears before adding, so it replaces the rows instead of
                // appending. For example, three shown rows followed by an emission of two leaves
                // exactly two rows.
                if(records != null && ! records.isEmpty()) {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
                }
                else{
                    // A null list and an empty list are treated the same way: no rows, and the
                    // placeholder is shown.
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refresh                                     = rootView.findViewById(R.id.refresh);
        // A swipe reloads from offset 0 and then stops the spinner straight away, without waiting
        // on the load.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runWebService(0, false);
                listAdapter.notifyDataSetChanged();
                refresh.setRefreshing(false);
            }
        });

        // The search row stays hidden here, even though its button and clear icon are still given
        // click handlers below.
        searchLayout.setVisibility(View.GONE);
        ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
        noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

        searchButton.setOnClickListener(this);
        xmark.setOnClickListener(this);

        // run web service
        runWebService(offset, false);

        return rootView;
    }// onCreateView

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search_button:
                // The term is read only when the button is pressed, and the reload starts again at
                // offset 0.
                searchTerm                          = String.valueOf(searchField.getText());
                runWebService(0, false);
                break;

            case R.id.xmark:
                // Clearing the field leaves the stored `searchTerm` and the listed rows unchanged
                // until the next search.
                searchField.setText(null);
                break;

        }
    }// onClick

    @Override
    public void onDismiss(@NonNull ViewGroup listView, @NonNull int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, then the user is sent to the land order view screen.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeLandOrderViewFragment.newInstance());
    }// onBackPressed

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }
}// end
