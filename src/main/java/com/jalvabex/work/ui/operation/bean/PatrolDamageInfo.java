/*
 * One damage report for a business: damage type and its name, count, remark, submit date and
 * pictures.
 */
package com.jalvabex.work.ui.operation.bean;

import java.util.List;

public class PatrolDamageInfo {
    public String businessId;
    public int damageType;
    public String damageTypeName;
    public int num;
    public String remark;
    public String submitDate;
    public List<String> damagePic;
}
