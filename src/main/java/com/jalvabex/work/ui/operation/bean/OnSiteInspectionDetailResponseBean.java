/*
 * One inspection content item, with its pass state, completion state and pictures.
 */
package com.jalvabex.work.ui.operation.bean;

import java.util.List;

public class OnSiteInspectionDetailResponseBean {
    public String ptcId;
    public String ptcName;
    public int isMust;
    public String contentId;

    public String id;
    public String businessId;
    public String contentName;
    /**
     * isComplete starts at 2 rather than Java's default 0 when it is not otherwise set.
     */
    public int isComplete = 2;
    public int isPass;
    public List<String> picList;
}
