/*
 * Submit button handler: it notifies NavigationManager before a pop, then calls the owner's
 * register, which submits only when account, nickname and password all validate.
 */
package cn.zalvovo.usercenter.fragment.login;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;

class RegisterSubmitClickListener implements View.OnClickListener {
	final UserCenterRegisterFragment owner;

	RegisterSubmitClickListener(UserCenterRegisterFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NavigationManager.getInstance().notifyBeforePop();
		owner.register(v.getContext());
	}
}
