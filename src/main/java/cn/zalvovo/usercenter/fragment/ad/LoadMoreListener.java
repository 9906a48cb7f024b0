/*
 * Load-more handler: shows the list's bottom progress and asks AppRepository for the fragment's
 * category starting from the current item count, e.g. 20 when 20 apps are listed.
 */
package cn.zalvovo.usercenter.fragment.ad;

import cn.zalvovo.usercenter.controller.app.AppRepository;
import com.malinskiy.superrecyclerview.OnMoreListener;

class LoadMoreListener implements OnMoreListener {

	final AppTabFragment fragment;

	LoadMoreListener(AppTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPosition) {
		fragment.recyclerView.showMoreProgress();
		AppRepository.getInstance().loadApps(fragment.category, fragment.adapter.getItemCount(),
				new AdLoadCallback(fragment));
	}
}
