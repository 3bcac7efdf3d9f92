package com.jalvabex.work.bean;

public class PowerStationDataInfoBean {

    /**
     * date : 2019-11-27 if i day
     * powerPg : 0
     */

    public String date;
    /**
     * powerPg is a String even though the sample holds 0, so parse it before summing.
     */
    public String powerPg;
}
