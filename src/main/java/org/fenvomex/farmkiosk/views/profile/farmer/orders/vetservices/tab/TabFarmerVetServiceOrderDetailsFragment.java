/*
 * Hosts the vet service order detail screen as two tabs, order summary and payment transactions.
 * It uses a ViewPager fed by FarmerVetServiceOrderPagerAdapter and a SlidingTabLayout for the tab
 * strip. On creation it registers itself in ActivityHolder and sets the activity title from the
 * vet service name when one is present. It then styles the tab strip and requests the order
 * details through VetServiceOrderService when an order id is set. Back returns to
 * MakeVetServiceOrderViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.tab;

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
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.FarmerVetServiceOrderPagerAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.MakeVetServiceOrderViewFragment;

public class TabFarmerVetServiceOrderDetailsFragment extends AbstractFragment {

    private FarmerVetServiceOrderPagerAdapter pagerAdapter;

    public static TabFarmerVetServiceOrderDetailsFragment newInstance() {
        return new TabFarmerVetServiceOrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);

        // Stores this fragment and its container in the shared ActivityHolder singleton, as the
        // two tab fragments in this package also do.
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        // With a blank service name, the activity keeps whatever title it already had.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().vetServiceName)) {
            ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeVetServiceOrderForm(ActivityHolder.getInstance().vetServiceName));
        }

        pager = rootView.findViewById(R.id.pager);
        // The title order sets the tab positions, with the summary at index 0 and payments at
        // index 1. tabCount is taken from the array length, so it is 2 here and follows any title
        // added.
        CharSequence[] titles = {resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelPaymentTransactions()};
        int tabCount = titles.length;
        // The pager adapter is built on the activity's fragment manager, not this fragment's child
        // manager.
        pagerAdapter = new FarmerVetServiceOrderPagerAdapter(getActivity().getSupportFragmentManager(), titles, tabCount);
        pager.setAdapter(pagerAdapter);

        /**
         * Getting scroll tab layout from the XML
         */
        tabLayout = rootView.findViewById(R.id.tabLayout);

        /**
         * Setting Background layout color
         */
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));

        /**
         * Setting the color for the scroll tab indicator
         */
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));

        /**
         * Tabs keep their own width instead of
         * being stretched to fill the whole screen width
         */
        tabLayout.setDistributeEvenly(false);

        // The colorizer returns colorYellow for every position, whatever the index.
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorYellow);
            }

        });

        /**
         * Setting the ViewPager For the Scroll Layout
         */
        tabLayout.setViewPager(pager);
        // The details request is made once, when the view is created, with offset 0 and no
        // scrolling.
        runWebService(0, false);

        return rootView;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // No request is made without an order id. The scrolling flag is passed on to the service
        // unchanged.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().vetServiceOrderId)) {
            new VetServiceOrderService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                    .getUserVetServiceOrderDetails(getActivity(), ActivityHolder.getInstance().vetServiceOrderId);
        }
    }


    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The extra true argument is passed here, unlike the back handlers in the two tab
        // fragments, which use the two-argument form.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeVetServiceOrderViewFragment.newInstance(), true);

    }

}
