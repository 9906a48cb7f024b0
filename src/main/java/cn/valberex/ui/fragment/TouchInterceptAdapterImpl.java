package cn.valberex.ui.fragment;

import android.view.MotionEvent;

import org.aurora.library.views.slicenoodles.InterceptTouchEventAdapter;

class TouchInterceptAdapterImpl implements InterceptTouchEventAdapter {
	final SlicedFragment fragment;

	TouchInterceptAdapterImpl(SlicedFragment slicedfragment) {
		fragment = slicedfragment;
	}

	@Override
	public boolean shouldIntercept(MotionEvent ev, float distanceX, float distanceY,
			boolean flag, int state) {
		// Intercepts whenever state is 1 or 2; otherwise only for a positive horizontal distance.
		return state == 1 || state == 2 || distanceX > 0;
	}
}
