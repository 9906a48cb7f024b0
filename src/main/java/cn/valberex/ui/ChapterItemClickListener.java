/*
 * Opens the reader on the tapped chapter: the position fixed at bind time picks the chapter from
 * the owning adapter, and that chapter's sectionId goes with the detail page's cartoonId to
 * FragmentNavigator.
 */
package cn.valberex.ui;

import android.view.View;

import cn.valberex.ui.fragment.FragmentNavigator;

/**
 * content: 点击章节
 */
class ChapterItemClickListener implements View.OnClickListener {

    final ChapterListAdapter adapter;
    final int position;

    ChapterItemClickListener(ChapterListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FragmentNavigator.openRead(adapter.detailPage, adapter.detailPage.cartoon.cartoonId, adapter.getChapter(position).sectionId);
    }
}
