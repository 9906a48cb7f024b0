/*
 * From the login entry screen, pushes a new registration form under the "User_login" tag, the tag
 * RegisterCallback clears once registration leaves the user logged in.
 */
package cn.zalvovo.usercenter.fragment.login;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;

class RegisterNavListener implements View.OnClickListener {

	final UserCenterLoginFragment owner;

	RegisterNavListener(UserCenterLoginFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NavigationManager.getInstance().pushFragmentToTag(v.getContext(),
				new UserCenterRegisterFragment(), "User_login");
	}

}
