/*
 * Supplies a farmer's land-order pager with a details form at position 0 and payment transactions
 * at position 1, and the base class reads page titles and count from the constructor arguments.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.tab.FarmerLandOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.land.tab.FormFarmerLandOrderDetailsFragment;

public class FarmerLandOrderPagerAdapter extends BaseViewPagerAdapter {

    public FarmerLandOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Returns a new fragment per call, or null past position 1.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormFarmerLandOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return FarmerLandOrderPaymentTransactionsFragment.newInstance();
        } else {
            return null;
        }
    }
}
