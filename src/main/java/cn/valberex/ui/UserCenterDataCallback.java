/*
 * Opens the cartoon detail page for a cartoon that the user center reports as loaded. After
 * logging its name, it copies the id, name, image URL and introduction into a new CartoonInfo and
 * passes it to FragmentNavigator from MainTabsFragment.
 */
package cn.valberex.ui;

import cn.valberex.model.CartoonInfo;
import cn.valberex.ui.fragment.FragmentNavigator;
import cn.zalvovo.usercenter.controller.cartoon.Cartoon;
import cn.zalvovo.usercenter.controller.cartoon.CartoonCallback;
import cn.zalvovo.usercenter.request.util.DebugLogger;

/**
 * content: 用户数据点击回调
 */
class UserCenterDataCallback implements CartoonCallback {

    final MainTabsFragment fragment;

    UserCenterDataCallback(MainTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(Cartoon cartoon) {
        DebugLogger.debug(cartoon.getName());
        CartoonInfo cartoonInfo = new CartoonInfo();
        cartoonInfo.cartoonId = cartoon.getId();
        cartoonInfo.name = cartoon.getName();
        cartoonInfo.imgUrl = cartoon.getImageUrl();
        cartoonInfo.introduction = cartoon.getIntroduction();
        FragmentNavigator.openDetail(fragment, cartoonInfo);
    }
}
