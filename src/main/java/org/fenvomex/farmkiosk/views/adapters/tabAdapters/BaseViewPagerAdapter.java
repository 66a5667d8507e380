/*
 * Holds the titles and page count for the tab pagers and answers the pager's title and count
 * queries from them, leaving the choice of fragment per position to each subclass.
 */
package org.fenvomex.farmkiosk.views.adapters.tabAdapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class BaseViewPagerAdapter extends FragmentStatePagerAdapter {
    public CharSequence[] titles;
    public int tabCount;

    public BaseViewPagerAdapter(FragmentManager fm, CharSequence[] titles, int tabCount) {
        super(fm);
        this.titles = titles;
        this.tabCount = tabCount;
    }

    /**
     * Needs titles to hold at least tabCount entries; otherwise, indexing past the end of the
     * array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public abstract Fragment getItem(int position);
}
