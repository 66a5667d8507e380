/*
 * Shows a two-page tabbed view whose tab titles come from the label resolver: the view-details
 * link label first, then the overall produce summary label. onCreateView sets the shared base
 * fields and the activity title. It then builds AggregatorFarmerPagerAdapter with those titles and
 * their count and attaches it to the pager. Last, it binds the sliding tab strip to that pager.
 * Back returns to the aggregator's farmer list.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.farmers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.slidingtabs.SlidingTabLayout;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.AggregatorFarmerPagerAdapter;

public class TabAggregatorFarmerDetailsFragment extends AbstractFragment {

    private AggregatorFarmerPagerAdapter pagerAdapter;

    public static TabAggregatorFarmerDetailsFragment newInstance() {
        return new TabAggregatorFarmerDetailsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;
        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeLandOrderForm());

        pager = rootView.findViewById(R.id.pager);

        // The adapter gets titles in this order, so index 0 is the details label and index 1 the
        // produce summary label.
        CharSequence TITLES[] = {
            resolveLabelUtil.getLinkViewDetails(),
            resolveLabelUtil.getLabelOverAllProduceSummary()
        };
        // Derived from the array, so it is 2 here and stays in step if a title is added.
        int NUMBER_OF_TABS = TITLES.length;

        // Built on the activity's support fragment manager rather than this fragment's child
        // fragment manager.
        pagerAdapter = new AggregatorFarmerPagerAdapter(
            getActivity().getSupportFragmentManager(),
            TITLES,
            NUMBER_OF_TABS
        );

        pager.setAdapter(pagerAdapter);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
        tabLayout.setDistributeEvenly(false);

        // The colorizer returns yellow for every position and is set after the primary-colour call
        // above.
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorYellow);
            }

        });

        // Called last, once the pager already has its adapter and the strip is styled.
        tabLayout.setViewPager(pager);

        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                break;
        }
    }

    @Override
    public void runWebService(final int offset, final boolean bLoading) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Passes an extra true to navigateFragment, unlike the two list screens, and lands on a
        // fresh farmers list.
        AppUtils.getInstance().navigateFragment(
                getFragmentManager(),
                AggregatorFarmersViewFragment.newInstance(),
                true
        );
    }

}
