/*
 * Owns the single SQLite database of the report cache and maps its rows to objects by reflection.
 * setup must run once before getInstance; it fixes the file name, version and storage place, then
 * builds the instance. The constructor opens the database, so that onCreate runs the statements
 * from buildCreateSql. Writes go straight to SQLiteDatabase, while query reads a cursor and
 * cursorToList turns each row into a new object. Each @DbColumn field is filled from its column
 * through the wrapper type's String constructor, and fields whose type carries @DbTable are filled
 * from the same row.
 */
package com.norvolor.appupdate.report;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Report Database helper
 */
public class ReportDbHelper extends SQLiteOpenHelper {
    /**
     * Set report debug
     * If set to be true, it will print out some detailed information in console
     */
    private static boolean debug = false;
    private static ReportDbHelper instance = null;
    private static boolean useExternalStorage = false;
    private static String dbName;
    private static int dbVersion = 1;
    /**
     * Maps primitive types to their wrappers, plus String to itself; isSupportedType and
     * toWrapperType both read it.
     */
    private static Map<Class<?>, Class<?>> primitiveWrapperMap;
    /**
     * Statements run by onCreate, built in the constructor.
     */
    private String[] createStatements;

    static {
        primitiveWrapperMap = new HashMap<Class<?>, Class<?>>();
        primitiveWrapperMap.put(Integer.TYPE, Integer.class);
        primitiveWrapperMap.put(Long.TYPE, Long.class);
        primitiveWrapperMap.put(Float.TYPE, Float.class);
        primitiveWrapperMap.put(Double.TYPE, Double.class);
        primitiveWrapperMap.put(Boolean.TYPE, Boolean.class);
        primitiveWrapperMap.put(Byte.TYPE, Byte.class);
        primitiveWrapperMap.put(Short.TYPE, Short.class);
        primitiveWrapperMap.put(String.class, String.class);
    }

    /**
     * @param context  Context Refer to Application Context
     */
    protected ReportDbHelper(Context context) {
        // dbName and dbVersion are the statics set by setup, so the constructor must only be
        // reached through setup.
        super(context, dbName, null, dbVersion);
        // Must come before the database is opened, because opening a new database calls onCreate,
        // which reads createStatements.
        createStatements = buildCreateSql();
        try {
            getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            // If the file cannot be opened it is deleted and opened once more, which recreates the
            // cache empty. A second failure is thrown to the caller.
            FileUtils.deleteFile(context.getDatabasePath(dbName).getPath());
            getReadableDatabase();
        }
    }

    public synchronized static ReportDbHelper getInstance() {
        if (instance == null) {
            throw new IllegalAccessError(
                    "SqliteHelper instance is NULL, please call SqliteHelper.setup() method first..");
        }
        return instance;
    }

    /**
     * Only the first call has any effect; later calls keep the first name, version and storage. An
     * empty dbName becomes database.db3 and a version of 0 becomes 1.
     */
    public synchronized static void setup(Context context, String dbName,
                                          boolean useExternalStorage, int dbVersion) {
        if (instance == null) {
            if (TextUtils.isEmpty(dbName)) {
                dbName = "database.db3";
            }
            ReportDbHelper.useExternalStorage = useExternalStorage;
            ReportDbHelper.dbVersion = (dbVersion == 0 ? 1 : dbVersion);
            String sdStatus = Environment.getExternalStorageState();
            // External storage is used only when it is mounted; otherwise the name stays relative.
            if (!(sdStatus.equals(Environment.MEDIA_MOUNTED))) {
                ReportDbHelper.useExternalStorage = false;
            }
            if (ReportDbHelper.useExternalStorage) {
                String parentPath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath();// /sdcard
                ReportDbHelper.dbName = parentPath + "/Android/" + dbName;// /sdcard/Android/database.db3
            } else {
                ReportDbHelper.dbName = dbName;// relative name: kept in the app's databases directory
            }
            instance = new ReportDbHelper(context);
        }
    }

