/*
 * Builds a three-tab pager for a single purchase order's details and starts loading that order.
 * onCreateView stores the fragment in the ActivityHolder singleton and sets up the session, labels
 * and permissions. It then titles the screen from the stored buyer product name, attaches the
 * pager adapter to the sliding tab layout, and calls runWebService. The order to load is read from
 * ActivityHolder.purchaseOrderId, so it has to be set before this fragment is shown. Back
 * navigation returns to the admin purchase orders list.
 */
package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.BuyerOrderService;
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.AdminPurchaseOrderPagerAdapter;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.AdminPurchaseOrdersViewFragment;

public class TabAdminPurchaseOrderDetailsFragment extends AbstractFragment {

    private AdminPurchaseOrderPagerAdapter pagerAdapter;

    public static TabAdminPurchaseOrderDetailsFragment newInstance() {
        return new TabAdminPurchaseOrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);
        // These assignments overwrite whatever the previously shown fragment stored in the
        // ActivityHolder singleton.
        ActivityHolder.getInstance()._abstractFragment = TabAdminPurchaseOrderDetailsFragment.this;
        ActivityHolder.getInstance().viewGroup = container;

        // The session manager has to exist first, because resolveLabelUtil and permissionUtil are
        // both built from it and supply the title, tab labels and access check below.
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        // The title only changes when a product name is stored; a blank or null name leaves the
        // activity's current title in place.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().buyerProductName)) {
            ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderBuyerMakeOrderForm(ActivityHolder.getInstance().buyerProductName));
        }

        pager = (ViewPager) rootView.findViewById(R.id.pager);

        // Tab order is summary, order items, then payment transactions, so position 0 is the
        // summary; the count passed to the adapter is always 3.
        CharSequence Titles[] = {resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelProduceOrderItems(), resolveLabelUtil.getLabelPaymentTransactions()};
        int Numboftabs = Titles.length;

        pagerAdapter = new AdminPurchaseOrderPagerAdapter(getActivity().getSupportFragmentManager(), Titles, Numboftabs);
        pager.setAdapter(pagerAdapter);
        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.tabLayout);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
        // With false, tabs are sized by their content instead of being spread across the full
        // width.
        tabLayout.setDistributeEvenly(false);

        // The colorizer returns yellow for every tab position.
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorYellow);
            }

        });

        // The tab strip is linked only after the pager has its adapter.
        tabLayout.setViewPager(pager);

        // Offset 0 and scrolling false, because this screen fetches one order's details rather
        // than a page of rows.
        runWebService(0, false);


        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Both checks must pass: without the view permission or a non-blank order id, no request
        // is made and the tabs stay empty.
        if (permissionUtil.viewBuyerPurchaseOrders()) {
            if (StringUtils.isNotBlank(ActivityHolder.getInstance().purchaseOrderId)) {
                BuyerOrderService buyerOrderService = new BuyerOrderService (false, ActivityHolder.getInstance().application,
                    getFragmentManager(), scrolling);
                buyerOrderService.getAdminPurchaseOrderDetails(getActivity(), ActivityHolder.getInstance().purchaseOrderId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, then the admin purchase orders list replaces this
        // screen.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
            AdminPurchaseOrdersViewFragment.newInstance(), true);
    }
}
