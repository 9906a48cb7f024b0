/*
 * The app recommendation screen of the user center. It supplies its title config, inflates a
 * layout holding a FragmentPagerTabGroup and fills that group with four AppTabFragment tabs, each
 * given a different category through its arguments. initTabs runs from onViewCreated because it
 * looks the tab group up in the inflated view.
 */
package cn.zalvovo.usercenter.fragment.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.DrawableRes;
import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;
import cn.valberex.views.tabs.FragmentPagerTabGroup;

public class UserCenterAdFragment extends UserCenterAbsFragment {

	private FragmentPagerTabGroup tabGroup;

	@Override
	protected TitleConfig createTitleConfig(Context context) {
		return new TitleConfig(
				context.getString(StringRes.fun_app_recommended),
				3);
	}

	void initTabs(View view) {

		tabGroup = (FragmentPagerTabGroup) view
				.findViewById(IdRes.main_tabgroup);
		tabGroup.setup(1);
		tabGroup.getTabWidgetBar().setAnimDrawable(
				getResources().getDrawable(DrawableRes.icon_tag_focus),
				true);

		// AppTabFragment reads the int stored under "key" as its category, which picks the
		// AppRepository list to show. Each tab needs its own value.
		Bundle firstArgs = new Bundle();
		firstArgs.putInt("key", 27);

		Bundle secondArgs = new Bundle();
		secondArgs.putInt("key", 28);

		Bundle thirdArgs = new Bundle();
		thirdArgs.putInt("key", 29);

		Bundle fourthArgs = new Bundle();
		fourthArgs.putInt("key", 30);

		// Every tab uses the same fragment class, so only the bundle passed with it tells the tabs
		// apart.
		tabGroup.addTab("news", AppTabFragment.class, firstArgs);
		tabGroup.addTab("pics", AppTabFragment.class, secondArgs);
		tabGroup.addTab("videos", AppTabFragment.class, thirdArgs);
		tabGroup.addTab("videos", AppTabFragment.class, fourthArgs);

		tabGroup.setPagerOffscreenPageLimit(1);

		// Runs after all addTab calls, so index 0 selects the first tab, the one with category 27.
		tabGroup.setCurrentTab(0);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.fragment_user_center_ad,
				container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initTabs(view);

	}
}
