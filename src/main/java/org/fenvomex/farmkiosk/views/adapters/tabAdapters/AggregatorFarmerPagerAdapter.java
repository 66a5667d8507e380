/*
 * Builds the two tabs of an aggregator's farmer view: a farmer details form, followed by an
 * overall list of that farmer's produce.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.OverallFarmerProducesViewFragment;
import org.fenvomex.farmkiosk.views.profile.aggregator.farmers.forms.FormAggregatorFarmerDetailsFragment;

public class AggregatorFarmerPagerAdapter extends BaseViewPagerAdapter {
    public AggregatorFarmerPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * The position decides the page: 0 gives the details form, 1 the produce view, and every other
     * value null, so titles[position] must line up with this order.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormAggregatorFarmerDetailsFragment.newInstance();
        } else if (position == 1) {
            return OverallFarmerProducesViewFragment.newInstance();
        } else {
            return null;
        }
    }

}
