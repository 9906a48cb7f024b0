package cn.valberex.ui.around;

import android.support.v4.view.ViewPager;

import org.aurora.library.views.banner.GalleryIndicator;

/**
 * Keeps the gallery indicator in step with the pager. Only onPageSelected does anything.
 */
class IndicatorPageListener implements ViewPager.OnPageChangeListener {

    final AtlasFragment parent;
    final GalleryIndicator indicator;
    
    IndicatorPageListener(AtlasFragment parent, GalleryIndicator indicator) {
        this.parent = parent;
        this.indicator = indicator;
    }
    
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        
    }

    /**
     * Moves the indicator to the index it receives.
     */
    @Override
    public void onPageSelected(int arg0) {
        indicator.setSeletion(arg0);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        
    }
    
}
