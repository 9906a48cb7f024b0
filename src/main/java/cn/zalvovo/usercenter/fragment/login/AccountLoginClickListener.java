/*
 * Login button handler: it notifies NavigationManager before a pop, then runs the owner's login.
 * The notification happens even when validation later stops the request.
 */
package cn.zalvovo.usercenter.fragment.login;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;

class AccountLoginClickListener implements View.OnClickListener {
	final UserCenterLoginByAccountFragment owner;
	
	AccountLoginClickListener(UserCenterLoginByAccountFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		NavigationManager.getInstance().notifyBeforePop();
		owner.login(v.getContext());
	}

}
