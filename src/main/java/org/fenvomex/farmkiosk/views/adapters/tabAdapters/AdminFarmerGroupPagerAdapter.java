/*
 * Backs a two-page pager for an admin farmer-group view, pairing a group details form with a
 * members list, while the base class answers titles and count from the constructor arguments.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.tab.FarmKioskFarmerGroupMembersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmkiosk.farmergroup.tab.FormFarmKioskGroupDetailsFragment;

public class AdminFarmerGroupPagerAdapter extends BaseViewPagerAdapter {
    public AdminFarmerGroupPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Position 0 yields the details form and 1 the members view, and anything outside those
     * returns null, so a tabCount of 3 makes the third page null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormFarmKioskGroupDetailsFragment.newInstance();
        } else if (position == 1) {
            return FarmKioskFarmerGroupMembersViewFragment.newInstance();
        } else {
            return null;
        }
    }
}
