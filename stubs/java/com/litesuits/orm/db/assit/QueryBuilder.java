// Stand-in for LiteOrm's QueryBuilder (not served): a SELECT over one entity table with bound WHERE values.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    public final Class<T> queryClass;
    public final WhereBuilder<T> whereBuilder;
    public boolean distinct;
    public String limit;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
        this.whereBuilder = new WhereBuilder<>(queryClass);
    }

    public QueryBuilder<T> where(String clause, Object[] whereArgs) {
        whereBuilder.where(clause, whereArgs);
        return this;
    }

    public QueryBuilder<T> whereEquals(String column, Object value) {
        whereBuilder.equals(column, value);
        return this;
    }

    public QueryBuilder<T> whereAppendAnd() {
        whereBuilder.and();
        return this;
    }

    public QueryBuilder<T> distinct(boolean distinct) {
        this.distinct = distinct;
        return this;
    }

    /** start is the row offset, length the maximum number of rows. */
    public QueryBuilder<T> limit(int start, int length) {
        this.limit = start + "," + length;
        return this;
    }
}
