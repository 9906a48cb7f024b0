/*
 * Home page of the user center: it inflates the home layout and hides its title bar. Once the view
 * exists, it asks NavigationManager to show the user function area.
 */
package cn.zalvovo.usercenter.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zalvovo.usercenter.LayoutRes;
import cn.zalvovo.usercenter.StringRes;
import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.controller.navi.TitleConfig;
import cn.zalvovo.usercenter.controller.navi.UserCenterAbsFragment;

public class UserCenterHomeFragment extends UserCenterAbsFragment {

	/**
	 * 首页不显示标题
	 */
	@Override
	protected TitleConfig createTitleConfig(Context context) {
		// The title text is still resolved even though the bar is hidden; the second argument, 2,
		// is the same value every fragment here passes.
		TitleConfig config = new TitleConfig(context.getString(StringRes.fragment_home_title), 2);
		config.setVisible(false);
		return config;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		return inflater.inflate(LayoutRes.fragment_user_center_home, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after super.onViewCreated so that the base class finishes its view setup first.
		NavigationManager.getInstance().showUserFunction();
	}
	
}
