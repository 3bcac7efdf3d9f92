/*
 * Holds an image url for authentication plus the ischeckd flag.
 */
package com.jalvabex.work.ui.login.bean;

/**
 * 图片url鉴权
 */
public class UrlBean {

    /**
     * url
     */
    public String url;
    public boolean ischeckd;


}
