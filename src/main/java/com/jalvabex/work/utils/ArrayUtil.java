package com.jalvabex.work.utils;

import java.util.List;

public class ArrayUtil {
    /** True for a null or empty list. */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
