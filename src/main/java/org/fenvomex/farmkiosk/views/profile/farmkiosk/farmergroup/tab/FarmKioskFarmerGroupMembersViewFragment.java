/*
 * Shows the members of a farmer group as an animated list fed by a view model, with a bottom
 * button that opens the group member form. onCreateView wires the inherited view fields and builds
 * the adapter over the items list. It then observes the view model's member LiveData, so each
 * emitted list replaces what the adapter shows, or shows the no-records panel when the list is
 * null or empty. The search bar and the activity's floating menu are hidden. The fragment records
 * itself and its container in the shared ActivityHolder as the current screen, and back navigation
 * returns to the farmer groups list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.tab;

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
import org.fenvomex.farmkiosk.room.models.FarmerGroupMember;
import org.fenvomex.farmkiosk.viewmodels.FarmerGroupMemberViewModel;
import org.fenvomex.farmkiosk.views.adapters.listadapters.AdminFarmerGroupMemberViewAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.FarmKioskFarmerGroupsViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.forms.FormFarmKioskGroupMemberFragment;

public class FarmKioskFarmerGroupMembersViewFragment extends AbstractFragment{
	

	/**
	 * Starts empty and is handed to the adapter at construction; what appears on screen afterwards
	 * comes from the observer's setRecords calls.
	 */
	private List<FarmerGroupMember> items = new ArrayList<>();
	private LinearLayout searchLayout;
	private int offset = 0;
	private SwipeRefreshLayout refresh;
	private AdminFarmerGroupMemberViewAdapter listAdapter;

	private FarmerGroupMemberViewModel viewModel;
	private String searchTerm;

	public static FarmKioskFarmerGroupMembersViewFragment newInstance() {
		return new FarmKioskFarmerGroupMembersViewFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate(R.layout._list_and_submit_button, container, false);
		rootView = view;
		// ActivityHolder is a singleton shared across screens, so these two values describe
		// whichever fragment created its view most recently.
		ActivityHolder.getInstance().viewGroup = container;
		ActivityHolder.getInstance()._abstractFragment = this;
		dynamicListView = (DynamicListView) rootView.findViewById(R.id.animated_listview);
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		permissionUtil = PermissionUtil.getInstance(sessionManager);
		searchLayout = (LinearLayout) rootView.findViewById(R.id.search_layout);
		noRecordsFoundLayout = (LinearLayout) rootView.findViewById(R.id.no_records_found_layout);
		noRecordsFoundText = (TextView) rootView.findViewById(R.id.no_records_found);
		searchButton = (TextView) rootView.findViewById(R.id.search_button);
		searchField = (EditText) rootView.findViewById(R.id.searchField);
		xmark = (TextView) rootView.findViewById(R.id.xmark);
		lowerSubmitButton = (TextView) rootView.findViewById(R.id.lower_submit_button);

		listAdapter = new AdminFarmerGroupMemberViewAdapter(
				getFragmentManager(), getActivity(), items, permissionUtil, resolveLabelUtil);
		listAdapter.notifyDataSetChanged();
		// Passes a random int from 0 to 4 to the shared animation helper, so the value can differ
		// each time the view is created.
		AppUtils.getInstance().appearanceAnimate(dynamicListView, new Random().nextInt(5), listAdapter);
		dynamicListView.setOnScrollListener(onScrollListener());

		viewModel = ViewModelProviders.of(this).get(FarmerGroupMemberViewModel.class);
		// The observer is tied to this fragment's lifecycle, so updates arrive only while the
		// fragment is active. The adapter is cleared in both branches, so an older list never
		// stays on screen beside a new result or the no-records panel.
		viewModel.getFarmerGroupMembers().observe(this, new Observer<List<FarmerGroupMember>>() {
			@Override
			public void onChanged(List<FarmerGroupMember> records) {
				if (records != null && !records.isEmpty()){
					listAdapter.clear();
					noRecordsFoundLayout.setVisibility(View.GONE);
					listAdapter.setRecords(records);
				} else{
					listAdapter.clear();
					noRecordsFoundLayout.setVisibility(View.VISIBLE);
				}
			}
		});

		refresh = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
		// Pull-to-refresh restarts from offset 0 and stops the spinner as soon as the call
		// returns, without waiting for any result.
		refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				runWebService(0,false);
				listAdapter.notifyDataSetChanged();
				refresh.setRefreshing(false);
			}
		});

		//hide fields
		searchLayout.setVisibility(View.GONE);
		ActivityHolder.getInstance().fabMenu.setVisibility(View.GONE);

		//set fields
		lowerSubmitButton.setText(resolveLabelUtil.getButtonAddGroupMember());

		//listen for click events
		lowerSubmitButton.setOnClickListener(this);

		noRecordsFoundText.setText(resolveLabelUtil.getNoRecordsFound());
		searchButton.setOnClickListener(this);
		xmark.setOnClickListener(this);

		runWebService(offset, false);
		return rootView;
	}

	@Override
	public void onDismiss(final ViewGroup listView, final int[] reverseSortedPositions) {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.search_button:
				// String.valueOf turns the field's Editable into plain text. The search restarts
				// at offset 0 so results begin from the first page.
				searchTerm = String.valueOf(searchField.getText());
				runWebService(0, false);
				break;
			case R.id.xmark:
				// Clearing the field does not rerun the search, and searchTerm keeps its last
				// value until the search button is pressed again.
				searchField.setText(null);
				break;
			case R.id.lower_submit_button:
				// The shared member id is cleared before the form opens, so no previously selected
				// member id is carried into it.
				ActivityHolder.getInstance().farmerGroupMemberId = null;
				AppUtils.getInstance().navigateFragment(getFragmentManager(), FormFarmKioskGroupMemberFragment.newInstance());
				break;

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskFarmerGroupsViewFragment.newInstance());
	}

	@Override
	public void runWebService(int offset, boolean scrolling) {
		//do nothing
	}
}
