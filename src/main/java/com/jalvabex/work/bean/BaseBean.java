package com.jalvabex.work.bean;

/**
 * The server's reply envelope: code, msg and data. Only code "SYS000000" means success.
 * Beans that are a whole reply extend it with their own data type.
 */
public class BaseBean<T> {

    public String code;
    public String msg;
    public T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
