/*
 * Click handler set by SearchResultFragment on its back view; each click makes one popBackStack
 * call on the CartoonService singleton, so repeated taps pop repeatedly.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.view.View;

import cn.zalvovo.usercenter.controller.cartoon.CartoonService;

/**
 * The back arrow pops the CartoonService back stack.
 */
class ResultBackClickListener implements View.OnClickListener {
    final SearchResultFragment owner;

    ResultBackClickListener(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CartoonService.getInstance().popBackStack();
    }

}
