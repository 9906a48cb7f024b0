/*
 * Progress callback for account login: onStart shows the owner's loading dialog; onFinish
 * dismisses it and clears the "User_login" navigation tag only if AccountManager now reports a
 * logged-in user.
 */
package cn.zalvovo.usercenter.fragment.login;

import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.controller.account.AccountManager;
import cn.zalvovo.usercenter.controller.navi.NavigationManager;

class AccountLoginCallback implements LoadingCallback {

	final UserCenterLoginByAccountFragment owner;
	
	AccountLoginCallback(UserCenterLoginByAccountFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onStart() {
		owner.loadingDialog.show();
	}

	@Override
	public void onFinish() {
		owner.loadingDialog.dismiss();
		if (AccountManager.getInstance().isLoggedIn()) {
			NavigationManager.getInstance().clearTag("User_login");
		}
	}

}
