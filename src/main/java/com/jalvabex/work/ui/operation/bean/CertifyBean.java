/*
 * Carries a devops id with four certification picture references: both ID card sides and both
 * certificate sides.
 */
package com.jalvabex.work.ui.operation.bean;

public class CertifyBean {
    public String devopsId;
    public String idCardPositivePic;
    public String idCardReversePic;
    public String certificatePic;
    public String certificateReversePic;
}
