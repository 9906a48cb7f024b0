/*
 * Handles a click by pushing a newly built UserCenterAdFragment through the NavigationManager
 * singleton, using the clicked view's context, so every click creates a new fragment instance.
 */
package cn.zalvovo.usercenter.fragment.home;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.fragment.ad.UserCenterAdFragment;

class AdClickListener implements View.OnClickListener {

	final UserFunctionFragment owner;

	AdClickListener(UserFunctionFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NavigationManager.getInstance().pushFragment(v.getContext(),
				new UserCenterAdFragment());
	}

}
