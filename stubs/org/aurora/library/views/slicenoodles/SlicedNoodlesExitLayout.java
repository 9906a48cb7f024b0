package org.aurora.library.views.slicenoodles;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Replacement for the aurora library's swipe-right-to-close layout (the library can't be had):
 * the content is dragged to the right; let go past a third of the width, or flung, it slides out
 * and the listener is told, else it springs back.
 */
public class SlicedNoodlesExitLayout extends SlicedNoodlesLayout {
    private final ViewDragHelper dragHelper;
    private final int touchSlop;
    private SliceExitListener exitListener;
    private InterceptTouchEventAdapter interceptAdapter;
    private float downX;
    private float downY;

    public SlicedNoodlesExitLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback(this));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSliceExitListener(SliceExitListener listener) {
        exitListener = listener;
    }

    public void setInterceptTouchEventAdapter(InterceptTouchEventAdapter adapter) {
        interceptAdapter = adapter;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean superIntercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return superIntercept;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dx) > touchSlop
                && Math.abs(dx) > Math.abs(dy) && interceptAdapter != null
                && interceptAdapter.shouldIntercept(ev, dx, dy, superIntercept, dragHelper.getViewDragState())) {
            View child = getChildAt(getChildCount() - 1);
            if (child != null) {
                dragHelper.captureChildView(child, ev.getPointerId(0));
            }
            return true;
        }
        return superIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    final void onReleased(View child, float xvel) {
        boolean exit = child.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity();
        dragHelper.settleCapturedViewAt(exit ? getWidth() : 0, 0);
        postInvalidateOnAnimation();
    }

    final void onSettled(View child) {
        if (child.getLeft() >= getWidth() && exitListener != null) {
            exitListener.onSliceExit(this);
        }
    }

    private static class DragCallback extends ViewDragHelper.Callback {
        final SlicedNoodlesExitLayout layout;

        DragCallback(SlicedNoodlesExitLayout layout) {
            this.layout = layout;
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return false;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(0, Math.min(left, layout.getWidth()));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return layout.getWidth();
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            layout.onReleased(child, xvel);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            View child = layout.getChildAt(layout.getChildCount() - 1);
            if (state == ViewDragHelper.STATE_IDLE && child != null) {
                layout.onSettled(child);
            }
        }
    }
}
