/*
 * Shows one owner equipment order as two tabs, an order summary and its payment transactions. The
 * order is chosen by the slug that the orders list stores in ActivityHolder.rentalEquipmentOrderId
 * before opening this screen. onCreateView builds the tab titles, gives them to
 * OwnerEquipmentOrderPagerAdapter on the pager, links the SlidingTabLayout, and then requests the
 * order's details from EquipmentOrderService. Back leads to a new orders list.
 */
package org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.slidingtabs.SlidingTabLayout;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.repository.service.impl.orders.EquipmentOrderService;
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.OwnerEquipmentOrderPagerAdapter;

public class TabOwnerEquipmentOrderDetailsFragment extends AbstractFragment {

    /**
     * Builds the tab pages, one for each title passed in at construction.
     */
    private OwnerEquipmentOrderPagerAdapter pagerAdapter;

    public TabOwnerEquipmentOrderDetailsFragment() { }

    public static TabOwnerEquipmentOrderDetailsFragment newInstance() {
        return new TabOwnerEquipmentOrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);
        // Makes this fragment the current screen on the ActivityHolder singleton, as the list
        // fragments do.
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        // isNotBlank is false for null, empty and whitespace-only names; in those cases the title
        // stays as the previous screen left it.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentName)) {
            ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeEquipmentOrderForm(ActivityHolder.getInstance().rentalEquipmentName));
        }

        pager = rootView.findViewById(R.id.pager);
        // Tab order follows this array: position 0 is the order summary and position 1 is the
        // payment transactions.
        CharSequence[] Titles = { resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelPaymentTransactions() };

        // The tab count is derived from the titles, 2 here, so adding a title also adds a tab.
        int Numboftabs = Titles.length;
        // Uses the activity's support fragment manager, not this fragment's own manager.
        pagerAdapter = new OwnerEquipmentOrderPagerAdapter( getActivity().getSupportFragmentManager(), Titles, Numboftabs);
        pager.setAdapter(pagerAdapter);
        tabLayout = rootView.findViewById(R.id.tabLayout);

        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
        // With even distribution off, each tab is sized to its title instead of sharing the width
        // equally.
        tabLayout.setDistributeEvenly(false);

        // The colorizer returns yellow for every position, so it overrides the colorPrimary
        // indicator colour set just before.
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {

                return getResources().getColor(R.color.colorYellow);

            }

        });

        // Called after pager.setAdapter, so the pager already has its adapter when the tabs are
        // linked to it.
        tabLayout.setViewPager(pager);
        runWebService(0, false);

        return rootView;
    }

    @Override
    public void onDismiss(final ViewGroup listView, final int[] reverseSortedPositions) { }
    @Override
    public void onClick(View view) { }

    @Override
    public void runWebService(int offset, boolean scrolling){
        // A blank or null id means no order was selected, so no request is sent. The offset
        // argument is not used for a single order.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentOrderId)) {
            new EquipmentOrderService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling).getOwnerEquipmentOrderDetails(getActivity(), ActivityHolder.getInstance().rentalEquipmentOrderId);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back builds a new orders list, which reloads its first page in onCreateView.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), EquipmentProviderOrdersViewFragment.newInstance(), true);
    }
}
