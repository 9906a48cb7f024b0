/*
 * Highlights the tapped chapter range tab and shows its pager page. Children of the detail page's
 * chapterContainer from index 1 onward are treated as tabs and cast to TextView.
 */
package cn.valberex.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.valberex.zhaixi.R;

/**
 * content: Tab点击回调
 */
class TabClickListener implements View.OnClickListener {
    final CartoonDetailFragment detailPage;
    final Context context;

    TabClickListener(CartoonDetailFragment detailPage, Context context) {
        this.detailPage = detailPage;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Child 0 is skipped, so child n maps to pager page n - 1; e.g. tapping child 3 shows page
        // 2 and greys every other tab.
        for (int childIndex = 1; childIndex < detailPage.chapterContainer.getChildCount(); childIndex++) {
            View childView = detailPage.chapterContainer.getChildAt(childIndex);

            if (childView == v) {
                ((TextView) childView).setTextColor(context.getResources().getColor(R.color.font_main));
                detailPage.chapterPager.setCurrentItem(childIndex - 1);
            } else {
                ((TextView) childView).setTextColor(context.getResources().getColor(R.color.font_desc));
            }
        }
    }
}
