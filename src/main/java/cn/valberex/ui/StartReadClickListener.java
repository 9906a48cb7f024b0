package cn.valberex.ui;

import android.view.View;

/**
 * content: 开始阅读
 */
class StartReadClickListener implements View.OnClickListener {

    final CartoonDetailFragment detailPage;

    StartReadClickListener(CartoonDetailFragment detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view's context to share.
        detailPage.share(view.getContext());
    }
}
