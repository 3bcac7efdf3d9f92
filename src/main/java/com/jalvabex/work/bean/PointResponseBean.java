/*
 * Holds a single int point value.
 */
package com.jalvabex.work.bean;

public class PointResponseBean {
    public int point;
}
