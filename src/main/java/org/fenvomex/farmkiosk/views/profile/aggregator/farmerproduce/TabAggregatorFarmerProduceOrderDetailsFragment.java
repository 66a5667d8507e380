/*
 * Shows a farmer produce order as two tabs, an order summary and its payment transactions, in a
 * ViewPager with a SlidingTabLayout strip. onCreateView registers this fragment on ActivityHolder
 * and sets the activity title from farmProductName when that name is not blank. It then passes the
 * two tab titles and their count to AggregatorFarmerProduceOrderPagerAdapter, which supplies the
 * pages. The pager gets its adapter before the tab strip is attached to it.
 */
package org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce;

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
import org.fenvomex.farmkiosk.views.adapters.tabAdapters.AggregatorFarmerProduceOrderPagerAdapter;

public class TabAggregatorFarmerProduceOrderDetailsFragment extends AbstractFragment {

    /**
     * Built in onCreateView and kept only so the pager and this fragment refer to the same
     * adapter.
     */
    private AggregatorFarmerProduceOrderPagerAdapter pagerAdapter;

    public static TabAggregatorFarmerProduceOrderDetailsFragment newInstance() {
        return new TabAggregatorFarmerProduceOrderDetailsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout._fragment_tabs_view, container, false);
        ActivityHolder.getInstance()._abstractFragment = this;
        ActivityHolder.getInstance().viewGroup = container;

        sessionManager = new SessionDataManager(getActivity().getApplication());
        loggedInUser = sessionManager.getSessionData();
        resolveLabelUtil = ResolveLabelUtil.getInstance(sessionManager);
        permissionUtil = PermissionUtil.getInstance(sessionManager);

        // isNotBlank rejects null, empty and whitespace-only names, so the title changes only when
        // a product name has been stored; otherwise the activity keeps its previous title.
        if (StringUtils.isNotBlank(ActivityHolder.getInstance().farmProductName)) {
            ActivityHolder.getInstance().compatActivity.setTitle(resolveLabelUtil.getHeaderFarmerMakeOrderForm(ActivityHolder.getInstance().farmProductName));
        }
        //region Get the view pager
        pager = rootView.findViewById(R.id.pager);
        //endregion

        //region get array containing string tabTitles
        CharSequence tabTitles[] = {
                resolveLabelUtil.getTitleOrderSummary(),
                resolveLabelUtil.getLabelPaymentTransactions()
        };
        // The count is taken from the array, so adding a title here also raises the tab count
        // passed to the adapter; with the two titles above it is 2.
        int numbOfTabs = tabTitles.length;
        //endregion

        // region Initiate fragment pager adapter and set the above objects to it
        pagerAdapter = new AggregatorFarmerProduceOrderPagerAdapter(getActivity().getSupportFragmentManager(),
                tabTitles, numbOfTabs);
        // The adapter is built on the activity's support fragment manager rather than this
        // fragment's, and it is set on the pager before the tab strip is linked to the pager
        // below.
        pager.setAdapter(pagerAdapter);
        //endregion

        //region Get and Initiate the tab layout
        tabLayout = rootView.findViewById(R.id.tabLayout);
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));

        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorPrimary));

        tabLayout.setDistributeEvenly(false);

        /* Assign Custom TabColorizer to SlidingTabLayout. */
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Returns the same yellow for every tab position.
                return getResources().getColor(R.color.colorYellow);
            }

        });
        //endregion

        //region Set Tab ViewPager
        tabLayout.setViewPager(pager);
        //endregion

        return rootView;
    }

    @Override
    public void runWebService(int offset, boolean scrolling) {

    }

    @Override
    public void onDismiss(ViewGroup listViewItem, int[] reverseSortedPositions) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back returns to a new collected produce list, using the navigateFragment overload that
        // takes an extra true flag.
        AppUtils.getInstance().navigateFragment(getFragmentManager(), AggregatorFarmerProducesViewFragment.newInstance(),true);
    }

    //********************************************* OnClick Listeners *******************************************************

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                //do nothing
                break;
        }
    }
}
