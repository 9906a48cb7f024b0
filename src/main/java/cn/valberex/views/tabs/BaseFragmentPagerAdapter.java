/*
 * Keeps one Fragment per pager position and creates it only when the pager first asks for that
 * page. Adds and removes are gathered into one FragmentTransaction, which finishUpdate commits and
 * runs at once. When a page is destroyed, its fragment's instance state is saved under its
 * position, so a later instantiateItem can seed a new fragment with it. saveState packs those
 * states and the live fragments into a Bundle, and restoreState reads them back. setPrimaryItem
 * moves menu visibility and the user-visible hint to the current page, while subclasses supply
 * getItem and the page count.
 */
package cn.valberex.views.tabs;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.Fragment.SavedState;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseFragmentPagerAdapter extends PagerAdapter {

	private final FragmentManager	fragmentManager;

	/**
	 * Opened lazily by instantiateItem or destroyItem and shared between them until finishUpdate
	 * commits it and sets it back to null.
	 */
	private FragmentTransaction		curTransaction		= null;
	/**
	 * Indexed by position, with null in any slot that has no saved state.
	 */
	private ArrayList<SavedState>	savedStates			= new ArrayList<SavedState>();
	/**
	 * Indexed by position, with null where no live fragment exists; it grows by null padding,
	 * never by insertion.
	 */
	private ArrayList<Fragment>		fragments			= new ArrayList<Fragment>();
	private Fragment				curPrimary			= null;

	public BaseFragmentPagerAdapter(final FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	@Override
	public Parcelable saveState() {
		Bundle state = null;
		if (savedStates.size() > 0) {
			state = new Bundle();
			final SavedState[] ss = new SavedState[savedStates.size()];
			savedStates.toArray(ss);
			// The array goes under "states"; each live fragment goes under "f" plus its position,
			// which restoreState parses back.
			state.putParcelableArray("states", ss);
		}
		for (int i = 0; i < fragments.size(); i++) {
			final Fragment f = fragments.get(i);
			if (f != null) {
				if (state == null) {
					state = new Bundle();
				}
				// For example, the fragment at position 2 is stored under "f2".
				final String key = "f" + i;
				fragmentManager.putFragment(state, key, f);
			}
		}
		// Stays null when there are no saved states and no live fragments, so the pager has
		// nothing to restore.
		return state;
	}

	public abstract Fragment getItem(int position);

	@Override
	public Object instantiateItem(final ViewGroup container, final int position) {
		Fragment f;
		// A fragment still held for this position is returned as is, with no transaction opened.
		if (fragments.size() > position) {
			f = fragments.get(position);
			if (f != null) {
				return f;
			}
		}
		if (curTransaction == null) {
			curTransaction = fragmentManager.beginTransaction();
		}
		f = getItem(position);
		// The saved state must be set before the fragment is added, since setInitialSavedState
		// only applies to a fragment not yet added.
		if (savedStates.size() > position) {
			final Fragment.SavedState fss = savedStates.get(position);
			if (fss != null) {
				f.setInitialSavedState(fss);
			}
		}
		// Pads with nulls so set(position) is in range: with size 1 and position 3, three nulls
		// are added, giving size 4.
		while (fragments.size() <= position) {
			fragments.add(null);
		}
		// The page starts hidden and gets its menu and visible hint only when setPrimaryItem picks
		// it.
		f.setMenuVisibility(false);
		f.setUserVisibleHint(false);
		fragments.set(position, f);
		// Only queued here; the fragment is attached when finishUpdate commits.
		curTransaction.add(container.getId(), f);
		return f;
	}

	@Override
	public void restoreState(final Parcelable state, final ClassLoader loader) {
		if (state != null) {
			final Bundle bundle = (Bundle) state;
			bundle.setClassLoader(loader);
			final Parcelable[] fss = bundle.getParcelableArray("states");
			savedStates.clear();
			fragments.clear();
			if (fss != null) {
				for (int i = 0; i < fss.length; i++) {
					savedStates.add((Fragment.SavedState) fss[i]);
				}
			}
			final Iterable<String> keys = bundle.keySet();
			for (final String key : keys) {
				if (key.startsWith("f")) {
					// The index comes from the key's suffix, so "f3" goes back to position 3.
					final int index = Integer.parseInt(key.substring(1));
					final Fragment f = fragmentManager.getFragment(bundle, key);

					if (f != null) {
						while (fragments.size() <= index) {
							fragments.add(null);
						}
						// Restored fragments start with their menu hidden, the same as new ones.
						f.setMenuVisibility(false);
						fragments.set(index, f);
					}
				}
			}
		}
	}

	@Override
	public void startUpdate(final ViewGroup container) {
	}

	@Override
	public void destroyItem(final ViewGroup container, final int position,
			final Object object) {
		final Fragment f = (Fragment) object;
		if (curTransaction == null) {
			curTransaction = fragmentManager.beginTransaction();
		}
		while (savedStates.size() <= position) {
			savedStates.add(null);
		}
		// The state is taken before the remove is queued, while the fragment is still in the
		// manager.
		savedStates.set(position, fragmentManager.saveFragmentInstanceState(f));
		// Position must already be within the list, which holds for any page that instantiateItem
		// built.
		fragments.set(position, null);
		curTransaction.remove(f);
	}

	@Override
	public boolean isViewFromObject(final View view, final Object other) {
		return ((Fragment) other).getView() == view;
	}

	public Fragment getFragment(final int position) {
		// -1 yields null, and any other index past the list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		return position == -1 ? null : fragments.get(position);
	}

	@Override
	public void finishUpdate(final ViewGroup container) {
		if (curTransaction != null) {
			curTransaction.commit();
			curTransaction = null;
			// Runs the committed work now, so fragments are attached and have views before the
			// pager goes on.
			fragmentManager.executePendingTransactions();
		}
	}

	@Override
	public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
		final Fragment fragment = (Fragment) object;
		// Nothing changes when the same fragment is set as primary again.
		if (fragment != curPrimary) {
			if (curPrimary != null) {
				curPrimary.setMenuVisibility(false);
				curPrimary.setUserVisibleHint(false);
			}
			if (fragment != null) {
				fragment.setMenuVisibility(true);
				fragment.setUserVisibleHint(true);
			}
			curPrimary = fragment;
		}
	}
}
