/*
 * Callback given the tab bar view, selected tab view and position.
 */
package cn.valberex.views.tabs;

import android.view.View;

public interface TabSelectListener {

    void onTabSelected(View tabBarView, View tabView, int position);
}
