package cn.valberex.ui;

import android.widget.ListView;

import cn.valberex.views.pulltorefresh.PullToRefreshBase;
import cn.valberex.views.pulltorefresh.n;

/**
 * a() reloads the recommend list and b() reloads the popular list, both through RankFragment.
 */
class PullRefreshListener implements n<ListView> {
    final RankFragment owner;

    PullRefreshListener(RankFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(PullToRefreshBase<ListView> refreshView) {
        owner.loadRecommendList(refreshView.getContext());
    }

    @Override
    public void b(PullToRefreshBase<ListView> refreshView) {
        owner.loadPopularList(refreshView.getContext());
    }
}
