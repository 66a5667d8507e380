/*
 * Maps an equipment owner's order pager to two fragments, the order details form and the payment
 * transactions list, with titles and page count handled by BaseViewPagerAdapter.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders.OwnerEquipmentOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.equipmentprovider.orders.forms.FormOwnerEquipmentOrderDetailsFragment;

public class OwnerEquipmentOrderPagerAdapter extends BaseViewPagerAdapter {

    public OwnerEquipmentOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Positions 0 and 1 give new instances of those fragments in that order, and every other
     * position gives null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormOwnerEquipmentOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return OwnerEquipmentOrderPaymentTransactionsFragment.newInstance();
        } else {
            return null;
        }
    }
}
