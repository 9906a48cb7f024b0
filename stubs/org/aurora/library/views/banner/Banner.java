package org.aurora.library.views.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Replacement for the aurora library's banner (the library can't be had): a pager over the pages
 * of its adapter (org.aurora.library.views.banner.b) that a() turns on to the next page every
 * few seconds, until it is detached.
 */
public class Banner extends ViewPager {
    private static final long INTERVAL = 3000;
    private final Runnable autoPlay = new AutoPlayTask(this);

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the auto-play. */
    public void a() {
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, INTERVAL);
    }

    final void showNextPage() {
        if (getAdapter() != null && getAdapter().getCount() > 1) {
            setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
        }
        postDelayed(autoPlay, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private static class AutoPlayTask implements Runnable {
        final Banner banner;

        AutoPlayTask(Banner banner) {
            this.banner = banner;
        }

        @Override
        public void run() {
            banner.showNextPage();
        }
    }
}
