/*
 * Hosts an order's detail screen as two swipeable tabs, order summary and payment transactions,
 * built by OwnerVetServiceOrderPagerAdapter over a ViewPager with a sliding tab strip. It reads
 * the service and order from shared ActivityHolder state: the service name sets the activity
 * title, and the order id drives a details request through VetServiceOrderService. Both values are
 * optional. A blank name leaves the title unchanged, and a blank id sends no request. Back returns
 * to the vet service orders list.
 */
package org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.tab;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.VetServiceOrderService;
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.OwnerVetServiceOrderPagerAdapter;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.VetServiceOrdersViewFragment;

public class TabOwnerVetServiceOrderDetailsFragment extends AbstractFragment {

	public static TabOwnerVetServiceOrderDetailsFragment newInstance() {
		TabOwnerVetServiceOrderDetailsFragment fragment = new TabOwnerVetServiceOrderDetailsFragment();
        return fragment;
    }

    public TabOwnerVetServiceOrderDetailsFragment() {}

	private OwnerVetServiceOrderPagerAdapter pagerAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);
		ActivityHolder.getInstance()._abstractFragment = this;
		ActivityHolder.getInstance().viewGroup = container;
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		permissionUtil = PermissionUtil.getInstance(sessionManager);

		if(StringUtils.isNotBlank(ActivityHolder.getInstance().vetServiceName)){
			ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeVetServiceOrderForm(ActivityHolder.getInstance().vetServiceName));
		}

		pager = rootView.findViewById(R.id.pager);
		// The adapter gets this array and its length, here 2, so the tab count always matches the
		// title array.
		CharSequence Titles[] = {resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelPaymentTransactions()};
		int numberOfTabs = Titles.length;
		// Uses the activity's support fragment manager for the tab pages, while the details
		// request and back navigation use this fragment's getFragmentManager().
		pagerAdapter = new OwnerVetServiceOrderPagerAdapter(getActivity().getSupportFragmentManager(), Titles, numberOfTabs);
		pager.setAdapter(pagerAdapter);

		// Assigning the Sliding Tab Layout View
		tabLayout = rootView.findViewById(R.id.tabLayout);
		tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
		tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
		// Tabs are sized to their content instead of being spread evenly across the strip.
		tabLayout.setDistributeEvenly(false);

		tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
			@Override
			public int getIndicatorColor(int position) {
				// Returns the same yellow for every tab; the position argument is ignored.
				return getResources().getColor(R.color.colorYellow);
			}
		});
		// Bound after the pager has its adapter, so the strip can build one tab per page title.
		tabLayout.setViewPager(pager);
		runWebService(0, false);
		return rootView;
	}

	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void runWebService(int offset, boolean scrolling) {
		if(StringUtils.isNotBlank(ActivityHolder.getInstance().vetServiceOrderId)){
			// The false flag and scrolling are passed to the service constructor; nothing is
			// returned here, and this fragment does not use the call's result.
			new VetServiceOrderService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
					.getOwnerVetServiceOrderDetails(getActivity(), ActivityHolder.getInstance().vetServiceOrderId);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Passes an extra true flag to navigateFragment, unlike the payment transactions tab's
		// back handler.
		AppUtils.getInstance().navigateFragment(getFragmentManager(), VetServiceOrdersViewFragment.newInstance(), true);
	}
}
