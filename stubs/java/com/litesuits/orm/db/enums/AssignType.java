// Stand-in for LiteOrm's AssignType (not served): AUTO_INCREMENT lets SQLite assign the key on insert.
package com.litesuits.orm.db.enums;

public enum AssignType {
    AUTO_INCREMENT
}
