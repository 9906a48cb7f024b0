/*
 * Pager whose height is forced in onMeasure from lines. setLines stores the count and asks for a
 * new layout.
 */
package cn.valberex.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import cn.valberex.zhaixi.R;

/**
 * The chapter pager: as tall as the given number of chapter grid rows.
 */
public class AutoChapterHeightViewPager extends ViewPager {
	/**
	 * Zero until setLines is called, so the pager measures to height 0 until then.
	 */
	private int lines;

	public AutoChapterHeightViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLines(int lines) {
		this.lines = lines;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int row = getResources().getDimensionPixelSize(R.dimen.chapter_row_height);
		int spacing = getResources().getDimensionPixelSize(R.dimen.chapter_row_spacing);
		// The width spec passes through, and the parent's height spec is ignored. For example, 3
		// lines with a 40 px row and 8 px spacing give an exact 3 × 48 = 144 px.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				lines * (row + spacing), MeasureSpec.EXACTLY));
	}
}