    private void fillField(Object obj, Field field, Cursor cursor) throws Exception,IllegalAccessException {
        Class<?> fieldType = field.getType();
        DbColumn attr = field.getAnnotation(DbColumn.class);
        // check @DbColumn
        if (attr == null) {
            return;
        }

        // Cursor columns are looked up by the lowercased, trimmed name; getColumnIndex returns -1
        // when the row has no such column.
        String columnName = attr.name().toLowerCase().trim();
        String[] alternateColumnNames = attr.alternateNames();
        String defaultValue = attr.defaultValue();
        int length = attr.length();
        if (isSupportedType(fieldType)) {
            Class<?> wrapperFieldType = toWrapperType(fieldType);
            int columnIndex = cursor.getColumnIndex(columnName);

            // first try column with column name if not exist will try with alternate names
            if (columnIndex == -1 && alternateColumnNames != null && alternateColumnNames.length > 0) {
                for (String alternateColumn : alternateColumnNames) {
                    String alColumnName = alternateColumn.toLowerCase().trim();
                    columnIndex = cursor.getColumnIndex(alColumnName);
                    if (columnIndex != -1) {
                        columnName = alternateColumn;
                        break;
                    }
                }
            }

            if (columnIndex == -1) {
                return;
            }
            String value = cursor.getString(columnIndex);
            // A SQL NULL takes the annotation's default when one is set; otherwise the field is
            // left as the constructor made it.
            if (value == null && !TextUtils.isEmpty(defaultValue)) {
                value = defaultValue;
            }
            if (value == null) {
                return;
            }

            // For example, length 3 cuts "abcdef" to "abc", while length 0 keeps the whole value.
            if (length > 0 && value.length() > length) {
                value = value.substring(0, length);
            }

            try {
                // Conversion uses the wrapper's String constructor: column text "7" on an int
                // field builds Integer 7, and a String field copies the text. Text the constructor
                // rejects is rethrown, and cursorToEntity then skips that field.
                Constructor<?> constr = wrapperFieldType.getConstructor(String.class);
                Object attribute = constr.newInstance(value);
                if (debug) {
                    Log.d("SqliteHelper", "columName=" + columnName + " ;field=" + field.getName() + "[" + field.getType() + "] ;value=" + value + " ;attrValue=" + attribute);
                }
                field.set(obj, attribute);
            } catch (Exception e) {
                Log.e("SqliteHelper", "catch value fail: columName=" + columnName + " ;field=" + field.getName() + "[" + field.getType() + "] ;value=" + value);
                throw new Exception(e);

            }
            // get sub model field
        } else {
            // A field of another @DbTable type is built from the same cursor row, not from a
            // separate table. Other unsupported types are ignored.
            DbTable modelClass = fieldType.getAnnotation(DbTable.class);
            if (modelClass != null) {
                Object attribute = cursorToEntity(cursor, fieldType);
                field.set(obj, attribute);
            }
        }
    }

    /**
     * Appends the declared fields of each superclass in turn. It stops at the first superclass
     * that declares none, or at the top of the hierarchy.
     */
    private static void collectSuperFields(List<Field> allFields, Class<?> clazz) {
        Class<?> superClass;
        Field tempFields[];
        if ((superClass = clazz.getSuperclass()) != null
                && (tempFields = superClass.getDeclaredFields()).length > 0) {
            Collections.addAll(allFields, tempFields);
            collectSuperFields(allFields, superClass);
        }
    }

    /**
     * True for the primitives and wrappers in the map and for String, so both int and Integer
     * fields qualify.
     */
    public static boolean isSupportedType(Class<?> clazz) {
        return primitiveWrapperMap.containsKey(clazz)
                || primitiveWrapperMap.containsValue(clazz);
    }

    /**
     * int gives Integer, while a class that is not a key, such as Integer, comes back unchanged.
     */
    public static Class<?> toWrapperType(Class<?> clazz) {
        Class<?> wrapClass = primitiveWrapperMap.get(clazz);
        return wrapClass != null ? wrapClass : clazz;
    }

