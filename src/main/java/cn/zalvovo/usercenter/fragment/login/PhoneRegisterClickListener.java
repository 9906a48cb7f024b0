/*
 * On the phone-login screen, opens phone registration by pushing a new
 * UserCenterLoginRegisterFragment; unlike the login-path listeners, it passes no "User_login" tag.
 */
package cn.zalvovo.usercenter.fragment.login;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;

class PhoneRegisterClickListener implements View.OnClickListener {
	
	final UserCenterLoginByPhoneNumFragment owner;
	
	PhoneRegisterClickListener(UserCenterLoginByPhoneNumFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		NavigationManager.getInstance().pushFragment(v.getContext(), new UserCenterLoginRegisterFragment());
	}

}
