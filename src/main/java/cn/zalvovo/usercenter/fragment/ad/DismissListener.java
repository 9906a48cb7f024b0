package cn.zalvovo.usercenter.fragment.ad;

import android.support.v7.widget.RecyclerView;

import cn.zalvovo.usercenter.view.superrecyclerview.swipe.DismissCallbacks;

/**
 * Swipe-to-dismiss is wired up but never removes a row.
 */
class DismissListener implements DismissCallbacks {

	final AppTabFragment fragment;

	DismissListener(AppTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismissed(RecyclerView recyclerView, int[] reverseSortedPositions) {
	}

	@Override
	public boolean canDismiss(int position) {
		// Returns false for every position, so no row can be dismissed.
		return false;
	}
}
