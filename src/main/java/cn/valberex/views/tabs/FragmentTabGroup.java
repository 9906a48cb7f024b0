/*
 * Base for a view that hosts tab fragments: subclasses keep the tabs list and currentIndex and
 * implement selectTab. They use findFragment to get an existing fragment back by its tag from the
 * activity's support FragmentManager, and use getContainerId to place new fragments inside this
 * view.
 */
package cn.valberex.views.tabs;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab group whose fragments live in this view, found again by their tags; subclasses decide how a
 * tab's fragment is shown.
 */
public abstract class FragmentTabGroup extends FrameLayout {

    protected List<TabInfo> tabs = new ArrayList<TabInfo>();
    /** -1 until the first tab is selected. */
    protected int currentIndex = -1;

    public FragmentTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void selectTab(int position);

    protected Fragment findFragment(String tag) {
        return getFragmentManager().findFragmentByTag(tag);
    }

    protected FragmentManager getFragmentManager() {
        // The view must sit in a FragmentActivity; any other Context makes this cast throw
        // ClassCastException.
        return ((FragmentActivity) getContext()).getSupportFragmentManager();
    }

    protected int getContainerId() {
        // Fragments are placed in this view itself, so it needs an id set in its layout.
        return getId();
    }
}
