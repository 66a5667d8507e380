/*
 * Maps the two pages of a farmer's equipment-order pager, with the details form first and payment
 * transactions second, and takes titles and page count from BaseViewPagerAdapter.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.tab.FarmerEquipmentOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.equipment.tab.FormFarmerEquipmentOrderDetailsFragment;

public class FarmerEquipmentOrderPagerAdapter extends BaseViewPagerAdapter {

    public FarmerEquipmentOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Called when the pager needs a page it does not hold; a fresh instance is returned each time,
     * and other positions yield null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormFarmerEquipmentOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return FarmerEquipmentOrderPaymentTransactionsFragment.newInstance();
        } else {
            return null;
        }
    }

}
