/*
 * Hosts a farmer group's two tabs, details first and members second, in a ViewPager linked to a
 * SlidingTabLayout. The activity title is set to the group name held in ActivityHolder. Tab titles
 * come from ResolveLabelUtil after session setup, and the tab count is taken from the title array
 * so the adapter's page count and the strip's tabs stay the same. After the pager is wired,
 * runWebService asks FarmerService for the details of the group whose id is in
 * ActivityHolder.farmerGroupId.
 */
package org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.fenvomex.farmkiosk.R;
import org.fenvomex.farmkiosk.application.base.AbstractFragment;
import org.fenvomex.farmkiosk.application.sessions.SessionDataManager;
import org.fenvomex.farmkiosk.application.slidingtabs.SlidingTabLayout;
import org.fenvomex.farmkiosk.application.utils.ActivityHolder;
import org.fenvomex.farmkiosk.application.utils.AppUtils;
import org.fenvomex.farmkiosk.application.utils.PermissionUtil;
import org.fenvomex.farmkiosk.application.utils.ResolveLabelUtil;
import org.fenvomex.farmkiosk.repository.service.impl.FarmerService;
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.FarmerGroupPagerAdapter;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.FarmerGroupsViewFragment;

public class TabFarmerGroupDetailsFragment extends AbstractFragment {
    private FarmerGroupPagerAdapter pagerAdapter;

    public TabFarmerGroupDetailsFragment() {
    }

    public static TabFarmerGroupDetailsFragment newInstance() {
        return new TabFarmerGroupDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;

        // The title changes only for a non-blank name; otherwise the activity keeps whatever title
        // it had.
        if(StringUtils.isNotBlank(ActivityHolder.getInstance().farmerGroupName)){
            ActivityHolder.getInstance().compatActivity.setTitle(ActivityHolder.getInstance().farmerGroupName);
        }

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        pager = rootView.findViewById(R.id.pager);

        // The order here sets the tab order: index 0 is details and index 1 is members, so
        // tabCount is 2.
        final CharSequence[] titles = {
                resolveLabelUtil.getTitleGroupDetails(), resolveLabelUtil.getTitleGroupMembers()
        };
        int tabCount = titles.length;

        // Pages are handled through the activity's support FragmentManager, not a child manager of
        // this fragment.
        pagerAdapter = new FarmerGroupPagerAdapter(getActivity().getSupportFragmentManager(), titles, tabCount);
        pager.setAdapter(pagerAdapter);

        tabLayout = rootView.findViewById(R.id.tabLayout);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));
        tabLayout.setDistributeEvenly(false);
        // getIndicatorColor ignores position and returns the same yellow for every tab.
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.colorYellow);
            }
        });

        // The pager already has its adapter at this point, so the strip is linked to a pager whose
        // pages exist.
        tabLayout.setViewPager(pager);
        runWebService(0, false);

        return rootView;
    }

    @Override
    public void onDismiss(ViewGroup viewGroup, int[] ints) {
    }

    @Override
    public void onClick(View v) {
        // The lower_submit_button case has no action, so clicks here change nothing.
        switch (v.getId()){
            case R.id.lower_submit_button:
            break;
        }
    }

    @Override
    public void runWebService(int offset, boolean scrolling){
        // A new FarmerService is made on each call, with false as its first argument and the
        // caller's scrolling flag passed through. The offset argument is not used.
        new FarmerService(false, ActivityHolder.getInstance().application, getFragmentManager(), scrolling)
                .getFarmerGroupDetails(getActivity(), ActivityHolder.getInstance().farmerGroupId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unlike the other two fragments, this back navigation passes an extra true argument to
        // navigateFragment.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), FarmerGroupsViewFragment.newInstance(), true);
    }
}
