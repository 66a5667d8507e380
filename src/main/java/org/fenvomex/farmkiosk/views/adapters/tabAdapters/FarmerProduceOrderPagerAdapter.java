/*
 * Serves the two tabs of a farmer's produce-order pager: the order details form, then the payment
 * transactions list, with titles and count held by BaseViewPagerAdapter.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.tab.FarmerProduceOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.orders.farmproduce.tab.FormFarmerProduceOrderDetailsFragment;

public class FarmerProduceOrderPagerAdapter extends BaseViewPagerAdapter  {
    public FarmerProduceOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Any position other than 0 or 1 returns null, and both real pages are created anew through
     * newInstance on each call.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormFarmerProduceOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return FarmerProduceOrderPaymentTransactionsFragment.newInstance();
        } else {
            return null;
        }
    }

}
