package cn.zalvovo.usercenter.fragment.ad;

import android.support.v4.widget.SwipeRefreshLayout;

import cn.zalvovo.usercenter.controller.app.AppRepository;

/**
 * Pull-to-refresh: shows progress and asks AppRepository to load again.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final AppTabFragment fragment;

	RefreshListener(AppTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.recyclerView.showProgress();
		// Reloads from the first page, which replaces the cached list.
		AppRepository.getInstance().loadApps(fragment.category, 0,
				new AdLoadCallback(fragment));
	}
}
