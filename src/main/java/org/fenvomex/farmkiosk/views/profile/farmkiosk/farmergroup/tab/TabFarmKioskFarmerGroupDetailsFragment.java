/*
 * Hosts a farmer group's screen as two swipeable tabs, group details and group members, with the
 * activity title set to the group name from ActivityHolder. onCreateView builds the two tab titles
 * from ResolveLabelUtil and passes them to AdminFarmerGroupPagerAdapter on the activity's support
 * fragment manager. It then links a SlidingTabLayout to the pager. Finally it asks FarmerService
 * for the details of the group whose id is held in ActivityHolder, so that id is read when the
 * view is created.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.slidingtabs.SlidingTabLayout;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.AdminFarmerGroupPagerAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.FarmKioskFarmerGroupsViewFragment;

public class TabFarmKioskFarmerGroupDetailsFragment extends AbstractFragment {
	private AdminFarmerGroupPagerAdapter pagerAdapter;

	public static TabFarmKioskFarmerGroupDetailsFragment newInstance() {
		return new TabFarmKioskFarmerGroupDetailsFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout._fragment_tabs_view, container, false);
		rootView = view;
		ActivityHolder.getInstance()._abstractFragment = this;
		ActivityHolder.getInstance().viewGroup = container;

		// The title changes only for a non-blank name; otherwise the activity keeps its previous
		// title.
		if (StringUtils.isNotBlank(ActivityHolder.getInstance().farmerGroupName))
			ActivityHolder.getInstance().compatActivity.setTitle(ActivityHolder.getInstance().farmerGroupName);

		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		permissionUtil = PermissionUtil.getInstance(sessionManager);

		// Tabs
		pager = (ViewPager) rootView.findViewById(R.id.pager);

		CharSequence TITLES[] = {
				resolveLabelUtil.getTitleGroupDetails(),
				resolveLabelUtil.getTitleGroupMembers()
		};

		// The tab count is taken from the titles array, so the adapter always receives a count
		// that matches the titles it is given.
		int Numboftabs = TITLES.length;
		// The pages are hosted on the activity's support fragment manager, not on this fragment's
		// child manager.
		pagerAdapter = new AdminFarmerGroupPagerAdapter(getActivity().getSupportFragmentManager(), TITLES, Numboftabs);
		pager.setAdapter(pagerAdapter);

		tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.tabLayout);
		tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
		tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
		tabLayout.setDistributeEvenly(false);
		// The colorizer returns the same yellow for every tab position.
		tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
			@Override
			public int getIndicatorColor(int position) {
				return getResources().getColor(R.color.colorYellow);
			}
		});

		tabLayout.setViewPager(pager);

		// Loading starts only after the pager and tabs are in place.
		runWebService(0, false);

		return rootView;
	}

	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
		//do nothing
	}

	@Override
	public void onClick(View view) {
		//do nothing
	}


	@Override
	public void runWebService(int offset, boolean scrolling) {
		// The tab's own scrolling flag is passed through. The offset argument is not used.
		new FarmerService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getFarmerGroupDetails(getActivity(), ActivityHolder.getInstance().farmerGroupId);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Unlike the other back handlers shown, this one passes an extra true argument to
		// navigateFragment.
		AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmKioskFarmerGroupsViewFragment.newInstance(), true);
	}
}
