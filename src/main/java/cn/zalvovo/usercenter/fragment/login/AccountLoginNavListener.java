/*
 * From the login entry screen, pushes a new account-login fragment under the "User_login" tag, the
 * same tag that AccountLoginCallback clears after a successful login.
 */
package cn.zalvovo.usercenter.fragment.login;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;

class AccountLoginNavListener implements View.OnClickListener {

	final UserCenterLoginFragment owner;

	AccountLoginNavListener(UserCenterLoginFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NavigationManager.getInstance().pushFragmentToTag(v.getContext(),
				new UserCenterLoginByAccountFragment(), "User_login");
	}

}
