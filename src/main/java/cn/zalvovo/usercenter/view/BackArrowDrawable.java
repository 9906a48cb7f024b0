/*
 * Draws a shaft and two arms as one stroked path whose arm length follows progress, all scaled to
 * the current bounds. setColor and setProgress redraw at once, and size only sets the intrinsic
 * width and height.
 */
package cn.zalvovo.usercenter.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Back arrow of the title bars, 24 dp square, pointing left. The progress opens its head: 0 is a
 * plain bar, 1 the full arrow.
 */
public class BackArrowDrawable extends Drawable {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private final int size;
	private float progress;

	public BackArrowDrawable(Resources resources) {
		// At density 2, size is 48 px and the stroke is 48 / 12 = 4 px; the stroke width stays
		// fixed even when the bounds differ from size.
		size = Math.round(24 * resources.getDisplayMetrics().density);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(size / 12f);
	}

	public void setColor(int color) {
		paint.setColor(color);
		invalidateSelf();
	}

	public void setProgress(float progress) {
		this.progress = progress;
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		// With 48 px bounds, unit is 8: the shaft runs 32 px from left + 32 back to left, centred
		// on the bounds, and at progress 1 each arm reaches 12 px back and 12 px up or down.
		float unit = Math.min(bounds.width(), bounds.height()) / 6f;
		float left = bounds.exactCenterX() - 2 * unit;
		float centerY = bounds.exactCenterY();
		float head = 1.5f * unit * progress;
		path.rewind();
		path.moveTo(left + 4 * unit, centerY);
		path.lineTo(left, centerY);
		path.moveTo(left + head, centerY - head);
		path.lineTo(left, centerY);
		path.lineTo(left + head, centerY + head);
		canvas.drawPath(path, paint);
	}

	@Override
	public int getIntrinsicWidth() {
		return size;
	}

	@Override
	public int getIntrinsicHeight() {
		return size;
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		// Only the stroke is painted, so the pixels around it stay transparent.
		return PixelFormat.TRANSLUCENT;
	}
}
