/*
 * Opens the collection screen: each click builds a new UserCenterOutsideCollection and pushes it,
 * without a tag, through the NavigationManager singleton, using the clicked view's context.
 */
package cn.zalvovo.usercenter.fragment.home;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;
import cn.zalvovo.usercenter.fragment.collection.UserCenterOutsideCollection;

class CollectionClickListener implements View.OnClickListener {
	
	final UserFunctionFragment owner;
	
	CollectionClickListener(UserFunctionFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		// 调起收藏夹界面
		NavigationManager.getInstance().pushFragment(v.getContext(), new UserCenterOutsideCollection());
	}

}
