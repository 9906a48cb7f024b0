/*
 * Swipe-to-dismiss callbacks for the message list. canDismiss returns false for every position, so
 * no row is dismissed and onDismiss has an empty body.
 */
package cn.zalvovo.usercenter.fragment.msg;

import android.support.v7.widget.RecyclerView;

import com.malinskiy.superrecyclerview.swipe.SwipeDismissRecyclerViewTouchListener;

/**
 * 现在不允许滑动删除，所以这里不实现逻辑
 */
class MsgSwipeDismissListener implements SwipeDismissRecyclerViewTouchListener.DismissCallbacks {

    final UserCenterMsgFragment fragment;

    MsgSwipeDismissListener(UserCenterMsgFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean canDismiss(int position) {
        return false;
    }

    @Override
    public void onDismiss(RecyclerView listView, int[] reverseSortedPositions) {
    }
}
