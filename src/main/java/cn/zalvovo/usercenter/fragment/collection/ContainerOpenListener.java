package cn.zalvovo.usercenter.fragment.collection;

import cn.zalvovo.usercenter.controller.collection.CollectionItem;

/**
 * Implemented by the host; item clicks here pass container_user_center as containerId.
 */
public interface ContainerOpenListener {
    /**
     * Open the item in specifed container
     * 
     * @param containerId 容器ID
     * @param item 要打开的目标
     */
    public void openInContainer(int containerId, CollectionItem item);
}
