/*
 * Loading callback for an app tab. onStart shows the full progress view only when the repository
 * has no cached apps for the fragment's category. onFinish clears every progress state, shows the
 * list and redraws the adapter.
 */
package cn.zalvovo.usercenter.fragment.ad;

import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.controller.app.AppRepository;

class AdLoadCallback implements LoadingCallback {
    final AppTabFragment fragment;

    AdLoadCallback(AppTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // A null cache and an empty cache are treated the same, so either one shows the spinner
        // instead of the list.
        if (AppRepository.getInstance().getCachedApps(fragment.category) != null
                && AppRepository.getInstance().getCachedApps(fragment.category).size() > 0) {
            fragment.recyclerView.hideProgress();
        } else {
            fragment.recyclerView.showProgress();
        }
    }

    @Override
    public void onFinish() {
        fragment.recyclerView.hideMoreProgress();
        fragment.recyclerView.setRefreshing(false);
        fragment.recyclerView.showRecycler();
        fragment.adapter.notifyDataSetChanged();
    }
}
