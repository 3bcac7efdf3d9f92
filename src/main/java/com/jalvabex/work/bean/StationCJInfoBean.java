package com.jalvabex.work.bean;

/**
 * 集中器
 */

public class StationCJInfoBean {

    /**
     * warningStatus : 0
     * cjCode : CJ34009184440
     */

    public String warningStatus;
    /**
     * warningStatus is a String even though the sample shows 0.
     */
    public String cjCode;
}
