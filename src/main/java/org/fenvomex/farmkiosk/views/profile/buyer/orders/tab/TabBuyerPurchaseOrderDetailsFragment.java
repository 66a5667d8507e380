/*
 * Shows one purchase order as a three-tab pager (order summary, payment transactions, order items)
 * and requests that order's details when the view is built. The order id and product name are read
 * from the shared ActivityHolder singleton. The fragment also writes itself and its container into
 * that singleton. onCreateView sets up the session, label and permission helpers, then builds the
 * pager and tab strip, then calls runWebService. Pressing back returns to the purchase orders
 * list.
 */
package org.fenvomex.farmkiosk.views.profile.buyer.orders.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.BuyerPurchaseOrderPagerAdapter;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.MakePurchaseOrdersViewFragment;

public class TabBuyerPurchaseOrderDetailsFragment extends AbstractFragment {

    private BuyerPurchaseOrderPagerAdapter pagerAdapter;

    public static TabBuyerPurchaseOrderDetailsFragment newInstance(){
        return new TabBuyerPurchaseOrderDetailsFragment();
    }

    public TabBuyerPurchaseOrderDetailsFragment(){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);
        // Publishes this fragment and its container through the ActivityHolder singleton, so any
        // code reading those fields sees this screen as the current one.
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        // The title changes only when a product name is set; a null or blank name leaves the
        // activity's existing title in place.
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().buyerProductName)){
            ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderBuyerMakeOrderForm(ActivityHolder.getInstance().buyerProductName));
        }
        pager = (ViewPager) rootView.findViewById(R.id.pager);
        // The order of this array fixes the page index: 0 is the summary, 1 is payments, 2 is
        // items, so numboftabs is 3.
        CharSequence titles[] = {resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelPaymentTransactions(), resolveLabelUtil.getLabelProduceOrderItems()};
        int numboftabs = titles.length;

        // The adapter is given the activity's support fragment manager, not this fragment's child
        // manager.
        pagerAdapter = new BuyerPurchaseOrderPagerAdapter(getActivity().getSupportFragmentManager(), titles, numboftabs);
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

        // The offset passed here is not used by runWebService; only the scrolling flag reaches the
        // service.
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
        // A null or blank purchase order id skips the request entirely. Nothing is returned; the
        // service call is the only effect.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().purchaseOrderId)) {
            BuyerOrderService buyerOrderService = new BuyerOrderService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
            buyerOrderService.getPurchaseOrderDetails(getActivity(), ActivityHolder.getInstance().purchaseOrderId);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base back handling and passes true as the extra navigation flag.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakePurchaseOrdersViewFragment.newInstance(), true);
    }
}
