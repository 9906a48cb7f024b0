/*
 * Mirrors the atlas pager's selected page on its dot indicator.
 */
package cn.valberex.ui.around;

import android.support.v4.view.ViewPager;

import org.aurora.library.views.banner.GalleryIndicator;

/**
 * Keeps the gallery indicator in step with the pager. Only onPageSelected does anything.
 */
class IndicatorPageListener implements ViewPager.OnPageChangeListener {

    final AtlasFragment parent;
    /**
     * The indicator that AtlasFragment set up with one dot per picture URL.
     */
    final GalleryIndicator indicator;
    
    IndicatorPageListener(AtlasFragment parent, GalleryIndicator indicator) {
        this.parent = parent;
        this.indicator = indicator;
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }

    @Override
    public void onPageSelected(int position) {
        // The pager's zero-based page index is passed straight through, matching the start index
        // AtlasFragment gave both views.
        indicator.setSeletion(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        
    }
    
}
