/*
 * Provides pages for an aggregator's farmer-produce order pager, with the produce form first and
 * its payment transactions second, while the base class reads titles and page count from the
 * constructor arguments.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.AggregatorProducePaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmerproduce.form.FormAggregatorFarmerProduceFragment;

public class AggregatorFarmerProduceOrderPagerAdapter extends BaseViewPagerAdapter {

    public AggregatorFarmerProduceOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Each call produces a new fragment through newInstance, and any position except 0 or 1
     * returns null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0 ) {
            return FormAggregatorFarmerProduceFragment.newInstance();
        } else if (position == 1) {
            return AggregatorProducePaymentTransactionsFragment.newInstance();
        } else {
            return  null;
        }
    }
}
