/*
 * Turns a tapped collection entry from the user center into a CartoonInfo that carries only its
 * id, name and introduction. It then opens the cartoon detail page from the main tabs fragment,
 * and the action code is not read.
 */
package cn.valberex.ui;

import cn.valberex.model.CartoonInfo;
import cn.valberex.ui.fragment.FragmentNavigator;
import cn.zalvovo.usercenter.controller.collection.CollectionItem;
import cn.zalvovo.usercenter.fragment.collection.ContainerOpenListener;

/**
 * content: 收藏动作回调
 */
class CollectionCallback implements ContainerOpenListener {

    final MainTabsFragment fragment;

    CollectionCallback(MainTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openInContainer(int action, CollectionItem item) {
        CartoonInfo cartoonInfo = new CartoonInfo();
        cartoonInfo.cartoonId = item.collectionId;
        cartoonInfo.name = item.collectionName;
        cartoonInfo.introduction = item.introduction;
        FragmentNavigator.openDetail(fragment, cartoonInfo);
    }
}
