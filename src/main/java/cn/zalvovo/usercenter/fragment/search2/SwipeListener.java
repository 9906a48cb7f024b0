package cn.zalvovo.usercenter.fragment.search2;

import com.malinskiy.superrecyclerview.swipe.SwipeDismissRecyclerViewTouchListener;

import android.support.v7.widget.RecyclerView;

/**
 * Swipe-to-dismiss is wired but canDismiss returns false for every position, and the removal callback
 * does nothing.
 */
class SwipeListener implements SwipeDismissRecyclerViewTouchListener.DismissCallbacks {
    final SearchResultFragment owner;

    SwipeListener(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean canDismiss(int position) {
        return false;
    }

    @Override
    public void onDismiss(RecyclerView recyclerView, int[] reverseSortedPositions) {

    }
}
