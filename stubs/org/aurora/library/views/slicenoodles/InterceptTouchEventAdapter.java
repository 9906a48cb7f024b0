package org.aurora.library.views.slicenoodles;

import android.view.MotionEvent;

/**
 * Replacement for the aurora library's touch hook (the library can't be had): asked, on a mostly
 * horizontal move, whether the layout takes the gesture. state is the drag state (0 idle, 1
 * dragging, 2 settling).
 */
public interface InterceptTouchEventAdapter {
    boolean shouldIntercept(MotionEvent ev, float distanceX, float distanceY, boolean superIntercept,
            int state);
}
