/*
 * Opens the cartoon search screen in the user-center fragment slot when the title's search text is
 * tapped. The view's context is cast to FragmentActivity to reach its support fragment manager, so
 * the view must be hosted in one.
 */
package cn.zalvovo.usercenter.fragment.collection;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.controller.cartoon.CartoonService;

class SearchClickListener implements View.OnClickListener {
    final UserCenterOutsideCollection outer;

    SearchClickListener(UserCenterOutsideCollection outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // 打开搜索界面
        CartoonService.getInstance().showSearchFragment(IdRes.user_center_fragment,
                ((FragmentActivity) v.getContext()).getSupportFragmentManager());
    }
}
