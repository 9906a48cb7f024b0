package cn.zalvovo.usercenter.fragment.collection;

import android.support.v7.widget.RecyclerView;

import cn.zalvovo.usercenter.view.superrecyclerview.swipe.SwipeItemListener;

class SwipeCallback implements SwipeItemListener {
    final UserCenterOutsideCollection outer;

    SwipeCallback(UserCenterOutsideCollection outer) {
        this.outer = outer;
    }

    /**
     * Returns false for every position, so no collection item can be swiped away here.
     */
    @Override
    public boolean canSwipeItem(int position) {
        return false;
    }

    @Override
    public void onItemsSwiped(RecyclerView recyclerView, int[] position) {
    }
}
