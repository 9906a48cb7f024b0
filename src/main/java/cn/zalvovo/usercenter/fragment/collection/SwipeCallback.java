/*
 * Dismiss callbacks passed to the list's swipe-to-dismiss setup. canDismiss returns false for
 * every position, and onDismiss has an empty body.
 */
package cn.zalvovo.usercenter.fragment.collection;

import android.support.v7.widget.RecyclerView;

import com.malinskiy.superrecyclerview.swipe.SwipeDismissRecyclerViewTouchListener;

class SwipeCallback implements SwipeDismissRecyclerViewTouchListener.DismissCallbacks {
    final UserCenterOutsideCollection outer;

    SwipeCallback(UserCenterOutsideCollection outer) {
        this.outer = outer;
    }

    @Override
    public boolean canDismiss(int position) {
        return false;
    }

    @Override
    public void onDismiss(RecyclerView recyclerView, int[] position) {
    }
}
