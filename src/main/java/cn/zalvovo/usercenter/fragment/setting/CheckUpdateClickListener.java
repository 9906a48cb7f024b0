/*
 * Click handler for the settings screen's check-update row. It asks the UpdateManager singleton to
 * check for updates, using the clicked view's context.
 */
package cn.zalvovo.usercenter.fragment.setting;

import android.view.View;

import cn.zalvovo.usercenter.controller.update.UpdateManager;

class CheckUpdateClickListener implements View.OnClickListener{

    final UserCenterSettingFragment fragment;

    CheckUpdateClickListener(UserCenterSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //直接检测更新信息
        UpdateManager.getInstance().checkUpdate(v.getContext());
    }
}
