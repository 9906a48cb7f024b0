/*
 * On a pull-to-refresh, this shows the list's progress indicator and calls clear on the shared
 * MessageManager. It reaches the list through the fragment's recyclerView field.
 */
package cn.zalvovo.usercenter.fragment.msg;

import android.support.v4.widget.SwipeRefreshLayout;

import cn.zalvovo.usercenter.controller.message.MessageManager;

class MsgRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    final UserCenterMsgFragment fragment;

    MsgRefreshListener(UserCenterMsgFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        fragment.recyclerView.showProgress();
        MessageManager.getInstance().clear();
    }
}
