/*
 * Shows a vet service order as two swipeable tabs, an order summary and its payment transactions,
 * and requests the order's details when the view is created. onCreateView registers itself and its
 * container in ActivityHolder, builds the session helpers, sets the title from the shared vet
 * service name, wires a pager adapter into the sliding tab layout and then calls runWebService.
 * The order id is read from ActivityHolder rather than from fragment arguments, so it must be set
 * before this fragment is shown.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.vetservices;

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
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.AdminVetServiceOrderPagerAdapter;

public class TabAdminVetServiceOrderDetailsFragment extends AbstractFragment {

    private AdminVetServiceOrderPagerAdapter pagerAdapter;

    public TabAdminVetServiceOrderDetailsFragment() {
    }

    public static TabAdminVetServiceOrderDetailsFragment newInstance() {
        return new TabAdminVetServiceOrderDetailsFragment();
    }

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

        // The title changes only when a vet service name is held; otherwise the activity keeps its
        // current title.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().vetServiceName))
            ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeVetServiceOrderForm(ActivityHolder.getInstance().vetServiceName));

        pager = rootView.findViewById(R.id.pager);
        // The tab order is fixed as summary first and payments second, and the count of 2 comes
        // from this array's length.
        CharSequence Titles[] = new CharSequence[]{resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelPaymentTransactions()};//orders and payments
        int numOfTabs = Titles.length;

        // The adapter is given the activity's fragment manager, not a child manager of this
        // fragment.
        pagerAdapter = new AdminVetServiceOrderPagerAdapter(getActivity().getSupportFragmentManager(), Titles, numOfTabs);
        pager.setAdapter(pagerAdapter);
        // Assigning the Sliding Tab Layout View
        tabLayout = rootView.findViewById(R.id.tabLayout);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
        // Tabs take widths based on their content instead of sharing the width equally.
        tabLayout.setDistributeEvenly(false);
        // Every tab position returns the same yellow indicator colour.
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorYellow);
            }
        });
        // Setting the ViewPager For the SlidingTabsLayout
        tabLayout.setViewPager(pager);

        // The first load uses offset 0 and is not a scroll request.
        runWebService(0, false);

        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

        // The details are requested only when the user may view vet service orders and an order id
        // is held; otherwise nothing is fetched.
        if (permissionUtil.viewVetServiceOrders() && StringUtils.isNotBlank(ActivityHolder.getInstance().vetServiceOrderId)) {
            new VetServiceOrderService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getAdminVetServiceOrderDetails(getActivity(), ActivityHolder.getInstance().vetServiceOrderId);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AdminVetServiceOrderViewFragment.newInstance(), true);
    }
}
