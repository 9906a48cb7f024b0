/*
 * Draws a solid bar of settable color and thickness beside each visible child of a RecyclerView,
 * painted over the items after they are drawn. onDrawOver picks the direction from the orientation
 * given at construction. Horizontal bars span the list's padded width just below each child, and
 * vertical bars span its padded height just right of each child. One Paint is shared by every bar,
 * so setColor and setDividerSize take effect on the next redraw.
 */
package cn.zalvovo.usercenter.fragment.msg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * item分割线，用在消息中心的list上
 */
public class MsgDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Created once in the constructor and reused for every bar; setColor writes its color here.
     */
    private Paint paint;

    private int orientation;

    /**
     * Kept beside the paint's color; drawing reads only the paint.
     */
    private int color;

    /**
     * Bar thickness in pixels. It stays 0 until setDividerSize is called, so each rect has zero
     * thickness and shows nothing.
     */
    private int dividerSize;

    /**
     * Defaults to HORIZONTAL, which draws a horizontal bar under each child.
     */
    public MsgDividerDecoration() {
        this(LinearLayoutManager.HORIZONTAL);
    }

    /**
     * 可重用的ItemDecoration，给分割线上色，设置间隔大小
     * @param orientation 分割线朝向，使用{@link LinearLayoutManager#VERTICAL}或{@link LinearLayoutManager#HORIZONTAL}
     */
    public MsgDividerDecoration(int orientation) {
        // Only HORIZONTAL is checked; any other value, not just VERTICAL, draws vertical bars.
        this.orientation = orientation;
        paint = new Paint();
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    /**
     * Runs after the children are drawn, so the bars sit on top of item content. Only children
     * currently attached to the parent get a bar.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontalDividers(c, parent);
        } else {
            drawVerticalDividers(c, parent);
        }
    }

    /**
     * Example: a child whose right edge is 300 with rightMargin 8 and dividerSize 2 gets a bar
     * from x 308 to 310, running from the top padding to the height minus the bottom padding.
     */
    protected void drawVerticalDividers(Canvas c, RecyclerView parent){
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The cast needs children laid out by a RecyclerView layout manager, whose params
            // carry the margins.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * Example: a child whose bottom is 200 with bottomMargin 4 and dividerSize 2 gets a bar from y
     * 204 to 206, across the width between the left and right padding.
     */
    protected void drawHorizontalDividers(Canvas c, RecyclerView parent){
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
