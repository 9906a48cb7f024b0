/*
 * Click listener that asks FragmentNavigator to open the comments screen, with the detail fragment
 * as caller.
 */
package cn.valberex.ui;

import android.view.View;

import cn.valberex.ui.fragment.FragmentNavigator;

/**
 * content: 查看更多评论
 */
class CommentsMoreClickListener implements View.OnClickListener {
    final CartoonDetailFragment detailPage;

    CommentsMoreClickListener(CartoonDetailFragment detailPage) {
        this.detailPage = detailPage;
    }

    /**
     * detailPage.cartoon is read at click time, so it must be set before the button can be tapped.
     */
    @Override
    public void onClick(View view) {
        // Opens the comments screen, keyed by this cartoon's cartoonId.
        FragmentNavigator.openComment(detailPage, detailPage.cartoon.cartoonId);
    }
}
