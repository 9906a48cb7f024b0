/*
 * Switches tabs by hiding the current tab's fragment and then adding or showing the chosen tab's
 * fragment in one transaction. Fragments are found by tab tag, and a tab's fragment is created
 * from its class and arguments only on first selection.
 */
package cn.valberex.views.tabs;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

/**
 * class FragmentHostTabGroup
 *
 * A FragmentTabGroup that adds, shows and hides one fragment per tab.
 **/
public class FragmentHostTabGroup extends FragmentTabGroup {
    public FragmentHostTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void selectTab(int position) {

        // Negative positions throw; positions past the end or equal to the current one are
        // ignored.
        if (position < 0) {
            throw new IllegalArgumentException("position out of bounds");
        }

        if (position >= tabs.size() || position == currentIndex) {
            return;
        }

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // currentIndex of -1 means nothing is selected yet, so nothing is hidden.
        TabInfo oldTab = currentIndex != -1 ? tabs.get(currentIndex) : null;
        Fragment oldFragment = currentIndex != -1 ? findFragment(oldTab.tag) : null;

        if (oldTab != null && oldFragment != null) {
            oldFragment.setMenuVisibility(false);
            oldFragment.setUserVisibleHint(false);
            ft.hide(oldFragment);
        }

        TabInfo tab = tabs.get(position);
        Fragment fragment = findFragment(tab.tag);

        if (tab != null) {
            // A new fragment is added rather than shown, so its menu visibility and user-visible
            // hint are not set here.
            if (fragment == null) {
                fragment = Fragment.instantiate(getContext(), tab.clazz.getName(), tab.args);
                fragment.setHasOptionsMenu(true);
                ft.add(getContainerId(), fragment, tab.tag);
            }
            else {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
                ft.show(fragment);
            }
        }

        // Recorded before ft.commit() runs, so a repeat call for this position returns early.
        this.currentIndex = position;
        ft.commit();
    }
}
