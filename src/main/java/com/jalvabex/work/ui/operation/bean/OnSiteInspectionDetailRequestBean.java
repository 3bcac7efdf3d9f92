/*
 * Request body pairing a business id with the inspection content items being submitted.
 */
package com.jalvabex.work.ui.operation.bean;

import java.util.List;

public class OnSiteInspectionDetailRequestBean {
    public String businessId;
    public List<OnSiteInspectionDetailResponseBean> contentList;
}
