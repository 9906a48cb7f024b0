package cn.zalvovo.usercenter.fragment.ad;

import cn.zalvovo.usercenter.controller.LoadingCallback;
import cn.zalvovo.usercenter.controller.app.AppRepository;

class AdLoadCallback implements LoadingCallback {
    final AppTabFragment view;

    AdLoadCallback(AppTabFragment view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        // Shows the full-screen progress only when this category has no cached apps yet; with a
        // non-empty cache the list stays visible while loading.
        if (AppRepository.getInstance().getCachedApps(view.category) != null
                && AppRepository.getInstance().getCachedApps(view.category).size() > 0) {
            view.recyclerView.hideProgress();
        } else {
            view.recyclerView.showProgress();
        }
    }

    @Override
    public void onFinish() {
        view.recyclerView.hideMoreProgress();
        view.recyclerView.setRefreshing(false);
        view.recyclerView.showRecycler();
        view.adapter.notifyDataSetChanged();
    }
}
