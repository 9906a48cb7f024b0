/*
 * Draws a stroked circular arc that spins while it grows and shrinks, for use as a loading
 * indicator. Two ObjectAnimators drive it through the angle and arc properties, and each setter
 * invalidates so that draw reruns. The angle moves toward 360 linearly every 2 s, and the arc
 * moves toward 300 with deceleration every 0.6 s. draw turns angle, arc, baseRotation and the
 * reverse flag into a start and a sweep, and advance flips that flag and shifts the base. start
 * and stop check running, so each pair of animators begins or cancels only once.
 */
package cn.privaren.pagerlib;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

@TargetApi(14)
public class ArcLoadingDrawable extends Drawable implements Animatable {

    private static final Interpolator linearInterpolator = new LinearInterpolator();
    private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Holds the bounds inset by half the stroke, set in onBoundsChange. It stays empty until
     * bounds arrive, so nothing visible is drawn before then.
     */
    private final RectF arcBounds = new RectF();
    private Paint paint;
    /**
     * Chooses which of the two sweep formulas draw uses; only advance toggles it.
     */
    private boolean reverse;
    /**
     * Offset subtracted from the start angle, kept in 0..359 by the modulo in advance.
     */
    private float baseRotation;
    private boolean running;
    private float angle;
    private float arc;
    private Property<ArcLoadingDrawable, Float> angleProperty = new AngleProperty(this, Float.class, "angle"),
            arcProperty = new ArcProperty(this, Float.class, "arc");
    private ObjectAnimator rotateAnimator, arcAnimator;
    private float strokeWidth;


    public ArcLoadingDrawable(int color, float strokeWidth) {
        this.strokeWidth = strokeWidth;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);

        setupAnimators();
    }

    /**
     * Each call flips reverse, but the base shifts 60 degrees only on calls that turn reverse on.
     * So it moves on every second call: 0, 60, 120 and so on, wrapping from 300 back to 0.
     */
    final void advance() {
        reverse = !reverse;

        if (reverse) {
            baseRotation = (baseRotation + 60) % 360;
        }
    }

    /**
     * Initializes the animations.
     */
    private void setupAnimators() {

        // COMPLETE rotation + expansion:
        rotateAnimator = ObjectAnimator.ofFloat(this, angleProperty, 360f);
        // With a single target value the animator takes its start from the property's current
        // value, which is 0 for a new drawable.
        rotateAnimator.setInterpolator(linearInterpolator);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        arcAnimator = ObjectAnimator.ofFloat(this, arcProperty, 300);
        arcAnimator.setInterpolator(decelerateInterpolator);
        arcAnimator.setDuration(600);
        arcAnimator.setRepeatMode(ObjectAnimator.RESTART);
        arcAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // ArcAnimatorListener gets this animator's lifecycle callbacks along with a reference to
        // this drawable.
        arcAnimator.addListener(new ArcAnimatorListener(this));
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
        invalidateSelf();
    }

    public float getArc() {
        return arc;
    }

    public void setArc(float arc) {
        this.arc = arc;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Forward example with angle 90, base 60 and arc 100: start 130, sweep 230. Reversed with
        // the same values: start 30, sweep 130. Arc 0..300 maps to sweeps 330..30 forward and
        // 30..330 reversed, so the arc never drops below 30 degrees.
        float startAngle = angle - baseRotation;
        float sweepAngle = arc;

        if (!reverse) {
            startAngle += sweepAngle;
            sweepAngle = 360 - sweepAngle - 30;
        } else {
            sweepAngle = 30 + sweepAngle;
        }

        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    @Override
    public int getOpacity() {
        // The arc covers only part of the bounds, so the rest stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // The stroke is centred on the path, so the inset is half the stroke plus half a pixel to
        // keep it inside the bounds. For example, stroke 10 on 0..100 gives 5.5..94.5.
        arcBounds.left = bounds.left + strokeWidth / 2f + .5f;
        arcBounds.right = bounds.right - strokeWidth / 2f - .5f;
        arcBounds.top = bounds.top + strokeWidth / 2f + .5f;
        arcBounds.bottom = bounds.bottom - strokeWidth / 2f - .5f;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public void start() {
        // The running flag keeps repeated calls from starting the animators again.
        if (!isRunning()) {
            running = true;

            rotateAnimator.start();
            arcAnimator.start();

            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        if (isRunning()) {
            running = false;

            // Cancelling leaves angle and arc at their current values, and the redraw below uses
            // them.
            rotateAnimator.cancel();
            arcAnimator.cancel();

            invalidateSelf();
        }
    }
}
