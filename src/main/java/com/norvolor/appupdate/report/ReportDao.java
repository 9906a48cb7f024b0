/*
 * Singleton wrapper that turns a DbQuery into calls on ReportDbHelper for insert, list query and
 * delete. The instance is built when the class loads and fetches the helper at that moment, so
 * ReportDbHelper.setup must have run before ReportDao is first used.
 */
package com.norvolor.appupdate.report;

import java.util.List;

/**
 * 数据库操作   只实现:增 删 查
 */
public class ReportDao {

    private static ReportDao instance = new ReportDao();

    public static ReportDao getInstance() {
        return instance;
    }

    private ReportDbHelper dbHelper;

    private ReportDao() {
        dbHelper = ReportDbHelper.getInstance();
    }

    public long insert(DbQuery query) {
        return dbHelper.insert(query.getTableName(), query.getContentValues());
    }

    public <T> List<T> queryList(DbQuery query, Class<T> clazz) {
        return dbHelper.query(clazz, query.distinct, query.getTableName(), query.columns, query.selection, query.selectionArgs, query.groupBy,
                query.having, query.orderBy, query.limit);
    }

    public int delete(DbQuery query) {
        return dbHelper.delete(query.getTableName(), query.whereClause, query.whereArgs);
    }

}
