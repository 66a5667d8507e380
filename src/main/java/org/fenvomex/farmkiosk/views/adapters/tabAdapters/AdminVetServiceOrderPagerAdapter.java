/*
 * Serves the two pages of an admin vet-service order pager, the order details form and its payment
 * transactions, with page titles and count answered by BaseViewPagerAdapter from the values passed
 * to the constructor.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.vetservices.AdminVetServiceOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.vetservices.FormAdminVetServiceOrderDetailsFragment;

public class AdminVetServiceOrderPagerAdapter extends BaseViewPagerAdapter {

    public AdminVetServiceOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }


    /**
     * Creates a new fragment each time it is asked, and positions beyond 1 return null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormAdminVetServiceOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return AdminVetServiceOrderPaymentTransactionsFragment.newInstance();
        } else {
            return null;
        }
    }
}
