/*
 * Shows the logged-in user's rental land as a paged, searchable list. onCreateView wires
 * everything once: it registers the fragment on ActivityHolder, builds the adapter over an empty
 * list, observes LandViewModel's land LiveData, and sends the first request with offset 0.
 * runWebService returns nothing; the adapter is filled only inside the observer. The search button
 * and swipe-to-refresh both go back through runWebService, which sends the current searchTerm with
 * each request.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.rentalland;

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
import org.fenvomex.farmkiosk.repository.service.impl.LandService;
import org.fenvomex.farmkiosk.room.models.Land;
import org.fenvomex.farmkiosk.viewmodels.LandViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.LandViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.OptionFarmerFragment;

public class MyRentalLandViewFragment extends AbstractFragment {

	/**
	 * Sent with every request, refreshes included, so a refresh keeps the filter from the last
	 * search.
	 */
	private String searchTerm;
	/**
	 * Empty list the adapter is built over; records come in through setRecords in the observer,
	 * not by adding to this list.
	 */
	private List<Land> items = new ArrayList<Land>();
	private LandViewAdapter listAdapter;
	/**
	 * Read only for the first request in onCreateView; refresh and search pass 0 directly, and
	 * runWebService's parameter of the same name hides this field.
	 */
	private int offset = 0;
	private SwipeRefreshLayout refresh;
	private LandViewModel viewModel;
	
	public MyRentalLandViewFragment() {
	}
	
	public static MyRentalLandViewFragment newInstance() {
		return new MyRentalLandViewFragment();
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._list, container, false);
		// Stores this fragment and its container on the ActivityHolder singleton; each screen here
		// overwrites these same fields when its view is created.
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;
		
		dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
		
		// Session, label and permission utilities have to exist before the adapter below is built,
		// because the adapter is given permissionUtil and resolveLabelUtil.
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		permissionUtil = PermissionUtil.getInstance(sessionManager);
		
		noRecordsFoundLayout = (LinearLayout) rootView.findViewById(R.id.no_records_found_layout);
		noRecordsFoundText = (TextView) rootView.findViewById(R.id.no_records_found);
		searchButton = (TextView) rootView.findViewById(R.id.search_button);
		searchField = (EditText) rootView.findViewById(R.id.searchField);
		xmark = (TextView) rootView.findViewById(R.id.xmark);
		
		listAdapter = new LandViewAdapter(getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
		listAdapter.notifyDataSetChanged();
		
        // new Random().nextInt(5) gives a value from 0 to 4, so the animation argument can differ
        // each time the view is created.
        AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
        
        dynamicListView.setOnScrollListener(onScrollListener());
        
        viewModel = ViewModelProviders.of(this).get(LandViewModel.class);
		// The observer uses the fragment itself as lifecycle owner and runs each time the land
		// LiveData emits.
		viewModel.getLand().observe(this, new Observer<List<Land>>(){
            @Override
            public void onChanged(List<Land> records) {
            	// A null list and an empty list are handled the same way: the adapter is cleared
            	// and the no-records layout is shown. Otherwise the adapter is cleared first, so
            	// setRecords replaces the rows already shown.
            	if(records != null && !records.isEmpty()) {
                    listAdapter.clear();
                    noRecordsFoundLayout.setVisibility(View.GONE);
                    listAdapter.setRecords(records);
            	}else {
            		listAdapter.clear();
            		noRecordsFoundLayout.setVisibility(View.VISIBLE);
            	}
            }
        });
		
		refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
		refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            	// Reloads from offset 0 with the current searchTerm. The spinner is switched off
            	// as soon as runWebService returns, so it does not wait for the observer to
            	// receive records.
            	runWebService(0, false);
            	
        		listAdapter.notifyDataSetChanged();
            	refresh.setRefreshing(false);
            }
        });
		
		// Hides the fab menu on this list; the kiosk menu screens set it back to visible.
		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

		ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getSubMenuLandMyRentalLand());
		noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
		
		searchButton.setOnClickListener(this);
		xmark.setOnClickListener(this);
		
		// First load; offset is still 0 here.
		runWebService(offset, false);
		
		return rootView;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.search_button:
			// The term is read only here. Until the first search it stays null, and the xmark
			// resets it to null again.
			searchTerm = String.valueOf(searchField.getText());
			
			// Starts again at offset 0 so the new filter is not applied to a later page.
			runWebService(0, false);
			break;
		// Clears the field and the term but sends no request, so the current rows stay until the
		// next search or refresh.
		case R.id.xmark:
			searchField.setText(null);
			searchTerm = null;
			break;
		}
	}

	@Override
	public void runWebService(int offset, boolean scrolling) {
		// Creates a new LandService on every call and passes the scrolling flag to its
		// constructor. The offset and the page size NUM_ITEMS_PAGE go to getMyRentalLand along
		// with searchTerm.
		LandService landService = new LandService(true, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
		landService.getMyRentalLand(getActivity(), searchTerm, offset, NUM_ITEMS_PAGE);
	}

	@Override
	public void onDismiss(ViewGroup viewGroup, int[] reverseSortedPositions) {
	}
	
	/**
	 * After the base handling, back navigates to a new OptionFarmerFragment.
	 */
	@Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionFarmerFragment.newInstance());
    }
}
