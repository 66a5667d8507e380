/*
 * Supplies the admin land-order pager with its pages: a land-order details form at position 0 and
 * the payment transactions list at position 1.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land.AdminLandOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.land.FormAdminLandOrderDetailsFragment;

public class AdminLandOrderPagerAdapter extends BaseViewPagerAdapter {
    public AdminLandOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * The returned fragment is newly created on each call, and for position 2 or higher, or a
     * negative one, the method returns null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormAdminLandOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return AdminLandOrderPaymentTransactionsFragment.newInstance();
        } else {
            return null;
        }
    }
}
