/*
 * Passes AccountManager user changes to UserInfoFragment: on any change it updates visibility
 * first and then the nickname, without using the passed user.
 */
package cn.zalvovo.usercenter.fragment.home;

import cn.zalvovo.usercenter.controller.account.AccountListener;
import cn.zalvovo.usercenter.controller.account.User;

class UserInfoRefreshListener implements AccountListener {

	final UserInfoFragment owner;

	UserInfoRefreshListener(UserInfoFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onUserChanged(User user) {
		owner.refreshLoginState();
		owner.refreshUserName();
	}

}
