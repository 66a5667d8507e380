/*
 * Backs a vet-service order pager in the vet doctor profile with two pages, the order details form
 * followed by payment transactions, and lets BaseViewPagerAdapter answer titles and count.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.tab.FormOwnerVetServiceOrderDetailsFragment;
import org.fenvomex.farmkiosk.views.profile.vetdoctor.orders.tab.OwnerVetServiceOrderPaymentTransactionsFragment;

public class OwnerVetServiceOrderPagerAdapter extends BaseViewPagerAdapter {
    public OwnerVetServiceOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Positions beyond these two pages return null, and each valid call creates a new fragment.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormOwnerVetServiceOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return OwnerVetServiceOrderPaymentTransactionsFragment.newInstance();
        } else {
            return null;
        }
    }
}
