/*
 * Request body holding the businessId and ptcId that select an on-site inspection.
 */
package com.jalvabex.work.ui.operation.bean;

public class OnSiteInspectionRequestBean {
    public String businessId;
    public String ptcId;
}
