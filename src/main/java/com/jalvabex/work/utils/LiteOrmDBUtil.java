/*
 * Keeps one process-wide LiteOrm cascade instance on the database file "cw_work.db" and exposes
 * static save, query, update and delete calls that all run on it. createCascadeDB or getLiteOrm
 * must be called first; until then the field is null and every other static method throws
 * NullPointerException. Conditions are built either from a column name joined with "=?" or from
 * chained equality clauses on the accessToken and orderGuid columns.
 */
package com.jalvabex.work.utils;

import android.content.Context;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.Collection;
import java.util.List;

public class LiteOrmDBUtil {
    private static LiteOrm liteOrm;


    public static LiteOrm createCascadeDB(Context context) {

        // Lazy creation: the first call's context opens the database, and later calls return the
        // same instance whatever context they pass.
        if (liteOrm == null) {

            DataBaseConfig config = new DataBaseConfig(context, getUserDatabaseName());
            config.debugged = true; // open the log
            config.dbVersion = 1; // set database version
            config.onUpdateListener = null; // set database update listener
            liteOrm = LiteOrm.newCascadeInstance(config);
        }
        return liteOrm;
    }

    public static LiteOrm getLiteOrm(Context context) {
        return createCascadeDB(context);
    }


    public static <T> long insert(T t) {

        return liteOrm.save(t);
    }


    public static <T> int insertAll(List<T> list) {
        return liteOrm.save(list);
    }


    /**
     * Unlike the save-based insertAll(List), these overloads call insert with a conflict algorithm
     * chosen by the caller, which decides what happens when a row clashes with an existing key.
     */
    public static <T> long insertAll(Collection<T> c, ConflictAlgorithm conflict) {
        return liteOrm.insert(c, conflict);
    }


    public static <T> long insertAll(List<T> list, ConflictAlgorithm conflict) {
        return liteOrm.insert(list, conflict);

    }


    public static <T> List<T> getQueryAll(Class<T> t) {
        return liteOrm.query(t);
    }


    public static <T> T getInfoById(String key, Class<T> clazz) {
        return liteOrm.queryById(key, clazz);
    }


    public static <T> T getInfoById(long key, Class<T> clazz) {
        return liteOrm.queryById(key, clazz);
    }


    /**
     * Builds "field=?" and binds values in order, so values should hold one element for the single
     * placeholder; e.g. field "orderGuid" with {"A1"} matches rows whose orderGuid is A1.
     */
    public static <T> List<T> getQueryByWhere(Class<T> clazz, String field, Object[] values) {
        return liteOrm.query(new QueryBuilder<T>(clazz).where(field+"=?", values));
    }

    /**
     * Uses LIKE instead of equality, so the caller puts any % or _ wildcards into the value; e.g.
     * "abc%" matches every value starting with abc.
     */
    public static <T> List<T> getQueryByTime(Class<T> clazz, String field, Object[] values) {
        return liteOrm.query(new QueryBuilder<T>(clazz).where(field + " LIKE ?", values));
    }

    /**
     * 根据参数和订单的唯一标识去查找相应订单下的所有品牌
     * @param accessToken
     * @param orderGuid
     */
    public static <T> List<T> getQueryByWhere(String accessToken, String orderGuid, Class<T> clazz) {
        // Joins both conditions with AND, and distinct(true) drops duplicate result rows.
        return liteOrm.query(new QueryBuilder<T>(clazz).whereEquals("accessToken", accessToken)
                .whereAppendAnd().whereEquals("orderGuid", orderGuid).distinct(true));
    }

    /**
     * 根据参数和订单、品牌的唯一标识去查找相应数据
     * @param accessToken
     * @param orderGuid
     * @param buprGuid
     */
    public static <T> List<T> getQueryByWhere(String accessToken, String orderGuid, String buprGuid, Class<T> clazz) {
        return liteOrm.query(new QueryBuilder<T>(clazz).whereEquals("accessToken", accessToken)
                .whereAppendAnd().whereEquals("orderGuid", orderGuid).whereAppendAnd()
                .whereEquals("buprGuid", buprGuid).distinct(true));
    }


