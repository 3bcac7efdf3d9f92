/*
 * Logging entry points whose bodies are empty, so every v, i, d and e call discards its tag and
 * message.
 */
package com.jalvabex.work.utils;

public class LogUtils {

    public static final String tag = "com.jalvabex.work";
    public static final boolean CESHI = false;

    public static void v(String tag,Object info){
    }


    public static void i(String tag,Object info){
    }


    public static void d(String tag,Object info){
    }


    public static void e(String tag,Object info){
    }

}
