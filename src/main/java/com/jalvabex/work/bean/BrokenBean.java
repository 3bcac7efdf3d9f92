/*
 * Holds data for a damaged item: an order id, a serial and picture, a second serial and picture
 * pair, and a list of ComponentLossBean entries.
 */
package com.jalvabex.work.bean;

import com.jalvabex.work.ui.work.bean.ComponentLossBean;

import java.util.List;

public class BrokenBean {
    /**
     * Public and also exposed through getOrderGuid/setOrderGuid, so callers can use either route.
     */
    public String orderGuid;
    private String sn;
    private String pic;
    private String reSn;
    private String rePic;
    /**
     * Public with no accessors, unlike the private fields above it; it stays null unless assigned.
     */
    public List<ComponentLossBean> snList;

    /**
     * rePic and reSn pair with pic and sn in the same way; each accessor reads or writes only its
     * own field.
     */
    public String getRePic() {
        return rePic;
    }

    public void setRePic(String rePic) {
        this.rePic = rePic;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getReSn() {
        return reSn;
    }

    public void setReSn(String reSn) {
        this.reSn = reSn;
    }
}
