/*
 * Builds pages from FragmentPagerTabGroup.tabInfos. It reuses a fragment already in the
 * FragmentManager under the tab's tag, or else instantiates the tab's class with its args.
 */
package cn.valberex.views.tabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

class TabPagerAdapter extends BaseFragmentPagerAdapter {

	final FragmentPagerTabGroup group;
	private FragmentManager	fragmentManager;

	public TabPagerAdapter(final FragmentPagerTabGroup group, FragmentManager fm) {
		super(fm);
		this.group = group;
		fragmentManager = fm;
	}



	@Override
	public int getItemPosition(final Object object) {
		// POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so all
		// pages are destroyed and built again.
		return PagerAdapter.POSITION_NONE;
	}

	@Override
	public Fragment getItem(final int position) {
		final TabInfo tabInfo = group.tabInfos.get(position);
		// The tag is null until setPrimaryItem records it, so the first build of a tab always
		// instantiates.
		Fragment fragment = fragmentManager.findFragmentByTag(tabInfo.tag);
		if (fragment == null) {
			fragment = Fragment.instantiate(group.getContext(),
					tabInfo.clazz.getName(), tabInfo.args);
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return group.tabInfos.size();
	}

	@Override
	public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
		super.setPrimaryItem(container, position, object);

		if (group.tabInfos != null && !group.tabInfos.isEmpty()) {
			final TabInfo tab = group.tabInfos.get(position);
			// The tag is recorded once, from the added fragment, so later getItem calls can find
			// it by tag.
			if (tab.tag == null) {
				final Fragment fragment = (Fragment) object;
				tab.tag = fragment.getTag();
			}
		}
	}
}
