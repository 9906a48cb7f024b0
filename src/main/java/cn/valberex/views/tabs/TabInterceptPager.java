/*
 * A ViewPager tied to a FragmentPagerTabGroup whose interception yields to the group's tab area.
 */
package cn.valberex.views.tabs;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

class TabInterceptPager extends ViewPager {
    final FragmentPagerTabGroup group;

    public TabInterceptPager(FragmentPagerTabGroup group, Context context) {
        super(context);
        this.group = group;
    }

    // touches on the tabs are not intercepted by the pager
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the touch is on the tabs, ViewPager's own intercept logic is skipped for that
        // event.
        return !this.group.isTouchOnTabs((int) ev.getX(), (int) ev.getY()) && super.onInterceptTouchEvent(ev);
    }
}
