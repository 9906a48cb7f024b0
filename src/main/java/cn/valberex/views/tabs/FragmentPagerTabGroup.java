/*
 * Vertical layout with a BaseTabBar over a ViewPager. setup must run first: it moves the layout's
 * own children into a tab row, wraps that row in a HostTabBar with a TabTurnListener, and creates
 * the pager with a page-change listener and a TabPagerAdapter on the activity's support
 * FragmentManager. addTab then pairs the next tab view with a TabInfo and refreshes the adapter,
 * while setCurrentTab moves both the pager and the bar.
 */
package cn.valberex.views.tabs;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab bar over a pager of support fragments, one page per tab. Tapping a tab turns to its page,
 * and turning a page moves the bar's indicator.
 */
public class FragmentPagerTabGroup extends LinearLayout {

    /**
     * One TabInfo per added tab, in tab order; its size is also the index of the next tab view to
     * bind.
     */
    List<TabInfo> tabInfos = new ArrayList<TabInfo>();

    private LinearLayout tabRow;
    BaseTabBar tabBar;
    ViewPager pager;
    private TabPagerAdapter adapter;

    public FragmentPagerTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Builds the bar, a fixed row of equal tabs, and the pager.
     */
    public void setup(int barType) {
        tabRow = new LinearLayout(getContext());
        tabRow.setOrientation(HORIZONTAL);
        // Tab views given as children in the layout become the tabs, in order.
        while (getChildCount() > 0) {
            View preset = getChildAt(0);
            removeViewAt(0);
            tabRow.addView(preset, tabParams());
        }
        tabBar = new HostTabBar(getContext(), tabRow);
        tabBar.setTabItemClickListener(new TabTurnListener(this));
        // Added before the pager, so the bar sits above it in this vertical layout.
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pager = new TabInterceptPager(this, getContext());
        // The support manager finds page containers by id in the whole activity.
        pager.setId(View.generateViewId());
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
        // Height 0 with weight 1 gives the pager all the height left after the bar.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // The context is cast, so the group must be inflated with a FragmentActivity context, or a
        // ClassCastException follows.
        adapter = new TabPagerAdapter(this, ((FragmentActivity) getContext()).getSupportFragmentManager());
        pager.setAdapter(adapter);
    }

    public BaseTabBar getTabWidgetBar() {
        return tabBar;
    }

    /**
     * Adds a page of the given fragment class, made with args, under the tab view the layout gives
     * at this position.
     */
    public void addTab(String tag, Class<?> clazz, Bundle args) {
        // The layout must supply at least as many tab views as addTab calls; with none left,
        // getChildAt gives null and the line after next throws.
        View tab = tabRow.getChildAt(tabInfos.size());
        tabInfos.add(new TabInfo(clazz, args));
        tab.setOnClickListener(new TabClickListener(tabBar, tab));
        adapter.notifyDataSetChanged();
    }

    private LayoutParams tabParams() {
        // 40 dp tall with weight 1, so the tabs share the width equally, e.g. 120 px at density 3;
        // the cast drops any fraction.
        return new LayoutParams(0, (int) (40 * getResources().getDisplayMetrics().density), 1);
    }

    public void setPagerOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public void setCurrentTab(int position) {
        // The pager and the bar are both moved here directly.
        pager.setCurrentItem(position);
        tabBar.onTabChanged(position);
    }

    public Fragment getFragment(int position) {
        return adapter.getFragment(position);
    }

    /**
     * Whether a point in the pager's coordinates lies on the tab bar.
     */
    boolean isTouchOnTabs(int x, int y) {
        Rect bar = new Rect();
        tabBar.getHitRect(bar);
        // Shifts the point by the pager's offset in this group before testing. With the pager at
        // top 120, y = -30 in pager space is 90 in the group, inside a bar whose hit rect spans 0
        // to 120.
        return bar.contains(x + pager.getLeft(), y + pager.getTop());
    }
}
