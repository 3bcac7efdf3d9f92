/*
 * Holds a single int type.
 */
package com.jalvabex.work.bean;

public class ProtocolBean {

    public int type;
}
