package org.fenvomex.farmkiosk.views.adapters.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.fenvomex.farmkiosk.views.wizard.BriefWizardFragment;

/**
 * Pages of the intro wizard: page 0 is the welcome page, page 1 the second page.
 */
public class WizardFragmentViewPager extends FragmentStatePagerAdapter {

    private static final int PAGE_COUNT = 2;

    public WizardFragmentViewPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return BriefWizardFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
