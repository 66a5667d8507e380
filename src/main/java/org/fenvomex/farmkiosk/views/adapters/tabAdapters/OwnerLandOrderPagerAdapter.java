/*
 * Supplies a land owner's order pager with a details form and a payment transactions page, with
 * titles and count coming from the base class.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.landowner.orders.OwnerLandOrderPaymentTransactionsFragment;
import org.fenvomex.farmkiosk.views.profile.landowner.orders.forms.FormOwnerLandOrderDetailsFragment;

public class OwnerLandOrderPagerAdapter extends BaseViewPagerAdapter {
    public OwnerLandOrderPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Position 0 yields the form, 1 the transactions, and anything else null, and each call builds
     * a new fragment.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormOwnerLandOrderDetailsFragment.newInstance();
        } else if (position == 1) {
            return OwnerLandOrderPaymentTransactionsFragment.newInstance();
        } else {
            return null;
        }
    }
}
