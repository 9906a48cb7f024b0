package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.controller.AppListCallback;

/**
 * Drives the list's loading states around a search.
 */
class SearchLoadCallback implements AppListCallback {
    final SearchFragment owner;

    SearchLoadCallback(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadStart() {
        // Which call is made depends on whether any results are already shown.
        if (owner.results.size() <= 0) {
            owner.resultList.a();
        } else {
            owner.resultList.c();
        }

    }

    @Override
    public void onLoadFinish() {
        owner.resultList.e();
        owner.resultList.d();
        owner.resultList.b();
        owner.resultAdapter.notifyDataSetChanged();
    }
}
