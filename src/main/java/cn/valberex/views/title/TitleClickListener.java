/*
 * Routes title bar clicks by view id to the fragment the bar was set up with. Search shows the
 * search fragment in R.id.main, the user button adds a UserCenterFragment, and back pops the back
 * stack now.
 */
package cn.valberex.views.title;

import android.view.View;

import cn.valberex.ui.UserCenterFragment;
import cn.valberex.zhaixi.R;
import cn.zalvovo.usercenter.controller.cartoon.CartoonService;

class TitleClickListener implements View.OnClickListener {

    final TitleBar titleBar;

    TitleClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        // With no fragment set, every click is ignored.
        if (titleBar.fragment != null) {
            switch (v.getId()) {
                case R.id.search_tag:
                    // Uses the hosting activity's support FragmentManager, not the fragment's own
                    // child manager.
                    CartoonService.getInstance().showSearchFragment(R.id.main, titleBar.fragment.getActivity().getSupportFragmentManager());
                    break;
                case R.id.user_center_tag:
                    // 用户中心
                    titleBar.fragment.addFragment(new UserCenterFragment(), null);
                    break;
                case R.id.back_tag:
                    titleBar.fragment.popBackStackNow();
                    break;
                // Ids other than the three button ids do nothing.
                default:
                    break;
            }
        }
    }
}
