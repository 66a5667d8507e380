/*
 * Drives a three-page buyer purchase-order pager, placing payment transactions at position 1 and
 * collections at position 2, the reverse of the admin purchase-order pager. The caller supplies
 * titles and tabCount, so their order must match.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.buyer.orders.tab.BuyerPurchaseOrderCollectionsFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.tab.BuyerPurchaseOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.buyer.orders.tab.FormBuyerPurchaseOrderDetailsFragment;

public class BuyerPurchaseOrderPagerAdapter extends BaseViewPagerAdapter {

    public BuyerPurchaseOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * A new fragment is built per request, and positions outside 0 to 2 return null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormBuyerPurchaseOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return BuyerPurchaseOrderPaymentTransactionsFragment.newInstance();
        } else if (position == 2) {
            return BuyerPurchaseOrderCollectionsFragment.newInstance();
        } else {
            return null;
        }
    }
}
