/*
 * On pull-to-refresh, shows the list's main progress and runs search with refresh true for the
 * owner's keyword, with a new SearchLoadCallback to track the load.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SearchResultFragment owner;

    RefreshListener(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.resultList.showProgress();
        owner.search(true, owner.keyword, new SearchLoadCallback(owner));
    }
}
