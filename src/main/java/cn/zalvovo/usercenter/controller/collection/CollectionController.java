/*
 * Stores and reads the user's saved cartoons in a local database through the shared DbManager.
 * Each method describes its query in a TableEntity built from CollectionItem, whose annotations
 * give the table and column names, and DbManager runs it. All methods are static, so no instance
 * is kept. initDatabase sets up the usercenter.db3 database from a raw resource script, at version
 * 1.
 */
package cn.zalvovo.usercenter.controller.collection;

import android.content.Context;

import cn.zalvovo.usercenter.RawRes;
import cn.zalvovo.usercenter.db.DatabaseHelper;
import cn.zalvovo.usercenter.db2.DbManager;
import cn.zalvovo.usercenter.db2.TableEntity;
import cn.zalvovo.usercenter.request.util.DebugLogger;

import java.util.List;

public class CollectionController {

    /**
     * 查询指定的收藏
     *
     * @param collectionId 收藏的id
     * @return id对应的收藏， 或者空
     */
    public static CollectionItem queryCollection(int collectionId) {
        DebugLogger.debug("queryCollection:" + collectionId);
        TableEntity entity = new TableEntity(CollectionItem.class);
        entity.selection = "collection_id = ?";
        // The id is bound as an argument instead of being joined into the SQL text.
        entity.selectionArgs = new String[] {String.valueOf(collectionId)};
        return DbManager.getInstance().query(entity, CollectionItem.class);
    }

    /**
     * 查询所有的收藏内容
     *
     * @param offset 查询开始的偏移
     * @param count 数量
     * @return 所有的收藏
     */
    public static List<CollectionItem> queryAllCollection(int offset, int count) {
        DebugLogger.debug("queryAllCollection:" + offset + "count:" + count);
        TableEntity entity = new TableEntity(CollectionItem.class);
        entity.distinct = true;
        // Builds the limit in "offset, count" form: an offset of 20 and a count of 10 skip the
        // first 20 rows and return the next 10.
        entity.limit = offset + ", " + count;
        List<CollectionItem> ret = DbManager.getInstance().queryList(entity, CollectionItem.class);
        DebugLogger.debug("queryAllCollection:" + ret.size());
        return ret;
    }

    /**
     * 创建数据库表
     */
    public static void initDatabase(Context context) {
        DatabaseHelper.setup(context, "usercenter.db3", false, RawRes.dbscript, 1);
    }

    /**
     * 保存一个收藏
     *
     * @param collectionItem 指定的收藏信息
     * @return 保存的结果
     */
    public static boolean saveCollection(CollectionItem collectionItem) {
        TableEntity entity = new TableEntity(collectionItem);
        DebugLogger.debug(collectionItem.collectionId + ":" + collectionItem.collectionName);
        // An insert that fails reports -1, so any other returned row id counts as saved.
        return DbManager.getInstance().insert(entity) != -1L;
    }

    /**
     * 删除一个收藏
     *
     * @param collectionId 要删除的收藏的id
     * @return 删除的结果
     */
    public static boolean deleteCollection(int collectionId) {
        DebugLogger.debug("deleteCollection:" + collectionId);
        TableEntity entity = new TableEntity(CollectionItem.class);
        entity.whereClause = "collection_id = ?";
        entity.whereArgs = new String[] {String.valueOf(collectionId)};
        // True only when at least one row matched; deleting an id that was never saved returns
        // false.
        return DbManager.getInstance().delete(entity) > 0;
    }


}
