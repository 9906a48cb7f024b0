/*
 * Marks every touch that reaches a chapter page's root view as handled. The switch has only a
 * default branch, so the action never changes the result.
 */
package cn.valberex.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * content: 章节页消费全部触摸事件
 */
class PageTouchListener implements View.OnTouchListener {
    final ChapterPagerAdapter pagerAdapter;

    PageTouchListener(ChapterPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            default:
                break;
        }
        return true;
    }
}
