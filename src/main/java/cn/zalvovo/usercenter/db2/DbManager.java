/*
 * Singleton facade that turns a TableEntity into calls on the shared DatabaseHelper: insert writes
 * the entity's ContentValues, query and queryList pass its query settings, and delete passes its
 * where clause and arguments. The table name always comes from TableEntity.getTableName, so every
 * entity needs a resolvable Table annotation or a preset name.
 */
package cn.zalvovo.usercenter.db2;

import cn.zalvovo.usercenter.db.DatabaseHelper;

import java.util.List;

public class DbManager {

  /**
   * Created eagerly when the class loads, so getInstance never returns null.
   */
  private static DbManager instance = new DbManager();

  private DatabaseHelper dbHelper;

  private DbManager() {
    dbHelper = DatabaseHelper.getInstance();
  }

  public static DbManager getInstance() {
    return instance;
  }

  public long insert(TableEntity entity) {
    return dbHelper.replace(entity.getTableName(), entity.getContentValues());
  }

  public <T> T query(TableEntity entity, Class<T> clazz) {
    return dbHelper.queryEntity(clazz,
        entity.distinct,
        entity.getTableName(),
        entity.columns,
        entity.selection,
        entity.selectionArgs,
        entity.groupBy,
        entity.having,
        entity.orderBy,
        entity.limit);
  }

  public int delete(TableEntity entity) {
    return dbHelper.delete(entity.getTableName(), entity.whereClause, entity.whereArgs);
  }

  public <T> List<T> queryList(TableEntity entity, Class<T> clazz) {
    return dbHelper.queryEntityList(clazz,
        entity.distinct,
        entity.getTableName(),
        entity.columns,
        entity.selection,
        entity.selectionArgs,
        entity.groupBy,
        entity.having,
        entity.orderBy,
        entity.limit);

  }

}
