/*
 * Runs after the splash delay; unless the activity is finishing, it fades the splash out, and
 * FadeOutListener follows.
 */
package cn.valberex;

class DelayedSplashTask implements Runnable {
    final MainActivity activity;

    DelayedSplashTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.fadeOutSplash(new FadeOutListener(this));
        }
    }
}
