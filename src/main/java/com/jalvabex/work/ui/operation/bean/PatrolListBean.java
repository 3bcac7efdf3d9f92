/*
 * Flat record of one patrol order: status, type and phase, push and expiry dates, household
 * contact, region codes with names, and overdue state. HomeOverdueOrderBean also uses this shape
 * for acceptance follow-up orders.
 */
package com.jalvabex.work.ui.operation.bean;

public class PatrolListBean {
    public String id;
    public int status;
    public int installed;
    public int type;
    public String typeName;
    public int phase;
    public String patrolPushDate;
    public String patrolExpireDate;
    public String checkExpireDate;
    public String householdName;
    public String householdPhone;
    public String address;
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String district;
    public String districtName;
    public String villageName;
    public String createDate;
    public int isOverdue;//0 标示未逾期 1 标示逾期
    public int overdueMonth;
    public String townName;
    public String town;
    public String village;
}
