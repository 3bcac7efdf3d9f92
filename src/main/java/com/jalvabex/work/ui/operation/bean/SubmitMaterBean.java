/*
 * Submission of a material check for a business: pass result, photos and remark, with type and
 * materialComplete flags.
 */
package com.jalvabex.work.ui.operation.bean;

import java.util.List;

public class SubmitMaterBean {
    public String businessId;
    public int type;
    public int materialComplete;
    public int materialPass;
    public List<String> materialPic;
    public String materialRemark;
}
