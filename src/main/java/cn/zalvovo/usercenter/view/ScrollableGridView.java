/*
 * Overrides only the height spec: the width spec passes through, while the height becomes a very
 * large AT_MOST bound, so the grid reports the height of all its rows instead of a scrolling
 * window.
 */
package cn.zalvovo.usercenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that measures to the full height of its items, so it can sit in a scrolling parent.
 */
public class ScrollableGridView extends GridView {

	public ScrollableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The largest size an AT_MOST spec can carry: the grid lays out every row.
		int fullHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// Integer.MAX_VALUE >> 2 is 536870911.
		super.onMeasure(widthMeasureSpec, fullHeight);
	}
}
