/*
 * Splits the detail page's chapter list into pages of pageSize chapters, each a grid backed by its
 * own ChapterListAdapter. Pages are sliced from cartoonDetail when they are instantiated, so that
 * field must be set before this adapter is attached.
 */
package cn.valberex.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import cn.valberex.model.ChapterInfo;
import cn.valberex.zhaixi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分集页面适配器
 */
class ChapterPagerAdapter extends PagerAdapter {
    final CartoonDetailFragment detailPage;

    ChapterPagerAdapter(CartoonDetailFragment detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        List chapters = new ArrayList();
        int maxSize = detailPage.cartoonDetail.chapters.size();
        // Page position covers indexes from position*pageSize up to, but not including, endIndex,
        // capped at the list size; e.g. pageSize 40 and 95 chapters give page 2 the indexes 80 to
        // 94.
        int endIndex = (position + 1) * detailPage.pageSize <= maxSize ? (position + 1) * detailPage.pageSize : maxSize;
        for (int i = detailPage.pageSize * position; i < endIndex; i++) {
            ChapterInfo sub = detailPage.cartoonDetail.chapters.get(i);
            chapters.add(sub);
        }
        View root = View.inflate(detailPage.getActivity(), R.layout.view_chapters, null);
        GridView gridView2 = (GridView) root.findViewById(R.id.gridView2);
        ChapterListAdapter adapter = new ChapterListAdapter(detailPage, chapters);
        gridView2.setAdapter(adapter);
        // The page root marks every touch that reaches it as handled.
        root.setOnTouchListener(new PageTouchListener(this));
        ((ViewPager) container).addView(root);
        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public int getCount() {
        // This is the ceiling of size / pageSize, so pageSize must be positive; 95 chapters with
        // pageSize 40 give 2 full pages plus a remainder of 15, so 3.
        int fullPages = detailPage.cartoonDetail.chapters.size() / detailPage.pageSize;
        int lastPageSize = detailPage.cartoonDetail.chapters.size() % detailPage.pageSize;
        return lastPageSize == 0 ? fullPages : fullPages + 1;
    }
}
