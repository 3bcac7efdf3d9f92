/*
 * Extra patrol order details: entered serial numbers, a meter reading with photos and remark, and
 * a material check result with photos and remark.
 */
package com.jalvabex.work.ui.operation.bean;

import java.util.List;

public class PatrolOrderExpandDetailBean {
    public String cjSn;
    public String nbSn;
    public String meterDegree;
    public List<String> meterPic;
    public String meterRemark;
    public int materialPass;
    public String materialRemark;
    public List<String> materialPic;
    /**
     * 数采sn
     */
    public String psCjSn;
    /**
     * 逆变sn
     */
    public String psNbSn;
}
