/*
 * Opens the message screen by pushing a new UserCenterMsgFragment, without a tag, through the
 * NavigationManager singleton, using the clicked view's context on each click.
 */
package cn.zalvovo.usercenter.fragment.home;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.fragment.msg.UserCenterMsgFragment;

class MsgClickListener implements View.OnClickListener {

	final UserFunctionFragment owner;

	MsgClickListener(UserFunctionFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NavigationManager.getInstance().pushFragment(v.getContext(),
				new UserCenterMsgFragment());
	}

}
