/*
 * Provides pages for a farmer's vet-service order pager, with the order details form first and its
 * payment transactions second, while titles and tabCount pass straight to BaseViewPagerAdapter.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.tab.FarmerVetServiceOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.vetservices.tab.FormFarmerVetServiceOrderDetailsFragment;

public class FarmerVetServiceOrderPagerAdapter extends BaseViewPagerAdapter {
    public FarmerVetServiceOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Each request creates a fresh fragment, and a position of 2 or more, or below 0, returns
     * null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormFarmerVetServiceOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return FarmerVetServiceOrderPaymentTransactionsFragment.newInstance();
        } else {
            return null;
        }
    }
}
