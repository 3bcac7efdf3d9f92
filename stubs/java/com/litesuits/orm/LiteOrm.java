// Stand-in for LiteOrm (not served): a small ORM over android.database.sqlite. Each entity class maps to
// one table (@Table name, else the class name) whose columns are its instance fields (@Column name, else
// the field name); values outside the plain types are stored as serialized BLOBs. Tables are created on
// first use. All WHERE values are bound as SQL parameters.
package com.litesuits.orm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiteOrm {
    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, Entity> entities = new HashMap<>();

    private LiteOrm(final DataBaseConfig config) {
        helper = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (config.onUpdateListener != null) config.onUpdateListener.onUpdate(db, oldVersion, newVersion);
            }
        };
    }

    public static LiteOrm newCascadeInstance(DataBaseConfig config) {
        // This returns a plain instance. Unlike LiteOrm's cascade instance, it does not save, load
        // or delete related entities in their own tables. A field that holds another object is
        // serialized into a BLOB column of this table when it is written.
        return new LiteOrm(config);
    }

    /** Inserts, or replaces the row with the same key; sets an auto-increment key on the object. */
    public long save(Object entity) {
        return insert(entity, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public <T> int save(Collection<T> collection) {
        return insert(collection, ConflictAlgorithm.Replace);
    }

    public <T> int insert(Collection<T> collection, ConflictAlgorithm conflict) {
        int n = 0;
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (T t : collection) if (insert(t, conflict.code) != -1) n++;
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return n;
    }

    public <T> List<T> query(Class<T> clazz) {
        return query(new QueryBuilder<>(clazz));
    }

    public <T> List<T> query(QueryBuilder<T> qb) {
        Entity e = entity(qb.queryClass);
        List<T> out = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(qb.distinct, e.table, null,
                qb.whereBuilder.getWhere(), qb.whereBuilder.getArgs(), null, null, null, qb.limit)) {
            while (c.moveToNext()) out.add(e.read(c, qb.queryClass));
        }
        return out;
    }

    public <T> T queryById(long id, Class<T> clazz) {
        return queryById(String.valueOf(id), clazz);
    }

    public <T> T queryById(String id, Class<T> clazz) {
        List<T> list = query(new QueryBuilder<>(clazz).whereEquals(entity(clazz).columnOf(entity(clazz).key), id));
        return list.isEmpty() ? null : list.get(0);
    }

    /** Updates the row with the object's key, writing all its columns. */
    public int update(Object entity, ConflictAlgorithm conflict) {
        Entity e = entity(entity.getClass());
        ContentValues cv = e.values(entity, false);
        return helper.getWritableDatabase().updateWithOnConflict(e.table, cv, e.columnOf(e.key) + "=?",
                new String[]{String.valueOf(get(e.key, entity))}, conflict.code);
    }

    public <T> int update(Collection<T> collection) {
        return update(collection, ConflictAlgorithm.None);
    }

    public <T> int update(Collection<T> collection, ConflictAlgorithm conflict) {
        int n = 0;
        for (T t : collection) n += update(t, conflict);
        return n;
    }

    public int update(WhereBuilder<?> where, ColumnsValue cvs, ConflictAlgorithm conflict) {
        Entity e = entity(where.tableClass);
        ContentValues cv = new ContentValues();
        for (int i = 0; i < cvs.columns.length; i++) put(cv, cvs.columns[i], cvs.values[i]);
        return helper.getWritableDatabase().updateWithOnConflict(e.table, cv, where.getWhere(), where.getArgs(), conflict.code);
    }

    public int delete(WhereBuilder<?> where) {
        return helper.getWritableDatabase().delete(entity(where.tableClass).table, where.getWhere(), where.getArgs());
    }

    public <T> int delete(Class<T> clazz, WhereBuilder<?> where) {
        return helper.getWritableDatabase().delete(entity(clazz).table, where.getWhere(), where.getArgs());
    }

    public <T> int deleteAll(Class<T> clazz) {
        return helper.getWritableDatabase().delete(entity(clazz).table, null, null);
    }

    public void close() {
        helper.close();
    }

    private long insert(Object entity, int conflict) {
        Entity e = entity(entity.getClass());
        long row = helper.getWritableDatabase().insertWithOnConflict(e.table, null, e.values(entity, true), conflict);
        if (row != -1 && e.autoKey) {
            try {
                if (e.key.getType() == int.class || e.key.getType() == Integer.class) e.key.set(entity, (int) row);
                else e.key.set(entity, row);
            } catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }
        return row;
    }

    private synchronized Entity entity(Class<?> clazz) {
        Entity e = entities.get(clazz);
        if (e == null) {
            e = new Entity(clazz);
            // This only creates a missing table. LiteOrm adds columns to an existing table for
            // fields that are new to the class, but here such a field gets no column.
            helper.getWritableDatabase().execSQL(e.createSql());
            entities.put(clazz, e);
        }
        return e;
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    private static void put(ContentValues cv, String col, Object v) {
        if (v == null) cv.putNull(col);
        else if (v instanceof String) cv.put(col, (String) v);
        else if (v instanceof Integer || v instanceof Short || v instanceof Byte) cv.put(col, ((Number) v).intValue());
        else if (v instanceof Long) cv.put(col, (Long) v);
        else if (v instanceof Float || v instanceof Double) cv.put(col, ((Number) v).doubleValue());
        else if (v instanceof Boolean) cv.put(col, (Boolean) v ? 1 : 0);
        else if (v instanceof byte[]) cv.put(col, (byte[]) v);
        else {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                oos.writeObject(v);
                oos.close();
                cv.put(col, bos.toByteArray());
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /** The table mapping of one entity class. */
    private static class Entity {
        final String table;
        final List<Field> fields = new ArrayList<>();
        Field key;
        boolean autoKey;

        Entity(Class<?> clazz) {
            Table t = clazz.getAnnotation(Table.class);
            table = t != null ? t.value() : clazz.getName().replace('.', '_').replace('$', '_');
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    fields.add(f);
                    PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                    if (pk != null && key == null) {
                        key = f;
                        autoKey = pk.value() == AssignType.AUTO_INCREMENT && "INTEGER".equals(sqlType(f.getType()));
                    }
                }
            }
        }

        String columnOf(Field f) {
            Column c = f.getAnnotation(Column.class);
            return c != null ? c.value() : f.getName();
        }

        static String sqlType(Class<?> t) {
            if (t == String.class || t == char.class || t == Character.class) return "TEXT";
            if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                    || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) {
                return "INTEGER";
            }
            if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
            return "BLOB";
        }

        String createSql() {
            StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table).append("\" (");
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                if (i > 0) sb.append(", ");
                sb.append('"').append(columnOf(f)).append("\" ").append(sqlType(f.getType()));
                if (f == key) sb.append(autoKey ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            return sb.append(")").toString();
        }

        ContentValues values(Object o, boolean withKey) {
            ContentValues cv = new ContentValues();
            for (Field f : fields) {
                Object v = get(f, o);
                if (f == key && (!withKey || autoKey && v instanceof Number && ((Number) v).longValue() == 0)) continue;
                if (v instanceof Character) v = v.toString();
                put(cv, columnOf(f), v);
            }
            return cv;
        }

        <T> T read(Cursor c, Class<T> clazz) {
            try {
                Constructor<T> ctor = clazz.getDeclaredConstructor();
                ctor.setAccessible(true);
                T o = ctor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(columnOf(f));
                    if (i < 0 || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    Object v;
                    if (t == String.class) v = c.getString(i);
                    else if (t == int.class || t == Integer.class) v = c.getInt(i);
                    else if (t == long.class || t == Long.class) v = c.getLong(i);
                    else if (t == short.class || t == Short.class) v = c.getShort(i);
                    else if (t == byte.class || t == Byte.class) v = (byte) c.getInt(i);
                    else if (t == boolean.class || t == Boolean.class) v = c.getInt(i) != 0;
                    else if (t == float.class || t == Float.class) v = c.getFloat(i);
                    else if (t == double.class || t == Double.class) v = c.getDouble(i);
                    else if (t == char.class || t == Character.class) v = c.getString(i).isEmpty() ? null : c.getString(i).charAt(0);
                    else if (t == byte[].class) v = c.getBlob(i);
                    else v = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(i))).readObject();
                    if (v != null) f.set(o, v);
                }
                return o;
            } catch (Exception ex) {
                throw new RuntimeException("LiteOrm: cannot read " + clazz.getName(), ex);
            }
        }
    }
}
