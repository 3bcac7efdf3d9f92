/*
 * Wraps two shared Gson instances for turning objects into JSON and back, plus a check of server
 * responses. Both instances write dates as "yyyy-MM-dd HH:mm:ss:SSS" and serialize complex map
 * keys; one writes null fields and the other omits them. convert chains the null-omitting writer
 * with the reader, and getResult tests a response bean's code against SUCCESS.
 */
package com.jalvabex.work.utils;

import com.jalvabex.work.bean.BaseBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonUtils {

    private static Gson nullableGson;
    private static Gson filterNullGson;

    private static final String NOSERVICE = "SYS000004";
    private static final String PARAMERROR = "SYS000005";
    private static final String PARSEERROR = "SYS000003";
    private static final String SYSTEMBUSY = "SYS000001";
    private static final String TYPEERROR = "SYS000002";
    public static final String SUCCESS = "SYS000000";

    static {
        nullableGson = new GsonBuilder().enableComplexMapKeySerialization()
                .serializeNulls().setDateFormat("yyyy-MM-dd HH:mm:ss:SSS").create();

        filterNullGson = new GsonBuilder().enableComplexMapKeySerialization()
                .setDateFormat("yyyy-MM-dd HH:mm:ss:SSS").create();
    }

    protected JsonUtils() {
        super();
    }

    public static String toJsonWtihNullField(Object src) {
        return nullableGson.toJson(src);
    }

    public static String toJsonFilterNullField(Object src) {
        return filterNullGson.toJson(src);
    }

    @SuppressWarnings("unchecked")
    public static  <T> T fromJson(String json, Type typeOfT){
        return (T) nullableGson.fromJson(json, typeOfT);
    }

    /**
     * Round-trips src through JSON, so any object whose field names match those of clazz can be
     * turned into a clazz instance. Null fields are dropped before parsing, so they are absent
     * from the parsed input.
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Object src,Class<T> clazz){
        return fromJson(toJsonFilterNullField(src), clazz);
    }


    /**
     * 获取请求接口的执行结果。请求失败时提示系统返回的信息。
     */
    public static <T> boolean getResult(BaseBean<T> baseBean){
        if(SUCCESS.equals(baseBean.getCode())){
            return true;
        }else{
            ToastUtils.showShort(baseBean.getMsg());
            return false;
        }
    }
}
