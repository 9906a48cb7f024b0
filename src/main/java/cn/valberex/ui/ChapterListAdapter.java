/*
 * Backs one chapter grid page with its slice of chapters. Each cell shows the chapter's sectionId
 * and gets a listener that opens that chapter from the detail page.
 */
package cn.valberex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.valberex.adapter.holder.ViewFinder;
import cn.valberex.model.ChapterInfo;
import cn.valberex.zhaixi.R;

import java.util.List;

/**
 * 漫画章节列表数据适配器
 */
class ChapterListAdapter extends BaseAdapter {
    final CartoonDetailFragment detailPage;

    private List<ChapterInfo> chapters;

    /**
     * The list reference is stored as is. getChapter reads its elements as ChapterInfo, so they
     * must be of that type.
     */
    public ChapterListAdapter(CartoonDetailFragment detailPage, List chapters) {
        this.detailPage = detailPage;
        this.chapters = chapters;
    }

    public ChapterInfo getChapter(int position) {
        return chapters.get(position);
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return getChapter(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter_url, null);
        }

        TextView chapterTextView = ViewFinder.findView(convertView, R.id.tv_chapter);
        // Concatenating with "" hands setText a string, so a numeric id is shown as text rather
        // than taken as a string resource id.
        chapterTextView.setText(getChapter(position).sectionId + "");
        // A new listener is set on every bind because a recycled convertView may now stand for a
        // different position.
        chapterTextView.setOnClickListener(new ChapterItemClickListener(this, position));
        return convertView;
    }
}
