/*
 * Maps SQLite rows onto annotated Java objects behind one shared SQLiteOpenHelper. setup must run
 * first: it stores the file path, schema resource and version in static fields that the
 * constructor hands to the superclass, and getInstance throws until setup has run. The schema
 * script is read from a raw resource and split into statements that onCreate and onUpgrade
 * execute. Query methods open a cursor, and cursorToEntity builds one object per row by
 * reflection. bindField fills each @Column field from the matching column, or fills a @Table-typed
 * field with a nested entity built from the same row.
 */
package cn.zalvovo.usercenter.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Filled in the constructor before the database is first opened, since that first open may
	 * call onCreate, which executes these statements.
	 */
	private String[] schemaStatements;

	/**
	 * Gates the verbose logs and the queryFirst warning; the cursorToEntityList warning is logged
	 * regardless.
	 */
	private static boolean debug = false;

	private static boolean useExternalStorage = false;

	/**
	 * Stays 1 unless setup passes a non-zero version.
	 */
	private static int dbVersion = 1;

	/**
	 * Set by setup before the instance is built, because the constructor reads this path and
	 * schemaResId.
	 */
	private static String dbPath;

	private static int schemaResId;

	private static DatabaseHelper instance;

	protected DatabaseHelper(Context ctx) {
		// A plain name, not an absolute path, is resolved by SQLiteOpenHelper inside the app's
		// database directory.
		super(ctx, dbPath, null, dbVersion);
		InputStream is = ctx.getResources().openRawResource(schemaResId);
		schemaStatements = readStatements(is);
		try {
			// If the file can't be opened, it is deleted and opened once more; an exception on
			// that second try escapes the constructor and so escapes setup.
			getReadableDatabase();// 测试数据库文件是否能访问
		} catch (Exception e) {
			e.printStackTrace();
			FileUtils.deleteFile(dbPath);
			getReadableDatabase();
		}
	}

	public static synchronized DatabaseHelper getInstance() {
		if (instance == null) {
			throw new IllegalAccessError(
					"SqliteHelper instance is NULL, please call SqliteHelper.setup() method first..");
		}
		return instance;
	}

	/**
	 * Sets up the shared instance once; the database file is placed on
	 * external storage only when requested and the storage is mounted.
	 */
	@SuppressWarnings("static-access")
	public static synchronized void setup(Context ctx, String dbName,
			boolean useExternalStorage, int schemaResId, int dbVersion) {
		// Only the first call builds the instance; later calls are ignored, even when they pass
		// different arguments.
		if (instance == null) {
			if (TextUtils.isEmpty(dbName)) {
				dbName = "database.db3";
			}
			DatabaseHelper.useExternalStorage = useExternalStorage;
			DatabaseHelper.schemaResId = schemaResId;
			// A version of 0 becomes 1, since SQLiteOpenHelper rejects versions below 1.
			DatabaseHelper.dbVersion = dbVersion == 0 ? 1 : dbVersion;
			// External storage is used only when its state is mounted; otherwise the plain name is
			// kept.
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				DatabaseHelper.useExternalStorage = false;
			}

			if (DatabaseHelper.useExternalStorage) {
				String extPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath();
				// For example, a dbName of database.db3 gives <external
				// root>/Android/database.db3.
				dbPath = extPath + "/Android/" + dbName;
			} else {
				dbPath = dbName;
			}
			instance = new DatabaseHelper(ctx);
		}
	}

	/**
	 * 绑定实体对象中的某个字段
	 * 
	 * 功能描述:匹配列名可忽略大小写匹配
	 */
	private void bindField(Object object, Field field, Cursor cs)
			throws Exception, IllegalAccessException {
		Class<?> type = field.getType();
		Column col = field.getAnnotation(Column.class);
		if (col != null) {
			// The name is lowercased and trimmed before lookup, so " UserId" is looked up as
			// "userid".
			String colName = col.name().toLowerCase().trim();
			String[] aliases = col.aliases();
			String defaultValue = col.defaultValue();
			int maxLength = col.length();
			Object attrValue = null;
			String value;
			String matchedName = colName;
			int columnIndex = -1;
			// Only primitives, their wrappers and String are read from columns; any other type is
			// bound only when its class carries @Table.
			if (isSupportedType(type)) {// 如果是基本数据类型
				Class<?> clazz = toWrapperType(type);
				columnIndex = cs.getColumnIndex(colName);
				// Aliases are tried in their declared order when the main name is missing, and the
				// first one present wins; matchedName is used only in logs.
				if (columnIndex == -1 && aliases != null && aliases.length > 0) {
					for (String alias : aliases) {
						columnIndex = cs.getColumnIndex(alias.toLowerCase().trim());
						if (columnIndex != -1) {
							matchedName = alias;
							break;
						}
					}
				}
				// A missing column leaves the field as the constructor set it.
				if (columnIndex != -1) {
					value = cs.getString(columnIndex);
					// A SQL NULL takes the default when one is given; with no default, the field
					// is left unchanged.
					if (value == null && !TextUtils.isEmpty(defaultValue)) {
						value = defaultValue;// 赋默认值
					}
					// With a positive length, longer values are cut, so length 5 turns "abcdefgh"
					// into "abcde"; 0 means no limit.
					if (value != null) {
						// 根据maxLength定义的长度截取子字符串
						if (maxLength > 0 && value.length() > maxLength)
							value = value.substring(0, maxLength);
						try {
							// The wrapper's String constructor converts the text, as in
							// Integer("42"). A rejected value, such as "abc" for an int, is logged
							// and rethrown, and cursorToEntity then skips only this field.
							attrValue = clazz.getConstructor(String.class)
									.newInstance(value);
							if (debug)
								Log.d("SqliteHelper", "columName=" + matchedName
										+ " ;field=" + field.getName() + "["
										+ field.getType() + "] ;value=" + value
										+ " ;attrValue=" + attrValue);
							field.set(object, attrValue);
						} catch (Exception e) {
							Log.e("SqliteHelper",
									"catch value fail: columName=" + matchedName
											+ " ;field=" + field.getName() + "["
											+ field.getType() + "] ;value="
											+ value);
							throw new Exception(e);
						}
					}
				}

			} else if (type.getAnnotation(Table.class) != null) {
				// Built from the same cursor row, so the nested entity's columns must be present
				// in this query's result.
				attrValue = cursorToEntity(cs, type);
				field.set(object, attrValue);
			}
		}
	}

	/**
	 * 私有递归方法:收集父类所有字段
	 */
	private static void collectSuperFields(List<Field> fields, Class<?> clazz) {
		// Walks up the hierarchy until the superclass is null, appending each ancestor's declared
		// fields after those of its subclass.
		Class<?> superClass = clazz.getSuperclass();
		if (superClass != null) {
			Field[] superFields = superClass.getDeclaredFields();
			if (superFields.length > 0) {
				Collections.addAll(fields, superFields);
			}
			collectSuperFields(fields, superClass);// 继续找父类的父类
		}
	}

	/**
	 * String maps to itself, so it goes through the same String-constructor conversion in
	 * bindField as the wrappers do.
	 */
	private static Map<Class<?>, Class<?>> primitiveToWrapper = new HashMap<Class<?>, Class<?>>();
	static {
		primitiveToWrapper.put(int.class, Integer.class);
		primitiveToWrapper.put(long.class, Long.class);
		primitiveToWrapper.put(float.class, Float.class);
		primitiveToWrapper.put(double.class, Double.class);
		primitiveToWrapper.put(boolean.class, Boolean.class);
		primitiveToWrapper.put(byte.class, Byte.class);
		primitiveToWrapper.put(short.class, Short.class);
		primitiveToWrapper.put(String.class, String.class);
	}

	/**
	 * Checks if is supported builtin type.
	 * 
	 * @return true, if is supported type
	 */
	public static boolean isSupportedType(Class<?> clazz) {
		// Keys cover primitives and values cover wrappers, so both int and Integer fields count as
		// supported.
		return primitiveToWrapper.containsKey(clazz)
				|| primitiveToWrapper.containsValue(clazz);
	}

	/**
	 * To wrapper type.
	 * 
	 * @param clazz
	 *            the clazz
	 * @return the class
	 */
	public static Class<?> toWrapperType(Class<?> clazz) {
		// Primitives become their wrappers; wrappers and String are returned unchanged.
		Class<?> wrapper = primitiveToWrapper.get(clazz);
		if (wrapper != null) {
			return wrapper;
		}
		return clazz;
	}

	/**
	 * 将Cursor当前行数据转换为实体对象
	 * 
	 * 功能描述:匹配列名可忽略大小写匹配
	 */
	private <T extends Object> T cursorToEntity(Cursor cs,
			Class<T> entityClass) throws Exception {
		// Needs a no-argument constructor of any visibility; without one, the exception propagates
		// to the caller.
		Constructor<T> constructor = entityClass.getDeclaredConstructor();
		constructor.setAccessible(true);
		T entity = constructor.newInstance();
		List<Field> allFields = getAllFields(entityClass);
		for (Field field : allFields) {

			if (!Modifier.isPublic(field.getModifiers())) {
				field.setAccessible(true);
			}

			// A failure on one field is printed and the loop moves on, so the returned entity may
			// be only partly filled.
			try {
				bindField(entity, field, cs);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return entity;
	}

	/**
	 * 获取指定Class所包含的所有字段（包含父类）
	 */
	private static List<Field> getAllFields(Class<?> clazz) {
		// The class's own fields come first, then those of each superclass in turn.
		List<Field> fields = new ArrayList<Field>();
		Field[] childFields = clazz.getDeclaredFields();
		Collections.addAll(fields, childFields);
		collectSuperFields(fields, clazz);
		return fields;
	}

	/*
	 * Android SQLiteDatabase可执行的操作
	 */

	public int delete(String table, String whereClause, String[] whereArgs) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Returns the number of rows removed, as SQLiteDatabase.delete reports it.
		return db.delete(table, whereClause, whereArgs);
	}

	/**
	 * SQlite replace语句封装
	 * */
	public long replace(String table, ContentValues values) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Returns the new row ID, or -1 when SQLiteDatabase.replace reports an error.
		return db.replace(table, null, values);
	}

	/**
	 * 功能描述:返回实体对象结果集中的“第一行”数据
	 */
	public <T> T queryFirst(Cursor cs, Class<T> entityClass) {
		T entity = null;
		try {
			// From a fresh cursor, moveToNext lands on the first row; an empty or null cursor
			// gives null.
			if (cs != null && cs.moveToNext()) {
				entity = cursorToEntity(cs, entityClass);
			}
		} catch (Exception e) {
			// Conversion errors are swallowed and yield null.
			if (debug)
				Log.w("SqliteHelper", "cursorToEntity error:" + e.getMessage());
		} finally {
			// The cursor is closed in every case, so callers must not reuse it.
			if (cs != null) {
				cs.close();
			}
		}
		return entity;
	}

	/**
	 * 查询数据 返回结果集中的“第一行”数据 Select the "first row" data of result set
	 * */
	public <T extends Object> T queryEntity(Class<T> entityClass,
			boolean distinct, String table, String[] columns,
			String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy, String limit) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cs = db.query(distinct, table, columns, selection, selectionArgs,
				groupBy, having, orderBy, limit);
		// queryFirst closes the cursor that this query opened.
		return queryFirst(cs, entityClass);
	}

	// Reads the table building SQL script and splits it into statements;
	// lines not starting with a letter are skipped
	public String[] readStatements(InputStream is) {
		StringBuffer result = new StringBuffer();
		if (is != null) {
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(is));
			try {
				String buffer = null;
				while ((buffer = reader.readLine()) != null) {
					// Lines whose first non-blank character is not a letter, such as SQL comments
					// starting with --, are dropped; blank lines pass through.
					if (buffer.trim().length() > 0
							&& !buffer.trim().substring(0, 1).matches("[a-zA-z]+")) {
						continue;
					}
					// Kept lines are joined with no separator, so a statement spread over several
					// lines needs its own spacing at line ends.
					result.append(buffer);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					is.close();
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// For example, "CREATE TABLE a(x);CREATE TABLE b(y);" yields two statements, because split
		// drops the trailing empty piece.
		return result.toString().split(";");
	}

	/**
	 * 功能描述:将结果集合Cursor转换为实体对象集合
	 * 
	 * 功能描述:匹配列名可忽略大小写匹配
	 */
	public <T> List<T> cursorToEntityList(Cursor cs, Class<T> entityClass) {
		List<T> list = new ArrayList<T>();
		if (cs != null) {
			// Reads from the cursor's current position to the end; the first row that fails to
			// convert ends the loop, and the rows built so far are returned.
			while (cs.moveToNext()) {
				T entity = null;
				try {
					entity = cursorToEntity(cs, entityClass);
				} catch (Exception e) {
					Log.w("SqliteHelper",
							"cursorToEntityList error:" + e.getMessage());
					break;
				}
				if (entity != null) {
					list.add(entity);
				}
			}
			// Closed after the loop, including after an early stop.
			cs.close();
		}
		return list;
	}

	/**
	 * 功能描述:返回实体对象集合，可进行分页查询、去重查询
	 */
	public <T extends Object> List<T> queryEntityList(Class<T> entityClass,
			boolean distinct, String table, String[] columns,
			String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy, String limit) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cs = db.query(distinct, table, columns, selection, selectionArgs,
				groupBy, having, orderBy, limit);
		// cursorToEntityList closes the cursor; the list is empty when no row matches.
		return cursorToEntityList(cs, entityClass);
	}

	/**
	 * Execute sql script
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		if (debug)
			Log.v("SqliteHelper", "SqlLiteHelper onCreate");
		if (schemaStatements != null) {
			// Each statement runs on its own, and one that fails is printed while the rest still
			// run.
			for (String s : schemaStatements) {
				try {
					if (debug)
						Log.v("SqliteHelper", "execSQL:" + s + "\n");
					db.execSQL(s);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Log the version upgrade.
		if (debug)
			Log.v("SqliteHelper", "SqlLiteHelper onUpgrade");
		// An upgrade reruns the whole schema script on the existing database without dropping
		// anything first, so statements that fail on existing tables are printed and skipped, as
		// in onCreate.
		onCreate(db);
	}
}
