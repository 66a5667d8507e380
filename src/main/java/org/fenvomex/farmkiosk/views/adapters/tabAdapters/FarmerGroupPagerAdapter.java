/*
 * Supplies a farmer-group pager with two pages, the group details form and the members list, while
 * the base class handles titles and count.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.FarmerGroupMembersViewFragment;
import org.fenvomex.farmkiosk.views.profile.farmer.farmergroups.tab.FormGroupDetailsFragment;

public class FarmerGroupPagerAdapter extends BaseViewPagerAdapter{
    public FarmerGroupPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm, titles, tabCount);
    }

    /**
     * Positions 0 and 1 map to those fragments in that order, and any other position returns null.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return FormGroupDetailsFragment.newInstance();
        } else if (position == 1) {
            return FarmerGroupMembersViewFragment.newInstance();
        } else {
            return null;
        }
    }

}
