/*
 * Handles the search screen's back button by asking the CartoonService singleton to pop its back
 * stack.
 */
package cn.zalvovo.usercenter.fragment.search2;

import android.view.View;

import cn.zalvovo.usercenter.controller.cartoon.CartoonService;

class BackClickListener implements View.OnClickListener {

    final OutsideSearchFragment owner;

    BackClickListener(OutsideSearchFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        CartoonService.getInstance().popBackStack();
    }
}
