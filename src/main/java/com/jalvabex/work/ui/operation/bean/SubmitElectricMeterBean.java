/*
 * Submission of a meter reading for a business: the degree, photos and remark, plus type and
 * meterComplete flags.
 */
package com.jalvabex.work.ui.operation.bean;

import java.util.List;

public class SubmitElectricMeterBean {
    public String businessId;
    public int type;
    public int meterComplete;
    public String meterDegree;
    public List<String> meterPic;
    public String meterRemark;
}
