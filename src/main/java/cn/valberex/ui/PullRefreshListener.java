package cn.valberex.ui;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull down reloads the current ranking from the start; pull up loads its next page.
 */
class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final RankFragment owner;

    PullRefreshListener(RankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        owner.refreshCurrentRanking(refreshView.getContext());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        owner.loadCurrentRanking(refreshView.getContext());
    }
}
