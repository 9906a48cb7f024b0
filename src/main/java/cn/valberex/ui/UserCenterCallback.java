/*
 * Gives the user center the context captured when MainTabsFragment bound it; the resume and pause
 * hooks do nothing.
 */
package cn.valberex.ui;

import android.content.Context;

import cn.zalvovo.usercenter.UserCenterBinder;

/**
 * content: 个人中心回调
 */
class UserCenterCallback implements UserCenterBinder {
    final MainTabsFragment fragment;
    final Context context;

    UserCenterCallback(MainTabsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void resumeUserCenter() {
    }

    @Override
    public void pauseUserCenter() {
    }

    @Override
    public Context getContext() {
        return context;
    }
}
