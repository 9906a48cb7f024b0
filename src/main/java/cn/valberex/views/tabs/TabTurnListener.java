/*
 * Reads group.pager at click time and passes the tab position straight through as the page index,
 * so tab order and page order must match.
 */
package cn.valberex.views.tabs;

import android.view.View;

/**
 * A tapped tab turns the group's pager to its page.
 */
class TabTurnListener implements TabItemClickListener {
    final FragmentPagerTabGroup group;

    TabTurnListener(FragmentPagerTabGroup group) {
        this.group = group;
    }

    @Override
    public void onTabClicked(int position, View view) {
        group.pager.setCurrentItem(position);
    }
}
