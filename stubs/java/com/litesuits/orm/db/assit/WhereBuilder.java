// Stand-in for LiteOrm's WhereBuilder (not served): a WHERE clause whose values are bound as SQL parameters.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WhereBuilder<T> {
    public final Class<T> tableClass;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public WhereBuilder(Class<T> tableClass) {
        this.tableClass = tableClass;
    }

    public static <T> WhereBuilder<T> create(Class<T> tableClass, String where, Object[] whereArgs) {
        return new WhereBuilder<T>(tableClass).where(where, whereArgs);
    }

    /** Appends a raw clause with "?" placeholders; the values are bound, never pasted in. */
    public WhereBuilder<T> where(String clause, Object[] whereArgs) {
        where.append(clause);
        if (whereArgs != null) args.addAll(Arrays.asList(whereArgs));
        return this;
    }

    public WhereBuilder<T> equals(String column, Object value) {
        return where(column + "=?", new Object[]{value});
    }

    public WhereBuilder<T> and() {
        where.append(" AND ");
        return this;
    }

    public String getWhere() {
        return where.length() == 0 ? null : where.toString();
    }

    public String[] getArgs() {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object v = args.get(i);
            out[i] = v instanceof Boolean ? ((Boolean) v ? "1" : "0") : String.valueOf(v);
        }
        return out;
    }
}
