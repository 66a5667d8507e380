/*
 * Shows the payment transactions of a farmer produce order in an animated list backed by
 * PaymentTransactionViewModel. onCreateView binds the views, registers this fragment and its
 * container in the shared ActivityHolder singleton, and observes the view model's LiveData so each
 * emitted list replaces the adapter contents. Swipe-to-refresh and the search button both go
 * through runWebService starting from offset 0. Back navigation returns to
 * MakeProduceOrderViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.tab;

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
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionFarmerProduceViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.MakeProduceOrderViewFragment;

/**
 * Payment transactions of a farmer produce order
 */
public class FarmerProduceOrderPaymentTransactionsFragment extends AbstractFragment {
	private PaymentTransactionFarmerProduceViewAdapter listAdapter;
	/**
	 * Handed to the adapter at construction, so it is the adapter's backing list from the start.
	 */
	private List<PaymentTransaction> items = new ArrayList<>();
	private SwipeRefreshLayout refresh;
	private LinearLayout searchLayout;
	private PaymentTransactionViewModel viewModel;
	/**
	 * Offset used for the first load when the view is created.
	 */
	private int offset = 0;
	private String searchTerm;
	
	public FarmerProduceOrderPaymentTransactionsFragment() {
	}
	
	public static FarmerProduceOrderPaymentTransactionsFragment newInstance() {
		FarmerProduceOrderPaymentTransactionsFragment pageDetailFragment = new FarmerProduceOrderPaymentTransactionsFragment();
		return pageDetailFragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._list, container, false);
		// Publishing the container and this fragment on the singleton lets other code reach the
		// currently shown fragment and its parent view group.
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
		
		// The adapter receives the permission and label helpers, so they must be set up before
		// this line.
		listAdapter = new PaymentTransactionFarmerProduceViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
		listAdapter.notifyDataSetChanged();
		// Passes a random value from 0 to 4, as nextInt(5) never returns 5, together with the list
		// and adapter.
		AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
		
		dynamicListView.setOnScrollListener(onScrollListener());
		
		viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
		// Observing with this fragment as lifecycle owner stops updates once the fragment is
		// destroyed.
		viewModel.getPaymentTransactions().observe(this, new Observer<List<PaymentTransaction>>() {
			@Override
			public void onChanged(List<PaymentTransaction> paymentTransactions) {
				if (paymentTransactions != null && !paymentTransactions.isEmpty()) {
					// The adapter is cleared before each set of records is applied, so a new
					// emission replaces the shown rows instead of appending to them.
					listAdapter.clear();
					noRecordsFoundLayout.setVisibility(View.GONE);
					listAdapter.setRecords(paymentTransactions);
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
				// A refresh always restarts from offset 0 without applying an offset.
				runWebService(0, false);
				listAdapter.notifyDataSetChanged();
				// The spinner is stopped right after the call returns.
				refresh.setRefreshing(false);
			}
		});
		
		// Search input and the floating action menu are hidden on this tab.
		searchLayout.setVisibility(View.GONE);
		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
		noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
		
		searchButton.setOnClickListener(this);
		xmark.setOnClickListener(this);
		
		runWebService(offset, false);
		return rootView;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_button:
			// String.valueOf turns the editable text into a String and stores it in searchTerm.
			searchTerm = String.valueOf(searchField.getText());
			runWebService(0, false);
			break;
		case R.id.xmark:
			// Only clears the text; it does not start a new search.
			searchField.setText(null);
			break;
		}
	}
	
	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
	}
	
	@Override
	public void runWebService(final int offset, boolean applyOffset) {
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super runs first, then navigation always goes to a new MakeProduceOrderViewFragment.
		AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeProduceOrderViewFragment.newInstance());
	}
}
