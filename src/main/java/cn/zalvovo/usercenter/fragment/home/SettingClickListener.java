/*
 * Opens the settings screen by pushing a new UserCenterSettingFragment, without a tag, through the
 * NavigationManager singleton; it is constructed with the UserFunctionFragment it belongs to.
 */
package cn.zalvovo.usercenter.fragment.home;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.fragment.setting.UserCenterSettingFragment;

class SettingClickListener implements View.OnClickListener {

	final UserFunctionFragment owner;

	SettingClickListener(UserFunctionFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NavigationManager.getInstance().pushFragment(v.getContext(),
				new UserCenterSettingFragment());
	}

}
