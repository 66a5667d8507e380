/*
 * Maps the two pages of an admin equipment-order pager to fragments, while titles and page count
 * come from BaseViewPagerAdapter, so the titles array given here must follow the same order.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.equipment.AdminEquipmentOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.equipment.FormAdminEquipmentOrderDetailsFragment;

public class AdminEquipmentOrderPagerAdapter extends BaseViewPagerAdapter {
    public AdminEquipmentOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Builds a fresh fragment on each call: position 0 gives the order details form, 1 gives the
     * payment transactions, and any other position yields null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormAdminEquipmentOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return AdminEquipmentOrderPaymentTransactionsFragment.newInstance();
        } else {
            return null;
        }
    }
}
