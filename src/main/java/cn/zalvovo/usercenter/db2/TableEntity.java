/*
 * Describes one table operation for DbManager: a table name taken from a Table annotation, row
 * values read by reflection from an annotated object, and public query, where and ignore settings
 * that callers fill in before handing it over. Build it from a class for queries and deletes, or
 * from an instance for inserts, since only the instance form has values to read.
 */
package cn.zalvovo.usercenter.db2;

import android.content.ContentValues;

import cn.zalvovo.usercenter.db.Column;
import cn.zalvovo.usercenter.db.DatabaseHelper;
import cn.zalvovo.usercenter.db.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class TableEntity {

  private Object entity;

  private Class<?> tableClass;

  public String tableName;

  public String selection;

  public String[] selectionArgs;

  public String[] columns;

  public boolean distinct;

  public String orderBy;

  public String whereClause;

  public String[] whereArgs;

  public String limit;

  public String having;

  public String[] ignoredColumns;

  public String groupBy;

  public TableEntity(Class<?> tableNameClass) {
    if (tableNameClass == null) {
      throw new IllegalArgumentException("Param: tableNameClass could not be none");
    }
    tableClass = tableNameClass;
  }

  public TableEntity(Object contentValueEntity) {
    if (contentValueEntity == null) {
      throw new IllegalArgumentException("Param: contentValueEntity could not be none");
    }
    entity = contentValueEntity;
  }

  /**
   * 获取表名.
   */
  public String getTableName() {
    // The name is resolved once and cached in tableName, so a name the caller sets beforehand is
    // used without consulting the annotation.
    if (tableName == null) {
      Class<?> clz = null;
      if (tableClass != null) {
        clz = tableClass;
      } else if (entity != null) {
        clz = entity.getClass();
      } else {
        clz = this.getClass();
      }

      Table info = clz.getAnnotation(Table.class);
      // Without a Table annotation on the resolved class no name can be found, and the call throws
      // instead of falling back to a default.
      if (info == null) {
        throw new IllegalArgumentException(
            "Class：" + clz.getSimpleName() + " not found TABLENAME， please set [DbClassInfo] annotation 。");
      }
      tableName = info.name();
    }

    return tableName;
  }

  public ContentValues getContentValues() {
    return toContentValues(entity, ignoredColumns);
  }

  /**
   * 将被注解的实例对象转换成ContentValues对象
   */
  public static ContentValues toContentValues(Object entity, String[] ignoredColumns) {
    ContentValues values = new ContentValues();
    try {
      // Only fields declared on the entity's own class are read; inherited fields are not.
      Field[] fields = entity.getClass().getDeclaredFields();
      nextField:
      for (Field field : fields) {
        if (!Modifier.isPublic(field.getModifiers())) {
          field.setAccessible(true);
        }
        Column anno = field.getAnnotation(Column.class);
        if (anno != null && DatabaseHelper.isSupportedType(field.getType())) {
          Object value = field.get(entity);
          if (value != null) {
            // Boolean values are never written, even on a supported Column field.
            if (value instanceof Boolean) {
              continue;
            }
            // Matching uses the Column name, not the Java field name.
            if (ignoredColumns != null) {
              for (String column : ignoredColumns) {
                if (anno.name().equals(column)) {
                  continue nextField;
                }
              }
            }

            // Every value is stored as its toString text, so an Integer 42 is put as the string
            // "42".
            values.put(anno.name(), field.get(entity).toString());
          }
        }
      }
    } catch (Exception e) {
      // stop at the first unreadable field and return what was collected
    }

    return values;
  }
}
