/*
 * Click listener that forwards every tap to toggleCollect() on the detail fragment it was built
 * with; it keeps no state of its own.
 */
package cn.valberex.ui;

import android.view.View;

/**
 * content: 收藏
 */
class CollectClickListener implements View.OnClickListener {
    final CartoonDetailFragment detailPage;

    CollectClickListener(CartoonDetailFragment detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onClick(View v) {
        // Each click flips the collect state.
        detailPage.toggleCollect();
    }
}
