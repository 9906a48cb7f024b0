/*
 * Describes one SQLite operation on a table named by a @DbTable annotation. Its public fields hold
 * the arguments for query, delete and insert, and ReportDao passes them on to ReportDbHelper. A
 * query built from a class supplies only the table name. One built from an entity object also
 * yields column values through toContentValues, which reads the entity's @DbColumn fields by
 * reflection.
 */
package com.norvolor.appupdate.report;

import android.content.ContentValues;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Query Condition {@link DbQuery}
 */
public class DbQuery {

    /**
     * Set only by the object constructor; getContentValues reads this object's fields.
     */
    private Object entity;

    private Class<?> entityClass;

    public String tableName;

    public boolean distinct;

    public String[] columns;

    public String selection;

    public String[] selectionArgs;

    public String groupBy;

    public String having;

    public String orderBy;

    public String limit;

    public String whereClause;

    public String[] whereArgs;

    /**
     * Column names left out of getContentValues, each compared exactly against DbColumn.name.
     */
    public String[] ignoredColumns;

    public DbQuery(Class<?> tableNameClass) {
        if (tableNameClass == null) {
            throw new IllegalArgumentException("Param: tableNameClass could not be none");
        }
        this.entityClass = tableNameClass;
    }

    public DbQuery(Object contentValueEntity) {
        if (contentValueEntity == null) {
            throw new IllegalArgumentException("Param: contentValueEntity could not be none");
        }
        this.entity = contentValueEntity;
    }

    /**
     * Get tableName, read from the {@link DbTable} annotation if not set
     * @return tableName
     */
    public String getTableName() {
        // The name is resolved once and cached in tableName, so a value the caller set beforehand
        // skips the annotation lookup. For a Report, the @DbTable annotation gives cache.
        if (tableName == null) {
            Class<?> clazz;
            if (entityClass != null) {
                clazz = entityClass;
            } else if (entity != null) {
                clazz = entity.getClass();
            } else {
                clazz = this.getClass();
            }
            DbTable dbClassInfo = clazz.getAnnotation(DbTable.class);
            if (dbClassInfo == null) {
                throw new IllegalArgumentException("Class\u951b\ufffd" + clazz.getSimpleName()
                        + " not found TABLENAME\u951b\ufffd please set [DbClassInfo] annotation \u9286\ufffd");
            }
            tableName = dbClassInfo.tableName();
        }
        return tableName;
    }

    /**
     * Get column-value map
     * @param entity
     * @param ignoredColumns
     * @return column-value map
     */
    public static ContentValues toContentValues(Object entity, String[] ignoredColumns) {
        ContentValues values = new ContentValues();
        try {
            // Only fields declared on the entity's own class are read, not inherited ones. A null
            // entity throws here, the catch below handles it, and the result is an empty
            // ContentValues.
            Field[] fields = entity.getClass().getDeclaredFields();
            fields:
            for (Field field : fields) {
                if (!Modifier.isPublic(field.getModifiers())) {
                    field.setAccessible(true);
                }
                DbColumn attribute = field.getAnnotation(DbColumn.class);
                if (attribute == null) {
                    continue;
                }

                Class<?> fieldType = field.getType();

                if (!ReportDbHelper.isSupportedType(fieldType)) {
                    continue;
                }

                Object value = field.get(entity);
                // Null fields are left out, so an unset Report.reportId lets SQLite assign the
                // key. Boolean values are dropped as well.
                if (value == null || value instanceof Boolean) {
                    continue;
                }

                if (ignoredColumns != null) {
                    for (String ignoredColumn : ignoredColumns) {
                        if (attribute.name().equals(ignoredColumn)) {
                            continue fields;
                        }
                    }
                }
                // Every value is stored as its toString text, so an Integer 5 goes in as "5".
                values.put(attribute.name(), field.get(entity).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }

    public ContentValues getContentValues() {
        return DbQuery.toContentValues(entity, ignoredColumns);
    }
}
