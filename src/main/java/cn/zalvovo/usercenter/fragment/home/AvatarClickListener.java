/*
 * Opens a new login fragment under the "User_login" tag when the avatar is clicked; this tag
 * string must match the one the login and register callbacks pass to clearTag.
 */
package cn.zalvovo.usercenter.fragment.home;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.fragment.login.UserCenterLoginFragment;

class AvatarClickListener implements View.OnClickListener {
	
	final UserInfoFragment owner;

	AvatarClickListener(UserInfoFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		NavigationManager.getInstance().pushFragmentToTag(v.getContext(), new UserCenterLoginFragment(), "User_login");
	}

}
