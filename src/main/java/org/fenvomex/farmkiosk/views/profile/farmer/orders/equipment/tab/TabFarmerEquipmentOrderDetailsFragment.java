/*
 * Hosts the tabbed view of one farmer equipment order: a ViewPager with an order summary tab and a
 * payment transactions tab, linked to a SlidingTabLayout. onCreateView registers this fragment in
 * ActivityHolder, sets the activity title from the held equipment name, builds the pager adapter
 * from the two localized titles and styles the tab strip. It then requests the order details
 * through runWebService. The order id and equipment name are both read from the ActivityHolder
 * singleton, so they must be set before this fragment creates its view.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.tab;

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
import org.fenvomex.farmkiosk.repository.service.impl.orders.EquipmentOrderService;
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.FarmerEquipmentOrderPagerAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.MakeEquipmentOrderViewFragment;

public class TabFarmerEquipmentOrderDetailsFragment extends AbstractFragment {
    private FarmerEquipmentOrderPagerAdapter pagerAdapter;

    public TabFarmerEquipmentOrderDetailsFragment() {
        //Do nothing here
    }

    public static TabFarmerEquipmentOrderDetailsFragment newInstance() {
        TabFarmerEquipmentOrderDetailsFragment fragment = new TabFarmerEquipmentOrderDetailsFragment();
        return fragment;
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

        sessionManager = new SessionDataManager(this.getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        // With a blank equipment name the title is not set here, so the activity keeps its current
        // title.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentName))
            ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeEquipmentOrderForm(ActivityHolder.getInstance().rentalEquipmentName));

        // get the view from pagerfragment
        pager = (ViewPager) rootView.findViewById(R.id.pager);

        // Tab order follows this array, with the summary at position 0 and payment transactions at
        // 1, so numberOfTabs is 2.
        String[] tabTitlesName = new String[]{resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelPaymentTransactions()};
        int numberOfTabs = tabTitlesName.length;

        //pass the Adapter the FragmentManager , the array of tabTitlesName and the tabTitles count
        pagerAdapter = new FarmerEquipmentOrderPagerAdapter(getActivity().getSupportFragmentManager(), tabTitlesName, numberOfTabs);

        // set the adapter that sets each tabTitlesName count with a title and fragment.
        pager.setAdapter(pagerAdapter);

        // Assign the SlidingTabLayout View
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

        // Get the viewpager element for the tabLayout
        tabLayout.setViewPager(pager);
        runWebService(0, false);
        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // Details are fetched only when an order id is held. scrolling is passed straight to the
        // service, and the first flag here is false.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().rentalEquipmentOrderId)) {
            EquipmentOrderService equipmentOrderService = new EquipmentOrderService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling);
            equipmentOrderService.getUserEquipmentOrderDetails(getActivity(), ActivityHolder.getInstance().rentalEquipmentOrderId);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unlike the back handlers of the two tab fragments, this one passes an extra true
        // argument to navigateFragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeEquipmentOrderViewFragment.newInstance(), true);
    }
}
