/*
 * Click handler for the settings screen's about-us row. It pushes a new UserCenterAboutUsFragment
 * through the NavigationManager singleton, using the clicked view's context.
 */
package cn.zalvovo.usercenter.fragment.setting;

import android.view.View;

import cn.zalvovo.usercenter.controller.navi.NavigationManager;

class AboutUsClickListener implements View.OnClickListener{

    final UserCenterSettingFragment fragment;

    AboutUsClickListener(UserCenterSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        NavigationManager.getInstance().pushFragment(v.getContext(), new UserCenterAboutUsFragment());
    }
}
