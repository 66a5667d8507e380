/*
 * Hosts a land order's details as two pager tabs, "order summary" and "payment transactions", with
 * labels resolved for the session. FarmerLandOrderPagerAdapter supplies the pages, and the
 * SlidingTabLayout, bound to the pager, draws the tab strip. When the view is created it sets the
 * activity title and asks LandOrderService for the order's details using the id held in
 * ActivityHolder. Back navigation returns to MakeLandOrderViewFragment.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.orders.land.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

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
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.FarmerLandOrderPagerAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.MakeLandOrderViewFragment;

/**
 * Use the {@link TabFarmerLandOrderDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TabFarmerLandOrderDetailsFragment extends AbstractFragment {

    /**
     * Supplies one page per title in the tab titles array.
     */
    private FarmerLandOrderPagerAdapter pagerAdapter;

    public static TabFarmerLandOrderDetailsFragment newInstance(){ return new TabFarmerLandOrderDetailsFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView                                    = inflater.inflate(R.layout._fragment_tabs_view, container, false);
        // Registers this host as the current fragment. Each tab fragment overwrites this with
        // itself when its own view is created, so the most recently created view is the one
        // ActivityHolder holds.
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup      = container;
        sessionManager                              = new SessionDataManager(getActivity().getApplication());
        loggedInUser                                = sessionManager.getSessionData();
        resolveLabelUtil                            = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil                              = PermissionUtil.getInstance(sessionManager);
        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeLandOrderForm());
        pager                                       = rootView.findViewById(R.id.pager);

        // tab titles
        CharSequence titles[]                       = {resolveLabelUtil.getTitleOrderSummary(), resolveLabelUtil.getLabelPaymentTransactions()};
        // The tab count comes from the titles array, which makes it 2 here. Adding a title changes
        // the count the adapter receives.
        int numbOfTabs                              = titles.length;
        // The pages are managed by the activity's support fragment manager, not by a child manager
        // of this fragment.
        pagerAdapter                                = new FarmerLandOrderPagerAdapter(getActivity().getSupportFragmentManager(), titles, numbOfTabs);

        pager.setAdapter(pagerAdapter);
        // assigning the Sliding Tab Layout View
        tabLayout                                   = (SlidingTabLayout) rootView.findViewById(R.id.tabLayout);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
        // tabs are not spread evenly
        tabLayout.setDistributeEvenly(false);

        // customising the tab color indicator
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer(){
            @Override
            public int getIndicatorColor(int position) {
                // Returns the same colour for every tab position, so all indicators look alike.
                return getResources().getColor(R.color.colorYellow);
            }
        });

        // setting the pager of the Sliding Tab Layout bundle multiple fragments pages
        tabLayout.setViewPager(pager);

        // get data
        runWebService(0, false);

        return rootView;
    }// onCreateView

    @Override
    public void onDismiss(@NonNull ViewGroup listView, @NonNull int[] reverseSortedPositions) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void runWebService(int offset, boolean scrolling) {
        // run web service
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().landOrderId)) {
            new LandOrderService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                    .getUserLandOrderDetails(getActivity(), ActivityHolder.getInstance().landOrderId);
        }
    }

    @Override
    public void onBackPressed() {
        // After the base handling, navigates to the land order view screen. This call passes an
        // extra `true` argument, unlike the tab fragments' two-argument calls.
        super.onBackPressed();
        AppUtils.getInstance().navigateFragment(getFragmentManager(), MakeLandOrderViewFragment.newInstance(), true);
    }
}
