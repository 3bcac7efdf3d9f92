/*
 * Survey design data that joins per-side int values and text, sketch and overlook picture paths, a
 * list of pictures and remarks.
 */
package com.jalvabex.work.bean;

import java.util.List;

public class KanceDesignPicBean {

    /**
     * Same four-sided layout as BaseInfoPositionBean, repeated here as separate fields.
     */
    public int north;
    public int south;
    public int east;
    public int west;
    public String orderGuid;
    public String guid;
    //绘制图纸
    public String sketchPic;
    //绘制正俯图
    public String overlookPic;
    /**
     * knowProfit is a String.
     */
    public String knowProfit;
    public List<String> pics;
    public String demandRemark;
    //备注
    public String remark;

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

    public String westContent;

    public String srGuid;
}
