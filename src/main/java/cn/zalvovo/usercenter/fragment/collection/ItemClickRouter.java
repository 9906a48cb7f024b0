/*
 * Passes a tapped collection item to the fragment's ContainerOpenListener and asks it to open the
 * item in the user-center container. While no listener is set, the click is dropped.
 */
package cn.zalvovo.usercenter.fragment.collection;

import cn.zalvovo.usercenter.IdRes;
import cn.zalvovo.usercenter.controller.collection.CollectionItem;

class ItemClickRouter implements ItemClickListener {
    final UserCenterOutsideCollection outer;

    ItemClickRouter(UserCenterOutsideCollection outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(CollectionItem item) {
        if (outer.listener != null) {
            outer.listener.openInContainer(IdRes.container_user_center, item);
        }
    }
}
