/*
 * Generic page wrapper: data holds the page content as type T, with rows and pages as int counts.
 */
package com.jalvabex.work.bean;

public class PagesBean<T> {

    public int rows;
    public T data;
    public int pages;
}
