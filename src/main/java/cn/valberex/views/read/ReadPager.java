/*
 * Turns touches into page navigation. dispatchTouchEvent records where a single-finger gesture
 * starts and ends, classifies it as a tap in the left, middle or right third or as a swipe, and
 * posts a code to ReadPagerHandler, which later calls previousPage, nextPage or the center-click
 * callback. Every event is still passed to ViewPager.
 */
package cn.valberex.views.read;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import cn.valberex.util.ScreenUtil;
import cn.zalvovo.usercenter.request.util.DebugLogger;

public class ReadPager extends ViewPager {

	private float downX, currentX, downY, currentY;
	/**
	 * Codes posted here run after the current dispatch: 0 previous page, 1 next page, 2 center
	 * click.
	 */
	private Handler handler = new ReadPagerHandler(this);
	private int screenWidth;
	/**
	 * Mirrors the last requestDisallowInterceptTouchEvent value so dispatchTouchEvent can lift it
	 * temporarily.
	 */
	private boolean disallowIntercept = false;
	/**
	 * Highest pointer count seen in the gesture; reset only when a multi-finger gesture ends.
	 */
	int maxPointerCount = 0;
	PageClickListener clickListener;

	public ReadPager(Context context) {
		super(context);
		screenWidth = ScreenUtil.getScreenSize(context)[0];
	}

	public ReadPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		screenWidth = ScreenUtil.getScreenSize(context)[0];
	}

	/**
	 * With 5 items and item 4 current, index 5 is out of range, so onNextEdge(4) fires instead of
	 * moving.
	 */
	final void nextPage() {
		PagerAdapter adapter = this.getAdapter();
		if (adapter.getCount() > 0) {
			int index = this.getCurrentItem() + 1;
			if (index < adapter.getCount()) {
				this.setCurrentItem(index);
			} else {
				if (clickListener != null) {
					clickListener.onNextEdge(index - 1);
				}
			}
		}
	}

	/**
	 * At item 0 the index becomes -1, so onPrevEdge(0) fires.
	 */
	final void previousPage() {
		PagerAdapter adapter = this.getAdapter();
		if (adapter.getCount() > 0) {
			int index = this.getCurrentItem() - 1;
			if (index >= 0) {
				this.setCurrentItem(index);
			} else {
				if (clickListener != null) {
					clickListener.onPrevEdge(index + 1);
				}
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (this.maxPointerCount < event.getPointerCount()) {
			this.maxPointerCount = event.getPointerCount();
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			try {
				downX = event.getRawX();
				downY = event.getY(0);
			} catch (IllegalArgumentException ex) {
				DebugLogger.debug(ex.getMessage());
			}
			break;
		case MotionEvent.ACTION_MOVE:
			try {
				currentX = event.getRawX();
				currentY = event.getRawY();
			} catch (IllegalArgumentException ex) {
				DebugLogger.debug(ex.getMessage());
			}
			break;
		case MotionEvent.ACTION_UP:
			try {
				currentX = event.getRawX();
				currentY = event.getRawY();
			} catch (IllegalArgumentException ex) {
				DebugLogger.debug(ex.getMessage());
			}
			// A gesture that ever used two fingers posts no navigation.
			if (maxPointerCount > 1) {
				maxPointerCount = 0;
				return super.dispatchTouchEvent(event);
			}
			// Under 150 px of horizontal travel counts as a tap. With width 1080, a tap at x=100
			// is below 360, so it pages back.
			final int clickLen = 150;
			if (Math.abs(currentX - downX) < clickLen)// tap
			{
				if (downX < screenWidth / 3) {
					this.handler.sendEmptyMessage(0);
				} else if (downX > screenWidth * 2 / 3) {
					this.handler.sendEmptyMessage(1);
				} else {
					this.handler.sendEmptyMessage(2);
				}
			} else// swipe
			{
				// Finger moved right, so go to the previous page.
				if (currentX > downX) {
					this.handler.sendEmptyMessage(0);
				} else {
					this.handler.sendEmptyMessage(1);
				}
			}
			break;
		}
		// During multi-touch the disallow request is lifted for this dispatch and restored
		// afterwards.
		if (event.getPointerCount() > 1 && disallowIntercept) {
			this.requestDisallowInterceptTouchEvent(false);
			boolean handled = super.dispatchTouchEvent(event);
			this.requestDisallowInterceptTouchEvent(true);
			return handled;
		} else {
			return super.dispatchTouchEvent(event);
		}
	}

	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		this.disallowIntercept = disallowIntercept;
		super.requestDisallowInterceptTouchEvent(disallowIntercept);
	}

	public void setOnPageClickListener(PageClickListener clickListener) {
		this.clickListener = clickListener;
	}

}
