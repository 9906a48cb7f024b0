/*
 * Keeps the chapter range tabs in step with swiping. When the chapter pager settles on a page,
 * that page's index goes to the detail page's selectChapterTab, and scroll callbacks are ignored.
 */
package cn.valberex.ui;

import android.support.v4.view.ViewPager;

/**
 * content: 切换章节显示
 */
class ChapterPageChangeListener implements ViewPager.OnPageChangeListener {

    final DetailInfoCallback infoCallback;

    ChapterPageChangeListener(DetailInfoCallback infoCallback) {
        this.infoCallback = infoCallback;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        infoCallback.detailPage.selectChapterTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
