/*
 * Lists payment transactions in the same animated list layout as the land order list, fed by
 * PaymentTransactionViewModel. onCreateView wires inherited fields and the adapter, registers this
 * fragment in ActivityHolder, and mirrors each emission of the view model's LiveData into the
 * adapter, showing the empty-state layout when nothing arrives. The search bar is hidden, and back
 * returns to LandOwnerOrdersViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.landowner.orders;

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
import org.fenvomex.farmkiosk.views.adapters.listadapters.PaymentTransactionOwnerLandOrderViewAdapter;

/**
 * A simple {@link AbstractFragment} subclass.
 */
public class OwnerLandOrderPaymentTransactionsFragment extends AbstractFragment {


	public OwnerLandOrderPaymentTransactionsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
	 *
     * @return A new instance of fragment OwnerLandOrderPaymentTransactionsFragment.
     */
    public static OwnerLandOrderPaymentTransactionsFragment newInstance() {
		OwnerLandOrderPaymentTransactionsFragment fragment = new OwnerLandOrderPaymentTransactionsFragment();
        return fragment;
    }

	private List<PaymentTransaction> items = new ArrayList<>();
	private PaymentTransactionOwnerLandOrderViewAdapter listAdapter;
    /**
     * Hidden in onCreateView, which also hides the search button and xmark it holds, though their
     * click listeners are still attached.
     */
    private LinearLayout searchLayout;
	private int offset = 0;
	private SwipeRefreshLayout refresh;
	private String searchTerm;
	private PaymentTransactionViewModel viewModel;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		// Overwrites the fragment and container held by ActivityHolder, so this becomes the active
		// fragment.
		this.rootView = inflater.inflate(R.layout._list, container, false);
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;

		dynamicListView = (DynamicListView)this.rootView.findViewById(R.id.animated_listview);
		// These must be set before the adapter at the constructor below, which takes
		// permissionUtil and resolveLabelUtil.
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		permissionUtil = PermissionUtil.getInstance(sessionManager);

		searchLayout = this.rootView.findViewById(R.id.search_layout);
		noRecordsFoundLayout = this.rootView.findViewById(R.id.no_records_found_layout);
		noRecordsFoundText = this.rootView.findViewById(R.id.no_records_found);
		searchButton = this.rootView.findViewById(R.id.search_button);
		searchField = this.rootView.findViewById(R.id.searchField);
		xmark = this.rootView.findViewById(R.id.xmark);
		listAdapter = new PaymentTransactionOwnerLandOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
		listAdapter.notifyDataSetChanged();
		// The random value from 0 to 4 varies the appearance animation between openings.
		AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
		dynamicListView.setOnScrollListener(onScrollListener());
		// ViewModelProviders.of(this) scopes the view model to this fragment.
		viewModel = ViewModelProviders.of(this).get(PaymentTransactionViewModel.class);
		viewModel.getPaymentTransactions().observe(this, new Observer<List<PaymentTransaction>>() {
			@Override
			public void onChanged(List<PaymentTransaction> records) {
				// Non-empty emissions replace all rows; null or empty ones clear them and show the
				// empty-state layout.
				if (records != null && !records.isEmpty()) {
					listAdapter.clear();
					noRecordsFoundLayout.setVisibility(View.GONE);
					listAdapter.setRecords(records);
				}
				else {
					listAdapter.clear();
					noRecordsFoundLayout.setVisibility(View.VISIBLE);
				}
			}
		});

		refresh = this.rootView.findViewById(R.id.refresh);
		refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// setRefreshing(false) follows immediately, so the spinner stops without waiting
				// for the observer.
				runWebService(0, false);
				listAdapter.notifyDataSetChanged();
				refresh.setRefreshing(false);
			}
		});

        // Must run after searchLayout is found above, or the call would fail on a null field.
        searchLayout.setVisibility(View.GONE);

		// The toolbar title is left unchanged here, so it keeps what the previous screen set.
		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
		noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

		searchButton.setOnClickListener(this);
		xmark.setOnClickListener(this);

		runWebService(offset, false);

		return this.rootView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.search_button:
				// An empty field gives an empty string, not null.
				searchTerm = String.valueOf(searchField.getText());
				runWebService(0, false);
				break;
			case R.id.xmark:
				// Only the text is cleared; searchTerm keeps its last value.
				searchField.setText(null);
				break;
		}
	}

	@Override
	public void runWebService(int offset, boolean scrolling) {}

	@Override
	public void onDismiss(ViewGroup viewGroup, int[] ints) {
	}

	@Override
	public void onBackPressed() {
		// super runs first, then the land order list replaces this screen.
		super.onBackPressed();
		AppUtils.getInstance().navigateFragment(getFragmentManager(), LandOwnerOrdersViewFragment.newInstance());
	}
}
