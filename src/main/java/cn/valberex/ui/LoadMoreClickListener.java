package cn.valberex.ui;

import android.view.View;

/**
 * content: 点击更多查看
 */
class LoadMoreClickListener implements View.OnClickListener {
    final CartoonDetailFragment detailPage;

    LoadMoreClickListener(CartoonDetailFragment detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onClick(View v) {
        // Each click flips the collect state.
        detailPage.toggleCollect();
    }
}
