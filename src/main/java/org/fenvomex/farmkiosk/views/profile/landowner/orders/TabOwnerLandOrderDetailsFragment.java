/*
 * Shows one land order's details as a two-tab pager, order summary and payment transactions, with
 * tab titles from ResolveLabelUtil. The order is identified by ActivityHolder.landOrderId, which
 * this class only reads. onCreateView builds the pager and tabs, then runWebService requests the
 * order's details when that id is present. Back returns to OptionLandOwnerFragment.
 */
package org.fenvomex.farmkiosk.views.profile.landowner.orders;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.LandOrderService;
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.OwnerLandOrderPagerAdapter;
import org.fenvomex.farmkiosk.views.profile.landowner.OptionLandOwnerFragment;

/**
 * A simple {@link AbstractFragment} subclass.
 */
public class TabOwnerLandOrderDetailsFragment extends AbstractFragment  {
	
	/**
	 * Built with the activity's support FragmentManager, so tab pages are attached there rather
	 * than to a child manager.
	 */
	private OwnerLandOrderPagerAdapter pagerAdapter;


	public TabOwnerLandOrderDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
	 *
     * @return A new instance of fragment TabOwnerLandOrderDetailsFragment.
     */
    public static TabOwnerLandOrderDetailsFragment newInstance() {
		TabOwnerLandOrderDetailsFragment fragment = new TabOwnerLandOrderDetailsFragment();
        return fragment;
    }

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		this.rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);
		// Overwrites the active fragment and container held by ActivityHolder.
		ActivityHolder.getInstance()._abstractFragment = this;
		ActivityHolder.getInstance().viewGroup = container;

		// resolveLabelUtil must be set before the title and tab labels below read from it.
		sessionManager = new SessionDataManager(getActivity().getApplication());
		loggedInUser = sessionManager.getSessionData();
		resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
		permissionUtil = PermissionUtil.getInstance(sessionManager);

		ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeLandOrderForm());

		pager = (ViewPager) this.rootView.findViewById(R.id.pager);

		// tabCount comes from the title array length, 2 here, so the adapter's page count follows
		// this list.
		CharSequence Titles[] = {resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelPaymentTransactions()};
		int tabCount = Titles.length;

		pagerAdapter = new OwnerLandOrderPagerAdapter(getActivity().getSupportFragmentManager(), Titles, tabCount);
		pager.setAdapter(pagerAdapter);

		tabLayout = (SlidingTabLayout) this.rootView.findViewById(R.id.tabLayout);
		tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
		tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
		tabLayout.setDistributeEvenly(false);

		tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
			@Override
			public int getIndicatorColor(int position) {
				// Returns yellow for every position, regardless of the index.
				return getResources().getColor(R.color.colorYellow);
			}
		});

		// Follows setAdapter because the tab strip is built from the pager's adapter titles.
		tabLayout.setViewPager(pager);

		// The offset and scrolling arguments are ignored by this class's runWebService.
		runWebService(0, false);

		return this.rootView;
	}

	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void runWebService(int offset, boolean scrolling) {
		// isNotBlank skips the request for a null, empty or whitespace-only id, so "  " sends
		// nothing.
		if (StringUtils.isNotBlank(ActivityHolder.getInstance().landOrderId)) {
			// The first flag is false here, unlike the true used by the order list screen.
			LandOrderService service = new LandOrderService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
			service.getOwnerLandOrderDetails(getActivity(), ActivityHolder.getInstance().landOrderId);
		}
	}

	@Override
	public void onBackPressed() {
		// Passes true as an extra argument to navigateFragment, unlike the two-argument call the
		// list screens use.
		super.onBackPressed();
		AppUtils.getInstance().navigateFragment(getFragmentManager(), OptionLandOwnerFragment.newInstance(), true);
	}
}
