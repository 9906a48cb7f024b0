/*
 * Waits for the splash fade-out to end, then calls showMainScreen on the activity reached through
 * the task; start and repeat are ignored.
 */
package cn.valberex;

import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {
    final DelayedSplashTask task;

    FadeOutListener(DelayedSplashTask task) {
        this.task = task;
    }

    @Override public void onAnimationStart(Animation animation) {}

    @Override public void onAnimationRepeat(Animation animation) {}

    @Override public void onAnimationEnd(Animation animation) {
        task.activity.showMainScreen();
    }
}
