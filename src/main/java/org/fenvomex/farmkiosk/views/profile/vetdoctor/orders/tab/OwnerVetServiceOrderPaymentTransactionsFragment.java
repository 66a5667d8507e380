/*
 * Shows the payment transactions of a vet service order as an animated list, with swipe-to-refresh
 * and a hidden search bar. onCreateView sets up the shared session, label and permission helpers
 * and binds the adapter to the items list. It then observes the view model's LiveData: on every
 * change the adapter is cleared and refilled, or the no-records panel is shown. Loading goes
 * through runWebService, first with the stored offset and again from offset 0 on refresh or
 * search. Back navigates to the vet service orders list.
 */
package org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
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
import org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.VetServiceOrdersViewFragment;

public class OwnerVetServiceOrderPaymentTransactionsFragment extends AbstractFragment {
	
	/**
	 * Backing list handed to the adapter when it is built; the observer fills the adapter through
	 * clear and setRecords, not through this list.
	 */
	private List<PaymentTransaction> items = new ArrayList<>();
	/**
	 * Starting offset for the first load in onCreateView; refresh and search pass 0 instead.
	 */
	private int offset = 0;

	public static OwnerVetServiceOrderPaymentTransactionsFragment newInstance() {
		OwnerVetServiceOrderPaymentTransactionsFragment fragment = new OwnerVetServiceOrderPaymentTransactionsFragment();
        return fragment;
    }

    public OwnerVetServiceOrderPaymentTransactionsFragment() {}

    private PaymentTransactionViewModel viewModel;
	private SwipeRefreshLayout refresh;
	private PaymentTransactionFarmerVetServiceOrderViewAdapter listAdapter;
	private LinearLayout searchLayout;
	/**
	 * Set from the search field when the search button is pressed; the x mark does not reset it.
	 */
	private String searchTerm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._list, container, false);
		// Publishes the container and this fragment through the shared ActivityHolder singleton so
		// they can be reached outside this class.
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;
		dynamicListView = rootView.findViewById(R.id.animated_listview);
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
        listAdapter = new PaymentTransactionFarmerVetServiceOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
		listAdapter.notifyDataSetChanged();

		// A random value from 0 to 4 is passed, so the appearance animation argument can differ
		// each time the view is built.
		AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        dynamicListView.setOnScrollListener(onScrollListener());

		viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);

        LiveData<List<PaymentTransaction>> listLiveData = viewModel.getPaymentTransactions();

        // The fragment's view is the lifecycle owner, so the observer is removed when the view
        // is destroyed.
        listLiveData.observe(getViewLifecycleOwner(), new Observer<List<PaymentTransaction>>(){
			 @Override
			 public void onChanged(List<PaymentTransaction> records) {
				 // Example: a list of three records clears the adapter, hides the empty panel and
				 // sets those three; null or an empty list leaves the adapter cleared and shows
				 // the panel.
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
				// Reloads from offset 0 without the scrolling flag; the spinner is stopped as soon
				// as this call returns, and new rows reach the list through the observer.
				runWebService(0, false);
				listAdapter.notifyDataSetChanged();
				refresh.setRefreshing(false);
			}
		});

        // The search bar and the shared floating menu both start hidden on this screen.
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
				// Captures the current field text as searchTerm and reloads from offset 0.
				searchTerm = String.valueOf(searchField.getText());
				runWebService(0, false);
				break;
			case R.id.xmark:
				// Only empties the field; the previous searchTerm and the loaded rows stay as they
				// are.
				searchField.setText(null);
				break;
		}
	}

	@Override
	public void runWebService(int offset, boolean scrolling) {
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtils.getInstance().navigateFragment(getFragmentManager(), VetServiceOrdersViewFragment.newInstance());
	}
}