    /**
     * 根据参数和订单的唯一标识去删除相应订单下的所有品牌
     * @param accessToken
     * @param orderGuid
     */
    public static <T> int deleteWhere(String accessToken, String orderGuid, Class<T> clazz) {
        // Each added column pair narrows the match with another AND, so the three deleteWhere
        // overloads that take accessToken and orderGuid remove successively smaller sets of rows.
        return liteOrm.delete(new WhereBuilder<T>(clazz).equals("accessToken", accessToken)
                .and().equals("orderGuid", orderGuid));
    }

    /**
     * 根据参数、订单的唯一标识和指定列的值去删除相应数据
     * @param accessToken
     * @param orderGuid
     * @param columOne
     * @param valueOne
     */
    public static <T> int deleteWhere(String accessToken, String orderGuid,
                                           String columOne, String valueOne, Class<T> clazz) {
        return liteOrm.delete(new WhereBuilder<T>(clazz).equals("accessToken", accessToken)
                .and().equals("orderGuid", orderGuid).and().equals(columOne, valueOne));
    }

    /**
     * 根据参数、订单的唯一标识和两个指定列的值去删除相应数据
     * @param accessToken
     * @param orderGuid
     */
    public static <T> int deleteWhere(String accessToken, String orderGuid,
                                      String columOne, String valueOne, String columTwo, String valueTwo, Class<T> clazz) {
        return liteOrm.delete(new WhereBuilder<T>(clazz).equals("accessToken", accessToken)
                .and().equals("orderGuid", orderGuid).and().equals(columOne, valueOne)
                .and().equals(columTwo, valueTwo));
    }


    /**
     * limit(start, length) pages the matches; e.g. start 20 and length 10 returns at most the 21st
     * to 30th rows.
     */
    public static <T> List<T> getQueryByWhereLength(Class<T> clazz, String field, String[] values, int start, int length) {
        return liteOrm.query(new QueryBuilder<T>(clazz).where(field+"=?", values)
                .limit(start, length));
    }


    /**
     * The two overloads differ only in the element type of values; both bind them to a single
     * "field=?" placeholder.
     */
    public static <T> int deleteWhere(Class<T> clazz, String field, String[] values) {
        return liteOrm.delete(clazz, WhereBuilder.create(clazz, field+"=?", values));
    }


    public static <T> int deleteWhere(Class<T> clazz, String field, Object[] values) {
        return liteOrm.delete(clazz, WhereBuilder.create(clazz, field+"=?", values));
    }


    public static <T> int deleteAll(Class<T> clazz) {
        return liteOrm.deleteAll(clazz);
    }


    public static <T> int update(T t) {
        return liteOrm.update(t,ConflictAlgorithm.Replace);
    }


    public static <T> int updateAll(List<T> list, ConflictAlgorithm algorithm) {
        return liteOrm.update(list, algorithm);
    }


    /**
     * Uses LiteOrm's default conflict handling, unlike updateAll, which takes the algorithm from
     * the caller.
     */
    public static <T> int updateALL(List<T> list) {
        return liteOrm.update(list);
    }


    public static <T> void update(Class<T> Clazz, String whereField, String values,
                                       String updateField, String value) {
        // Sets one column to value on every row where whereField equals values, with
        // ConflictAlgorithm.None; the affected row count is discarded.
        liteOrm.update(new WhereBuilder<T>(Clazz).where(whereField + " = ?", new String[]{values}),
                new ColumnsValue(new String[]{updateField}, new Object[]{value}),
                ConflictAlgorithm.None);
    }


    /**
     * Closes the shared static instance even though this is an instance method, so calling it on
     * any object of this class closes the instance for all callers.
     */
    public void closeDB() {
        if (liteOrm != null) {
            liteOrm.close();
        }
    }

    /**
     * Returns the fixed name "cw_work.db"; it does not vary with the caller.
     */
    private static String getUserDatabaseName() {

        String uid = "cw_work";
        String DATABASE_NAME = uid + ".db";

        return DATABASE_NAME;
    }
}
