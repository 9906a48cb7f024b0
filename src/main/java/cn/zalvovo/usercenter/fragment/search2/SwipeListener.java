package cn.zalvovo.usercenter.fragment.search2;

import android.support.v7.widget.RecyclerView;

/**
 * Swipe-to-dismiss is wired but a(int) returns false for every position, and the removal callback
 * does nothing.
 */
class SwipeListener implements cn.zalvovo.usercenter.view.superrecyclerview.swipe.j {
    final SearchFragment owner;

    SwipeListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(int position) {
        return false;
    }

    @Override
    public void a(RecyclerView recyclerView, int[] reverseSortedPositions) {

    }
}
