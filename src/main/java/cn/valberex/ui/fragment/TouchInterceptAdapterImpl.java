/*
 * Touch-intercept rule for the sliced exit layout, decided from the drag state and horizontal
 * distance only. It ignores the event, distanceY and superIntercept.
 */
package cn.valberex.ui.fragment;

import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;

import org.aurora.library.views.slicenoodles.InterceptTouchEventAdapter;

class TouchInterceptAdapterImpl implements InterceptTouchEventAdapter {
	final SlicedFragment fragment;

	TouchInterceptAdapterImpl(SlicedFragment slicedfragment) {
		fragment = slicedfragment;
	}

	/**
	 * For example, an idle state with distanceX 12 returns true, while an idle state with
	 * distanceX -5 or 0 returns false.
	 */
	@Override
	public boolean shouldIntercept(MotionEvent ev, float distanceX, float distanceY,
			boolean superIntercept, int state) {
		// Intercepts while dragging or settling; otherwise only for a positive horizontal distance.
		return state == ViewDragHelper.STATE_DRAGGING || state == ViewDragHelper.STATE_SETTLING || distanceX > 0;
	}
}
