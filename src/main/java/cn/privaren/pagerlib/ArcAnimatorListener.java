/*
 * Animator listener tied to one ArcLoadingDrawable. It ignores start, end and cancel, and calls
 * the drawable's advance() on every repeat, so the drawable steps once per animation cycle.
 */
package cn.privaren.pagerlib;

import android.animation.Animator;

/**
 * Flips the arc phase of the drawable each time the arc animator repeats.
 */
class ArcAnimatorListener implements Animator.AnimatorListener {
    final ArcLoadingDrawable drawable;

    ArcAnimatorListener(ArcLoadingDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Runs once per repeat, so an animator that never repeats never calls advance().
        drawable.advance();
    }
}
