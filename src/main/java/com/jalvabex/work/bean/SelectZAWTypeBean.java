/*
 * Selectable option with a title and a selected flag.
 */
package com.jalvabex.work.bean;

public class SelectZAWTypeBean {

    public boolean isSelect;
    public String title;
}
