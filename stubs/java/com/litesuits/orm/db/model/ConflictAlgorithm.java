// Stand-in for LiteOrm's ConflictAlgorithm (not served): maps to SQLiteDatabase's CONFLICT_* codes.
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAlgorithm {
    None(SQLiteDatabase.CONFLICT_NONE),
    Replace(SQLiteDatabase.CONFLICT_REPLACE);

    public final int code;

    ConflictAlgorithm(int code) {
        this.code = code;
    }
}
