/*
 * setParam stores the content row and the two shade images. updateShades then recomputes their
 * visibility after every layout and every scroll, from the scroll offset, the view width and the
 * content width. Until setParam runs, updateShades does nothing.
 */
package cn.valberex.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The chapter tab strip: shows the left and right shades only where more tabs lie beyond that
 * edge.
 */
public class TagHorizontalScrollView extends HorizontalScrollView {
	private View content;
	private ImageView shadeLeft;
	private ImageView shadeRight;

	public TagHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Of the arguments, only content and the two shades are kept. updateShades runs at once, but
	 * widths can still be 0 before the first layout, which onLayout corrects.
	 */
	public void setParam(Activity activity, int screenWidth, LinearLayout content,
			ImageView shadeLeft, ImageView shadeRight, LinearLayout moreColumns,
			RelativeLayout column) {
		this.content = content;
		this.shadeLeft = shadeLeft;
		this.shadeRight = shadeRight;
		updateShades();
	}

	private void updateShades() {
		// Layout and scroll can happen before setParam; the null check makes updateShades a no-op
		// then.
		if (content == null) {
			return;
		}
		int scrollX = getScrollX();
		// The left shade shows once the strip is scrolled right by any pixel.
		shadeLeft.setVisibility(scrollX > 0 ? View.VISIBLE : View.GONE);
		// For example, scrollX 100, width 480 and content 800 give 580 < 800, so the shade shows;
		// at scrollX 320 the sum is 800, which is not less than 800, so it hides.
		shadeRight.setVisibility(scrollX + getWidth() < content.getWidth() ? View.VISIBLE : View.GONE);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Runs after super, so the widths are the new ones.
		updateShades();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Runs on every scroll step, so the shades follow a fling.
		updateShades();
	}
}
