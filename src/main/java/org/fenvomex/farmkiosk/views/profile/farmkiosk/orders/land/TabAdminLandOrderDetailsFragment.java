/*
 * Shows the admin view of one land order as two tabs, an order summary and its payment
 * transactions, which are paged by AdminLandOrderPagerAdapter. onCreateView sets up the session,
 * label and permission helpers and registers itself in ActivityHolder. It then wires the ViewPager
 * to a SlidingTabLayout and calls runWebService to fetch the order. The order is identified by
 * ActivityHolder.landOrderId.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land;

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
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.AdminLandOrderPagerAdapter;

public class TabAdminLandOrderDetailsFragment extends AbstractFragment {

    private AdminLandOrderPagerAdapter pagerAdapter;

    public static TabAdminLandOrderDetailsFragment newInstance() {
        return new TabAdminLandOrderDetailsFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeLandOrderForm());

        pager = (ViewPager) rootView.findViewById(R.id.pager);

        // tabCount comes from this array, which here gives 2, so adding a title also changes the
        // page count passed to the adapter.
        CharSequence[] titles = {resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelPaymentTransactions()};
        final int tabCount = titles.length;

        // The adapter is given the activity's support fragment manager rather than this fragment's
        // child manager.
        pagerAdapter = new AdminLandOrderPagerAdapter(getActivity().getSupportFragmentManager(), titles, tabCount);
        pager.setAdapter(pagerAdapter);

        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.tabLayout);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
        tabLayout.setDistributeEvenly(false);
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorYellow);
            }
        });
        tabLayout.setViewPager(pager);

        // Triggers the first load with page 0 and no progress bar.
        runWebService(0, false);

        return rootView;
    }

    @Override
    public void onDismiss(final ViewGroup listView, final int[] reverseSortedPositions) {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * pageNumber is not used here. No request is made when the user lacks the view-land-orders
     * permission or when landOrderId is blank.
     */
    @Override
    public void runWebService(final int pageNumber, final boolean showProgressBar) {
        if (permissionUtil.viewLandOrders()) {
            if (StringUtils.isNotBlank(ActivityHolder.getInstance().landOrderId))
                new LandOrderService(false, ActivityHolder.getInstance().application, getFragmentManager(), showProgressBar).getAdminLandOrderDetails(getActivity(), ActivityHolder.getInstance().landOrderId);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminLandOrderViewFragment.newInstance(), true);
    }

}
