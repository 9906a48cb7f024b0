/*
 * Drives the result list's progress indicators around a search. onStart shows the full progress
 * when there are no results yet and the bottom one otherwise. onFinish hides both indicators,
 * shows the list and redraws it.
 */
package cn.zalvovo.usercenter.fragment.search2;

import cn.zalvovo.usercenter.controller.LoadingCallback;

class SearchLoadCallback implements LoadingCallback {
    final SearchResultFragment owner;

    SearchLoadCallback(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        if (owner.results.size() <= 0) {
            owner.resultList.showProgress();
        } else {
            owner.resultList.showMoreProgress();
        }

    }

    @Override
    public void onFinish() {
        owner.resultList.hideProgress();
        owner.resultList.hideMoreProgress();
        owner.resultList.showRecycler();
        // SearchResultCallback changes results in place, so this notify is what makes the new
        // items appear.
        owner.resultAdapter.notifyDataSetChanged();
    }
}
