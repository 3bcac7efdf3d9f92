/*
 * Data holder for a grid connection record: its grGuid plus one integer value for each named step
 * and for needOrderAppliances.
 */
package com.jalvabex.work.ui.grid_connection.model;

public class GridResponseBean {

    public String grGuid;
    public int interview;
    public int record;
    public int protocol;
    public int scene;
    public int orderAppliances;
    public int others;
    public int needOrderAppliances;
}
