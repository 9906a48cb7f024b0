/*
 * Click handler attached to the settings screen's feedback row. It calls UpdateManager's
 * showUpdateActivity with the clicked view's context.
 */
package cn.zalvovo.usercenter.fragment.setting;

import android.view.View;

import cn.zalvovo.usercenter.controller.update.UpdateManager;

class FeedBackClickListener implements View.OnClickListener{

    final UserCenterSettingFragment fragment;

    FeedBackClickListener(UserCenterSettingFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        UpdateManager.getInstance().showUpdateActivity(v.getContext());
    }
}
