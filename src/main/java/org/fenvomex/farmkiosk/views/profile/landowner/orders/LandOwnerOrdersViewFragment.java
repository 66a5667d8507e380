/*
 * Shows the land owner's land orders in an animated, paged list with search and pull-to-refresh.
 * onCreateView fills the view and session fields inherited from AbstractFragment, registers this
 * fragment in the ActivityHolder singleton, and subscribes to LandOrderViewModel, whose emitted
 * list is the only source of rows. Every load goes through runWebService, which starts a
 * LandOrderService request using the current searchTerm; results reach the screen through the
 * observer, never directly. The search button and xmark share onClick and the searchTerm state,
 * and back leads to OptionLandOwnerFragment.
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
import org.fenvomex.farmkiosk.repository.service.impl.orders.LandOrderService;
import org.fenvomex.farmkiosk.room.models.LandOrder;
import org.fenvomex.farmkiosk.viewmodels.LandOrderViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.OwnerLandOrderViewAdapter;
import org.fenvomex.farmkiosk.views.profile.landowner.OptionLandOwnerFragment;

/**
 * A simple {@link AbstractFragment} subclass.
 */
public class LandOwnerOrdersViewFragment extends AbstractFragment {


	public LandOwnerOrdersViewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
	 *
     * @return A new instance of fragment LandOwnerOrdersViewFragment.
     */
    public static LandOwnerOrdersViewFragment newInstance() {
		// No Bundle arguments are set; the screen's state comes from onCreateView and
		// ActivityHolder.
		LandOwnerOrdersViewFragment fragment = new LandOwnerOrdersViewFragment();
        return fragment;
    }

	/**
	 * Starts empty and is handed to the adapter at construction, so the list first renders with no
	 * rows.
	 */
	private List<LandOrder> items = new ArrayList<>();
	private OwnerLandOrderViewAdapter listAdapter;
	/**
	 * Stays 0 in this class; the runWebService parameter of the same name shadows it.
	 */
	private int offset = 0;
	private SwipeRefreshLayout refresh;
	/**
	 * Null until a search is run and null again after xmark; every load, refresh included, sends
	 * it, so a refresh keeps the current filter.
	 */
	private String searchTerm;
	private LandOrderViewModel viewModel;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		// Overwrites whatever fragment and container ActivityHolder held before, making this the
		// active fragment.
		this.rootView = inflater.inflate(R.layout._list, container, false);
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;

		dynamicListView = (DynamicListView)this.rootView.findViewById(R.id.animated_listview);
		// Session helpers must exist before the adapter is built, since permissionUtil and
		// resolveLabelUtil are passed into it.
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		permissionUtil = PermissionUtil.getInstance(sessionManager);

		noRecordsFoundLayout = this.rootView.findViewById(R.id.no_records_found_layout);
		noRecordsFoundText = this.rootView.findViewById(R.id.no_records_found);
		searchButton = this.rootView.findViewById(R.id.search_button);
		searchField = this.rootView.findViewById(R.id.searchField);
		xmark = this.rootView.findViewById(R.id.xmark);
		listAdapter = new OwnerLandOrderViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
		listAdapter.notifyDataSetChanged();
		// nextInt(5) gives a value from 0 to 4, so the appearance animation choice varies between
		// openings.
		AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
		dynamicListView.setOnScrollListener(onScrollListener());
		viewModel = ViewModelProviders.of(this).get(LandOrderViewModel.class);
		viewModel.getLandOrders().observe(this, new Observer<List<LandOrder>>() {
			@Override
			public void onChanged(List<LandOrder> records) {
				// A non-empty list replaces the rows rather than appending: after 20 rows, an
				// emission of 10 leaves 10; null or empty clears the rows and shows the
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
				// Reloads from offset 0 with the current searchTerm; setRefreshing(false) runs
				// straight after the request starts, not when the observer receives data.
				runWebService(0, false);
				listAdapter.notifyDataSetChanged();
				refresh.setRefreshing(false);
			}
		});

		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);
		ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuLandOrders());
		noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());

		// Both controls route to onClick below, which tells them apart by view id.
		searchButton.setOnClickListener(this);
		xmark.setOnClickListener(this);

		runWebService(offset, false);

		return this.rootView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.search_button:
				// A non-null but empty field stores an empty string rather than null, so it is
				// sent as a search term.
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
	public void runWebService(int offset, boolean scrolling) {
		// A new service is built for every load; the first flag is true here but false on the
		// order details screen, and NUM_ITEMS_PAGE sets the page size.
		LandOrderService service = new LandOrderService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
		service.getOwnerLandOrders(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
	}

	@Override
	public void onDismiss(ViewGroup viewGroup, int[] ints) {
	}

	@Override
	public void onBackPressed() {
		// super runs first, then the owner options screen replaces this one.
		super.onBackPressed();
		AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionLandOwnerFragment.newInstance());
	}
}
