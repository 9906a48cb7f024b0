/*
 * The registration counterpart of AccountLoginCallback: it shows the owner's dialog when the
 * request starts and dismisses it at the end. It clears the "User_login" tag only when
 * AccountManager reports a logged-in user afterwards.
 */
package cn.zalvovo.usercenter.fragment.login;

import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.controller.account.AccountManager;
import cn.zalvovo.usercenter.controller.navi.NavigationManager;

class RegisterCallback implements LoadingCallback {

	
	final UserCenterRegisterFragment owner;
	
	RegisterCallback(UserCenterRegisterFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onStart() {
		owner.dialog.show();
	}

	@Override
	public void onFinish() {
		owner.dialog.dismiss();
		if (AccountManager.getInstance().isLoggedIn()) {
			NavigationManager.getInstance().clearTag("User_login");
		}
	}

}
