/*
 * Stores an int per compass direction, each paired with a free-text content string for the same
 * side.
 */
package com.jalvabex.work.bean;

public class BaseInfoPositionBean {
    /**
     * The four ints are read separately from the matching *Content strings; nothing here keeps
     * them in sync.
     */
    public int north;
    public int south;
    public int east;
    public int west;
    //东南西北 内容
    public String westContent;
    /**
     * 东
     */
    public String eastContent;

    /**
     * 南
     */
    public String southContent;

    /**
     * 北
     */
    public String northContent;
}
