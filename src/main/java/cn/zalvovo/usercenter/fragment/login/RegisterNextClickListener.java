/*
 * Next step of phone registration: pushes a new UserCenterRegisterFragment without a tag, while
 * RegisterNavListener pushes the same screen with a tag.
 */
package cn.zalvovo.usercenter.fragment.login;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;

class RegisterNextClickListener implements View.OnClickListener {
	
	final UserCenterLoginRegisterFragment owner;
	
	RegisterNextClickListener(UserCenterLoginRegisterFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		NavigationManager.getInstance().pushFragment(v.getContext(), new UserCenterRegisterFragment());
	}

}
