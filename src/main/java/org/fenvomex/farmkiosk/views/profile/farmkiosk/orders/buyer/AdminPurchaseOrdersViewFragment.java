/*
 * Lists purchase orders for an administrator, with search, pull-to-refresh and paged loading.
 * onCreateView binds the views and registers this fragment on the shared ActivityHolder singleton.
 * It then builds the adapter, observes the PurchaseOrderViewModel's purchase-order list and starts
 * the first load through runWebService. Every load goes through BuyerOrderService with the current
 * searchTerm, and in this class the adapter gets rows only inside that observer.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.BuyerOrderService;
import org.fenvomex.farmkiosk.room.models.PurchaseOrder;
import org.fenvomex.farmkiosk.viewmodels.PurchaseOrderViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminPurchaseOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.OptionFarmKioskOrdersFragment;

public class AdminPurchaseOrdersViewFragment extends AbstractFragment {
	
	private PurchaseOrderViewModel viewModel;
	private SwipeRefreshLayout refresh;
	private AdminPurchaseOrderViewAdapter listAdapter;
	/**
	 * Handed to the adapter once at construction; this class never adds to it, and rows arrive
	 * through setRecords in the observer.
	 */
	private List<PurchaseOrder> items = new ArrayList<PurchaseOrder>();	
	/**
	 * Sent with every request; null on a new instance and set back to null by the clear mark.
	 */
	private String searchTerm;
	/**
	 * Used only for the first load; refresh and search pass 0 directly.
	 */
	private int offset = 0;	
	
	public static AdminPurchaseOrdersViewFragment newInstance() {
		return new AdminPurchaseOrdersViewFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._list, container, false);
		// Overwrites the container, active fragment and fromAdmin flag that the previous screen
		// left on the ActivityHolder singleton.
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;
		ActivityHolder.getInstance().fromAdmin = true;

		// initialize variables
		dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		permissionUtil = PermissionUtil.getInstance(sessionManager);
		noRecordsFoundLayout = (LinearLayout) rootView.findViewById(R.id.no_records_found_layout);
		noRecordsFoundText = (TextView) rootView.findViewById(R.id.no_records_found);
		searchButton = (TextView) rootView.findViewById(R.id.search_button);
		searchField = (EditText) rootView.findViewById(R.id.searchField);
		xmark = (TextView) rootView.findViewById(R.id.xmark);

		// initialize list adapter
		listAdapter = new AdminPurchaseOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
		listAdapter.notifyDataSetChanged();
		// Passes a fresh random value from 0 to 4 to appearanceAnimate each time the view is
		// created.
		AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
		dynamicListView.setOnScrollListener(onScrollListener());

		// initialize view models
		viewModel = ViewModelProviders.of(this).get(PurchaseOrderViewModel.class);
		// Bound to this fragment's lifecycle. Every change clears the adapter first, so rows from
		// an earlier search never mix with new ones. A null or empty list leaves the list empty
		// and shows the no-records layout; otherwise that layout is hidden and the new records are
		// set.
		viewModel.getPurchaseOrders().observe(this, new Observer<List<PurchaseOrder>>() {
			@Override
			public void onChanged(List<PurchaseOrder> records) {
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

		// pull to refresh
		refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
		// Reloads from offset 0 with the current searchTerm; the spinner is turned off as soon as
		// the request is started, not when its result arrives.
		refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				runWebService(0, false);
				listAdapter.notifyDataSetChanged();
				refresh.setRefreshing(false);
			}
		});

		// set fab menu visibility
		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
		ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuBuyerOrders());
		noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

		// add listeners
		searchButton.setOnClickListener(this);
		xmark.setOnClickListener(this);
		runWebService(offset, false);

		return rootView;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.search_button:
				// An empty field yields an empty string, which is sent as the term; only the clear
				// mark sets it back to null.
				searchTerm = String.valueOf(searchField.getText());
				runWebService(0, false);
				break;
			case R.id.xmark:
				// Clearing the field also forgets searchTerm, so a refresh lists everything again.
				searchField.setText(null);
				searchTerm = null;
				break;
			default:
				break;
		}
	}

	@Override
	public void runWebService(int offset, boolean scrolling) {
		// Builds a new BuyerOrderService per call, passing the scrolling flag through; the page
		// size is NUM_ITEMS_PAGE from outside this class.
		new BuyerOrderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getAdminPurchaseOrders(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
	}

	@Override
	public void onDismiss(ViewGroup viewGroup, int[] ints) {
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the base back handling, returns to the orders option screen.
		AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmKioskOrdersFragment.newInstance());
	}
}
