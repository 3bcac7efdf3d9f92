/*
 * Data holder for an order's grid record: power number, record picture, installed amount as a
 * float, and review remark fields.
 */
package com.jalvabex.work.ui.grid_connection.model;

public class GridRecordResponseBean {

    public String orderGuid;
    public String grGuid;
    public String powerNumber;
    public String recordPic;
    public float recordInstalled;
    public String verifyRemark;
    public String vrcStr;
}
