/*
 * Keeps one Fragment per pager position, created on demand by the subclass's getItem. When a page
 * is destroyed, its instance state is saved at the same index and given back as initial state when
 * the page is re-created. All adds and removes between startUpdate and finishUpdate share one
 * lazily opened transaction, which finishUpdate commits and runs at once. setPrimaryItem gives
 * menu visibility and the user-visible hint only to the current page. saveState and restoreState
 * carry both lists through a Bundle.
 */
package cn.zalvovo.usercenter.view.tabs;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 配合ViewPager使用的Fragment适配器，可保存和恢复Fragment状态
 */
public abstract class TabFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;

    /**
     * Transaction shared by all instantiateItem and destroyItem calls in one update pass; null
     * when none is open.
     */
    private FragmentTransaction curTransaction = null;

    /**
     * Indexed by position; a null slot means no state was saved for that position.
     */
    private ArrayList<Fragment.SavedState> savedStates = new ArrayList<Fragment.SavedState>();

    /**
     * Live fragment per position, with null for destroyed or never-created pages. It grows by null
     * padding and is cleared only in restoreState.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private Fragment currentPrimary = null;

    public TabFragmentPagerAdapter(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
    }

    /**
     * Called only when no live fragment is cached at the position; the result is added to the
     * container.
     */
    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached live fragment is returned without touching the transaction, so getItem runs
        // only for new or destroyed pages.
        if(fragments.size() > position) {
            Fragment f = fragments.get(position);
            if (f != null) {
                return f;
            }
        }

        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }

        Fragment fragment = getItem(position);

        // Initial saved state must be set before the fragment is added, so a re-created page gets
        // back the state saved in destroyItem.
        if(savedStates.size() > position){
            Fragment.SavedState savedState = savedStates.get(position);
            if(savedState != null){
                fragment.setInitialSavedState(savedState);
            }
        }
        // Pads with nulls so that set works past the end. For example, size 1 and position 3 adds
        // three nulls.
        while(fragments.size() <= position){
            fragments.add(null);
        }
        // New pages start without menu visibility or the visible hint; setPrimaryItem turns both
        // on only for the current page.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);

        fragments.set(position,fragment);
        curTransaction.add(container.getId(), fragment);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        while(savedStates.size() <= position){
            savedStates.add(null);
        }
        // State is captured before the remove is queued, while the fragment is still attached to
        // the manager.
        savedStates.set(position,fragmentManager.saveFragmentInstanceState(fragment));
        // instantiateItem already padded this slot. Clearing it makes the next instantiateItem for
        // this position call getItem again.
        fragments.set(position, null);

        curTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Acts only when the primary page changes, so repeated calls for the same page do nothing.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                currentPrimary.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimary = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // commitAllowingStateLoss allows the commit after the host has saved its state.
        // executePendingTransactions then applies it right away instead of on a later pass.
        if (curTransaction != null) {
            curTransaction.commitAllowingStateLoss();
            curTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // Returns null when no state was saved and no fragment is live. Otherwise the bundle holds
        // the states array under "states" and each live fragment under "f" plus its index, for
        // example "f2".
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] savedStatesArray = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(savedStatesArray);
            state.putParcelableArray("states", savedStatesArray);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f != null) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + i;
                fragmentManager.putFragment(state, key, f);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            savedStates.clear();
            fragments.clear();
            if (fss != null) {
                for (int i = 0; i < fss.length; i++) {
                    savedStates.add((Fragment.SavedState) fss[i]);
                }
            }
            // Only keys starting with "f" are parsed back into an index, for example "f2" gives 2.
            // The "states" key does not match, so it never reaches parseInt.
            Iterator<String> keys = bundle.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = fragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        while (fragments.size() <= index) {
                            fragments.add(null);
                        }
                        f.setMenuVisibility(false);
                        fragments.set(index, f);
                    }
                }
            }

        }
    }

    public Fragment getFragment(int position){
        // -1 yields null. Any other position must be below the list size, since fragments.get does
        // no bounds check of its own.
        return position == -1 ? null : fragments.get(position);
    }

}
