/*
 * Base for fragments pushed through NavigationManager. Each subclass builds its title bar config
 * once, and getTitleConfig caches it so repeated pushes reuse one config.
 */
package cn.zalvovo.usercenter.controller.navi;

import android.app.Fragment;
import android.content.Context;

/**
 * 抽象公用的fragment 主要是为了链接titlebar 的显示
 */
public abstract class UserCenterAbsFragment extends Fragment {
	// 复用对象
	protected TitleConfig titleConfig;

	protected abstract TitleConfig createTitleConfig(Context context);

	/**
	 * The context is used only on the first call.
	 */
	public TitleConfig getTitleConfig(Context context) {
		if (titleConfig == null) {
			titleConfig = createTitleConfig(context);
		}
		return titleConfig;
	}
}
