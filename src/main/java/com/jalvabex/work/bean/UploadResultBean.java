/*
 * Holds an uploaded file's storage key and its full URI.
 */
package com.jalvabex.work.bean;

public class UploadResultBean {
    /**
     * key : pic/1576043119241.png
     * uri : http://203.0.113.10:9000/own/pic/1576043119241.png
     */

    public String key;
    public String uri;
}
