/*
 * Click handler for the title bar's back area; each click asks the NavigationManager singleton to
 * pop the top fragment.
 */
package cn.zalvovo.usercenter.fragment;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;

class BackClickListener implements View.OnClickListener {
    final UserCenterTitleFragment fragment;

    BackClickListener(UserCenterTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NavigationManager.getInstance().popFragment();
    }

}
