/*
 * Submission of the two device serial numbers for a business, with type and snComplete flags.
 */
package com.jalvabex.work.ui.operation.bean;

public class SubmitDeviceCodeBean {
    public String businessId;
    public String cjSn;
    public String nbSn;
    public int type;
    public int snComplete;
}
