/*
 * When the list asks for more items, this shows the list's bottom load-more progress and calls
 * clear on the shared MessageManager. It ignores the three count arguments.
 */
package cn.zalvovo.usercenter.fragment.msg;

import cn.zalvovo.usercenter.controller.message.MessageManager;
import com.malinskiy.superrecyclerview.OnMoreListener;

class MsgLoadMoreListener implements OnMoreListener {

    final UserCenterMsgFragment fragment;

    MsgLoadMoreListener(UserCenterMsgFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        //load more
        fragment.recyclerView.showMoreProgress();
        // The fragment's recyclerView must already be set, which setupList does before it
        // registers this listener.
        MessageManager.getInstance().clear();
    }
}
