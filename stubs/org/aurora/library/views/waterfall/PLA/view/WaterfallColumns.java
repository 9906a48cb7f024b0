/*
 * Part of the PLA waterfall stand-in (see PlaWaterfallListView): lays its children out in two
 * columns of equal width, each child under the column that is shorter at that point.
 */
package org.aurora.library.views.waterfall.PLA.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ties go to the left column; onMeasure records each child's offsets, and onLayout only places the
 * children it recorded, so layout relies on a preceding measure pass.
 */
class WaterfallColumns extends ViewGroup {

    private static final int COLUMNS = 2;
    private int[] lefts = new int[0];
    private int[] tops = new int[0];

    WaterfallColumns(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columnWidth = width / COLUMNS;
        int[] heights = new int[COLUMNS];
        int count = getChildCount();
        lefts = new int[count];
        tops = new int[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int column = heights[0] <= heights[1] ? 0 : 1;
            lefts[i] = column * columnWidth;
            tops[i] = heights[column];
            heights[column] += child.getMeasuredHeight();
        }
        setMeasuredDimension(width, Math.max(heights[0], heights[1]));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < lefts.length; i++) {
            View child = getChildAt(i);
            child.layout(lefts[i], tops[i], lefts[i] + child.getMeasuredWidth(),
                    tops[i] + child.getMeasuredHeight());
        }
    }
}
