/*
 * Per-house entry that pairs an identifier with a selection flag and an int completion marker.
 */
package com.jalvabex.work.bean;

public class AddHouseInfoBean {
    public String shGuid;
    public boolean isSelect;
    public int type;
    public int isComplete;//是否信息填写完善
}
