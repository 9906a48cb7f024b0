package cn.zalvovo.usercenter.fragment.collection;

import cn.zalvovo.usercenter.controller.collection.CollectionItem;

/**
 * Listener for clicks on collection items
 * 
 */
public interface ItemClickListener {
    /**
     * Called when an item is clicked
     * 
     * @param item 被点击的目标
     */
    public void onItemClick(CollectionItem item);
}
