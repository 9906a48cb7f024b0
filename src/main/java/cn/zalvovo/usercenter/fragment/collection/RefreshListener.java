package cn.zalvovo.usercenter.fragment.collection;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final UserCenterOutsideCollection outer;

    RefreshListener(UserCenterOutsideCollection outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh() {
        // Shows progress first; onStart in loadData hides it again if items are already
        // listed.
        outer.recyclerView.showProgress();
        outer.loadData(true, new CollectionLoadCallback(outer));
    }
}
