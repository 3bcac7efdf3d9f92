/*
 * Carries an order id and the Photo list for one inspection, behind getters and setters.
 */
package com.jalvabex.work.bean;

import com.jalvabex.work.ui.work.bean.Photo;

import java.util.List;

public class InspectBean {
    /**
     * 巡检实体类
     */

    private String orderGuid;
    /**
     * Null until set; the getter returns this same list object, so changes to it are visible here.
     */
    private List<Photo> buInspectionPics;


    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }




    /**
     * Returns the stored reference directly; no copy is made.
     */
    public List<Photo> getBuInspectionPics() {
        return buInspectionPics;
    }

    public void setBuInspectionPics(List<Photo> buInspectionPics) {
        this.buInspectionPics = buInspectionPics;
    }
}