    /**
     * 转对象
     *
     * @param cursor
     * @param clazz
     * @param <T>
     * @return
     * @throws Exception
     */
    private <T> T cursorToEntity(Cursor cursor, Class<T> clazz) throws Exception {
        // Every mapped class needs a no-argument constructor, private ones included; without one,
        // the exception reaches cursorToList.
        Constructor<T> c = clazz.getDeclaredConstructor();
        c.setAccessible(true);
        T obj = c.newInstance();
        List<Field> fields = getAllFields(clazz);
        for (Field field : fields) {
            if (!Modifier.isPublic(field.getModifiers())) {
                field.setAccessible(true);
            }
            try {
                // A failure on one field is printed, and the remaining fields are still filled.
                fillField(obj, field, cursor);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return obj;
    }

    private static List<Field> getAllFields(Class<?> clazz) {
        List<Field> allFields = new ArrayList<Field>();
        Collections.addAll(allFields, clazz.getDeclaredFields());
        collectSuperFields(allFields, clazz);
        return allFields;

    }

    @SuppressWarnings("unused")
    public int delete(String table, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = getWritableDatabase();
        return db.delete(table, whereClause, whereArgs);
    }

    @SuppressWarnings("unused")
    public long insert(String table, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        return db.insert(table, null, values);
    }

    /**
     * 结果转换到指定类的List集合
     *
     * @param cursor
     * @param clazz
     * @return
     */
    public <T> List<T> cursorToList(Cursor cursor, Class<T> clazz) {
        List<T> collection = new ArrayList<T>();
        if (null == cursor) {
            return collection;
        }
        while (cursor.moveToNext()) {
            T obj = null;
            try {
                obj = cursorToEntity(cursor, clazz);
            } catch (Exception e) {
                // A row that cannot be built ends the loop, so only the rows read before it are
                // returned; the cursor is closed either way.
                Log.w("SqliteHelper", "cursorToEntityList error:" + e.getMessage());
                break;
            }
            if (obj != null) {
                collection.add(obj);
            }
        }
        cursor.close();
        return collection;
    }

    /* 查找 */
    public <T> List<T> query(Class<T> clazz, boolean distinct, String tableName,
                             String[] columns, String selection, String[] selectionArgs,
                             String groupBy, String having, String orderBy, String limit) {
        SQLiteDatabase db = getReadableDatabase();
        // Arguments pass straight to SQLiteDatabase.query, where null means no filter, grouping,
        // order or limit.
        Cursor cursor = db.query(distinct, tableName, columns, selection,
                selectionArgs, groupBy, having, orderBy, limit);
        return cursorToList(cursor, clazz);
    }

    public String[] buildCreateSql() {
        String createTable = "";
        StringBuffer createTableBuff = new StringBuffer();

        // create table : cache
        createTableBuff.append("DROP TABLE IF EXISTS [cache];");
        createTableBuff.append("CREATE TABLE \"cache\" ([report_id] INTEGER PRIMARY KEY,"
                + "[report_data] TEXT,"
                + "[report_url] TEXT);");

        createTable = createTableBuff.toString();

        // Splitting on ';' yields two statements, the drop and the create; split discards the
        // empty text after the last ';'.
        String[] createTableStr = createTable.split(";");
        return createTableStr;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (debug) {
            Log.v("SqliteHelper", "SqlLiteHelper onCreate");
        }
        if (createStatements != null) {
            // Each statement runs on its own, so a failing one is printed and the next one still
            // runs.
            for (String createTableSql : createStatements) {
                try {
                    if (debug) {
                        Log.v("SqliteHelper", "execSQL:" + createTableSql + "\n");
                    }
                    db.execSQL(createTableSql);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (debug) {
            Log.v("SqliteHelper", "SqlLiteHelper onUpgrade");
        }
        // A version change reruns onCreate, whose first statement drops the cache table, so cached
        // reports are lost on upgrade.
        onCreate(db);
    }

}
