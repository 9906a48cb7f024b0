/*
 * Opens the reader for the detail page's cartoon at section 1, whichever chapter is selected,
 * reaching the detail page through the DetailInfoCallback that set this listener.
 */
package cn.valberex.ui;

import android.view.View;

import cn.valberex.ui.fragment.FragmentNavigator;

/**
 * content: 阅读当前章节
 */
class ReadChapterClickListener implements View.OnClickListener {

    final DetailInfoCallback infoCallback;

    ReadChapterClickListener(DetailInfoCallback infoCallback) {
        this.infoCallback = infoCallback;
    }

    @Override
    public void onClick(View v) {
        FragmentNavigator.openRead(infoCallback.detailPage, infoCallback.detailPage.cartoon.cartoonId, 1);
    }
}
