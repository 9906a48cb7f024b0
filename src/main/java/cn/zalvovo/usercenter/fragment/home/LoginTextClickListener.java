/*
 * Does the same as the avatar click: pushes a new login fragment under the "User_login" tag, the
 * tag string that clearTag receives in the login and register callbacks.
 */
package cn.zalvovo.usercenter.fragment.home;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.fragment.login.UserCenterLoginFragment;

class LoginTextClickListener implements View.OnClickListener {
	
	final UserInfoFragment owner;

	LoginTextClickListener(UserInfoFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		NavigationManager.getInstance().pushFragmentToTag(v.getContext(), new UserCenterLoginFragment(), "User_login");
	}
}
