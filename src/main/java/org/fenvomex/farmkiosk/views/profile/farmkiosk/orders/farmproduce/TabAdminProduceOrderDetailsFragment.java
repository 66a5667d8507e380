package org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.farmproduce;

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
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.AdminFarmerProduceOrderPagerAdapter;

/**
 * Tab container for one admin farmer produce order, with an order summary tab and a payment
 * transactions tab. It requests the order details when its view is created.
 */
public class TabAdminProduceOrderDetailsFragment extends AbstractFragment {

    private AdminFarmerProduceOrderPagerAdapter pagerAdapter;

    // newInstance constructor for creating fragment
    public static TabAdminProduceOrderDetailsFragment newInstance() {
        return new TabAdminProduceOrderDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        //get tabs view
        rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;

        //initialize views
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        // The title changes only when a product name is held; otherwise the previous title stays.
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().farmProductName)) {
            ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil
                    .getHeaderFarmerMakeOrderForm(ActivityHolder.getInstance().farmProductName));
        }

        //init tabs and pager
        pager = (ViewPager) rootView.findViewById(R.id.pager);

        //get tab titles
        CharSequence Titles[] = new CharSequence[]{
                resolveLabelUtil.getTitleOrderSummary(),
                resolveLabelUtil.getLabelPaymentTransactions()
        };
        // The tab count is taken from the titles array so the adapter and titles cannot disagree;
        // here it is 2.
        int NumbOfTabs = Titles.length;

        // The pages are managed by the activity's support fragment manager, not this fragment's
        // child manager.
        pagerAdapter = new AdminFarmerProduceOrderPagerAdapter(getActivity().getSupportFragmentManager(),
                Titles, NumbOfTabs);
        pager.setAdapter(pagerAdapter);

        tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.tabLayout);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        /*
          Set Custom Color for Selected Tab Indicator
          Tabs are not distributed evenly
          Assign the Custom View to the ViewPager
         */
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
        tabLayout.setDistributeEvenly(false);
        // Every tab position gets the same yellow indicator colour.
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorYellow);
            }
        });

        tabLayout.setViewPager(pager);

        // run web service to get order details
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
        // Reads permissionUtil, which is set in onCreateView, so this must not run before the view
        // is created. It fetches only with view permission and a non-blank collected produce id;
        // otherwise nothing is requested. offset is not used.
        if (permissionUtil.viewFarmerProduceOrders()
                && StringUtils.isNotBlank(ActivityHolder.getInstance().collectedFarmerProduceId)) {
            // A new service is created for each call. scrolling is passed through unchanged.
            FarmerOrderService farmerOrderService = new FarmerOrderService(false,
                    ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
            farmerOrderService.getAdminFarmerProduceOrderDetails(getActivity(),
                    ActivityHolder.getInstance().collectedFarmerProduceId);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always returns to a fresh order view fragment rather than popping the back stack.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(),
                AdminProduceOrderViewFragment.newInstance(), true);
    }
}
