/*
 * Click listener for the detail page's back button; each tap calls popBackStackNow() on the
 * fragment it was created with.
 */
package cn.valberex.ui;

import android.view.View;

/**
 * content: 返回
 */
class DetailBackClickListener implements View.OnClickListener {
    final CartoonDetailFragment detailPage;

    DetailBackClickListener(CartoonDetailFragment detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onClick(View v) {
        // Pops the back stack immediately rather than scheduling it.
        detailPage.popBackStackNow();
    }
}
