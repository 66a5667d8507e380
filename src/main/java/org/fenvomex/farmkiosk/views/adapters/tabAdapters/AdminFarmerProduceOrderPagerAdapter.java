/*
 * Feeds an admin farm-produce order pager with two pages, order details and then payment
 * transactions, and leaves titles and the page count to BaseViewPagerAdapter.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.farmproduce.AdminProduceOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.farmproduce.FormAdminProduceOrderDetailsFragment;

public class AdminFarmerProduceOrderPagerAdapter extends BaseViewPagerAdapter {
    public AdminFarmerProduceOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }



    /**
     * Called by the pager when it needs a page; each call returns a new instance from newInstance,
     * and positions other than 0 and 1 give null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormAdminProduceOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return AdminProduceOrderPaymentTransactionsFragment.newInstance();
        } else {
            return  null;
        }
    }
}
