/*
 * Forwards a click to the owning BaseTabBar with both the clicked view and the view stored at
 * construction.
 */
package cn.valberex.views.tabs;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final BaseTabBar tabBar;
    final View view;

    TabClickListener(BaseTabBar tabBar, View view) {
        this.tabBar = tabBar;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.tabBar.onTabClicked(v, view);
    }
}
