/*
 * Loading callback for the collection list. onStart shows the full progress view only while the
 * adapter is empty, so loads over existing rows stay quiet. onFinish stops the load-more and
 * pull-to-refresh indicators, shows the list and redraws it.
 */
package cn.zalvovo.usercenter.fragment.collection;

import cn.zalvovo.usercenter.controller.LoadingCallback;

class CollectionLoadCallback implements LoadingCallback {
    final UserCenterOutsideCollection outer;

    CollectionLoadCallback(UserCenterOutsideCollection outer) {
        this.outer = outer;
    }

    @Override
    public void onStart() {
        if (outer.adapter.getItemCount() <= 0) {
            outer.recyclerView.showProgress();
        } else {
            outer.recyclerView.hideProgress();
        }
    }

    @Override
    public void onFinish() {
        outer.recyclerView.hideMoreProgress();
        outer.recyclerView.setRefreshing(false);
        outer.recyclerView.showRecycler();
        outer.adapter.notifyDataSetChanged();
    }
}
