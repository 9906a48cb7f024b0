/*
 * Holds the FragmentPagerTabGroup and reads its tabBar field at each page event, so that field
 * must be set before the first page change; the position passes through unchanged.
 */
package cn.valberex.views.tabs;

import android.support.v4.view.ViewPager;

/**
 * A page turned by a swipe or a tap moves the bar's indicator to its tab.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final FragmentPagerTabGroup group;

    TabPageChangeListener(FragmentPagerTabGroup group) {
        this.group = group;
    }

    @Override
    public void onPageSelected(int position) {
        group.tabBar.onTabChanged(position);
    }
}
