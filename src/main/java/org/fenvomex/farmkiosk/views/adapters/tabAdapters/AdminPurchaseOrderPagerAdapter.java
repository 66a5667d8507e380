/*
 * Drives a three-page admin purchase-order pager with details, then collections, then payment
 * transactions. Titles and count come from BaseViewPagerAdapter, so the constructor's titles must
 * follow that order, and tabCount must be at most three for every page to get a fragment.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab.AdminPurchaseOrderCollectionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab.AdminPurchaseOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.orders.buyer.tab.FormAdminPurchaseOrderDetailsFragment;

public class AdminPurchaseOrderPagerAdapter extends BaseViewPagerAdapter {

    public AdminPurchaseOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Any position outside 0 to 2 falls through to null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormAdminPurchaseOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return AdminPurchaseOrderCollectionsFragment.newInstance();
        } else if (position == 2) {
            return AdminPurchaseOrderPaymentTransactionsFragment.newInstance();
        } else {
            return null;
        }
    }


}
