package cn.valberex.ui;

import android.view.View;

/**
 * content: 查看详细
 */
class DetailPageShowListener implements View.OnClickListener {
    final CartoonDetailFragment detailPage;

    DetailPageShowListener(CartoonDetailFragment detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onClick(View v) {
        // Pops the back stack immediately rather than scheduling it.
        detailPage.popBackStackNow();
    }
}
