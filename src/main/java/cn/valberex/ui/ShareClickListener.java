/*
 * Forwards a tap to CartoonDetailFragment.share, passing the tapped view's context.
 */
package cn.valberex.ui;

import android.view.View;

/**
 * content: 分享
 */
class ShareClickListener implements View.OnClickListener {

    final CartoonDetailFragment detailPage;

    ShareClickListener(CartoonDetailFragment detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onClick(View view) {
        detailPage.share(view.getContext());
    }
}
