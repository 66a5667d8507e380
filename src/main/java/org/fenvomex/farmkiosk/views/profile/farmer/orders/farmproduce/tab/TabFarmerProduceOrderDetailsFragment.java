/*
 * Hosts the tabs for one farmer produce order: a ViewPager fed by FarmerProduceOrderPagerAdapter
 * and a SlidingTabLayout showing the order summary and payment transactions titles. onCreateView
 * registers the fragment in ActivityHolder, sets the activity title from the farm product name,
 * builds the pager and tabs, and then calls runWebService. That call requests the order details
 * through FarmerOrderService for the id held in ActivityHolder. Back navigation returns to
 * MakeProduceOrderViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.tab;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.FarmerOrderService;
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.FarmerProduceOrderPagerAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.MakeProduceOrderViewFragment;

/**
 * Tabs with the details of a farmer produce order
 */
public class TabFarmerProduceOrderDetailsFragment extends AbstractFragment {
	private FarmerProduceOrderPagerAdapter pagerAdapter;
	
	public TabFarmerProduceOrderDetailsFragment() {
	}
	
	public static TabFarmerProduceOrderDetailsFragment newInstance() {
		return new TabFarmerProduceOrderDetailsFragment();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);
		ActivityHolder.getInstance()._abstractFragment = this;
		ActivityHolder.getInstance().viewGroup = container;
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		permissionUtil = PermissionUtil.getInstance(sessionManager);
		
		// The title is changed only when a farm product name is held; otherwise the activity keeps
		// its current title.
		if (StringUtils.isNotBlank(ActivityHolder.getInstance().farmProductName))
			ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeOrderForm(ActivityHolder.getInstance().farmProductName));
		
		pager = rootView.findViewById(R.id.pager);
		
		// The tab count comes from the titles array, giving two tabs, so adding a title here also
		// changes the count passed to the adapter.
		CharSequence[] titles = {resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelPaymentTransactions()};
		int tabCount = titles.length;
		// The adapter gets the activity's support fragment manager, not this fragment's child
		// manager.
		pagerAdapter = new FarmerProduceOrderPagerAdapter(getActivity().getSupportFragmentManager(), titles, tabCount);
		pager.setAdapter(pagerAdapter);
		
		tabLayout = rootView.findViewById(R.id.tabLayout);
		tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
		tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
		tabLayout.setDistributeEvenly(false);
		// The colorizer returns the same yellow for every tab position, whatever the position.
		tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
			@Override
			public int getIndicatorColor(int position) {
				return getResources().getColor(R.color.colorYellow);
			}
		});
		// Linking the pager last lets the tab strip use the adapter's titles and count set above.
		tabLayout.setViewPager(pager);
		
		// Loads the details once the view is built, starting from offset 0 without applying an
		// offset.
		runWebService(0, false);
		
		return rootView;
	}
	
	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
	}
	
	@Override
	public void onClick(View v) {
	}
	
	/**
	 * Loads the order details
	 */
	@Override
	public void runWebService(final int offset, boolean applyOffset) {
		// No request is made when no order id is held.
		if (StringUtils.isNotBlank(ActivityHolder.getInstance().collectedFarmerProduceId)) {
			// The applyOffset argument is passed through to the service unchanged.
			FarmerOrderService orderService = new FarmerOrderService(false, ActivityHolder.getInstance().application, getFragmentManager(), applyOffset);
			orderService.getUserFarmerProduceOrderDetails(getActivity(), ActivityHolder.getInstance().collectedFarmerProduceId);
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Unlike the two tab fragments, this navigation passes an extra true argument to
		// navigateFragment.
		AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeProduceOrderViewFragment.newInstance(), true);
	}
}
