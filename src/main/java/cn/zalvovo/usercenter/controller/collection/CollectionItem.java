/*
 * Row of the collection_history table; each public field maps to the column named in its @Column,
 * for example collectionId to collection_id.
 */
package cn.zalvovo.usercenter.controller.collection;

import cn.zalvovo.usercenter.db.Column;
import cn.zalvovo.usercenter.db.Table;

@Table(name = "collection_history")
public class CollectionItem {
    /**
     * 收藏的id
     */
    @Column(name = "collection_id")
    public int collectionId;

    /**
     * 收藏的名称
     */
    @Column(name = "collection_name")
    public String collectionName;

    /**
     * 收藏的简介
     */
    @Column(name = "introduction")
    public String introduction;
}
