package cn.zalvovo.usercenter.fragment.ad;

import android.support.v4.widget.SwipeRefreshLayout;

import cn.zalvovo.usercenter.controller.ad.AdManager;

/**
 * Pull-to-refresh: shows progress and asks AdManager to load again.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final AppTabFragment fragment;

	RefreshListener(AppTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.recyclerView.showProgress();
		// Passes the current item count, the same value load-more uses.
		AdManager.getInstance().loadApps(fragment.category, fragment.adapter.a(),
				new AdLoadCallback(fragment));
	}
}
