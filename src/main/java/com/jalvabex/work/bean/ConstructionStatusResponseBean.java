/*
 * Holds the name of one construction section and its int status.
 */
package com.jalvabex.work.bean;

public class ConstructionStatusResponseBean {

    /**
     * name : 墙面/立面
     * status : 0
     */

    public String name;
    public int status;
}
