/*
 * Swipe-to-dismiss callbacks for AppTabFragment that turn the feature off: canDismiss returns
 * false for every position, so onDismiss has no removal to handle.
 */
package cn.zalvovo.usercenter.fragment.ad;

import android.support.v7.widget.RecyclerView;

import com.malinskiy.superrecyclerview.swipe.SwipeDismissRecyclerViewTouchListener;

class DismissListener implements SwipeDismissRecyclerViewTouchListener.DismissCallbacks {

	final AppTabFragment fragment;

	DismissListener(AppTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDismiss(RecyclerView recyclerView, int[] reverseSortedPositions) {
	}

	@Override
	public boolean canDismiss(int position) {
		return false;
	}
}
