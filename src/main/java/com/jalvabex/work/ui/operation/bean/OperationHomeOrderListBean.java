/*
 * Flat record of one work order for home listings. It holds identity, type and phase, household
 * contact, and region codes with their names. It also holds patrol and check dates, the station
 * error state, overdue figures and close status.
 */
package com.jalvabex.work.ui.operation.bean;

public class OperationHomeOrderListBean {
    public String id;
    public String code;
    public int type;
    public String typeName;
    public int phase;
    public int installed;
    public int num;
    public int overdueMonth;
    public String householdName;
    public String householdPhone;
    public String districtCode;
    public String districtName;
    public String townCode;
    public String cityName;
    public String cityCode;
    public String villageName;
    public String provinceName;
    public String town;
    public String district;
    public String townName;
    public String provinceCode;
    public String createDate;
    public String patrolPushDate;
    public String patrolExpireDate;
    public String checkExpireDate;
    public String stationErrorStateName;
    public int stationErrorState;
    public String createTime;
    public String villageCode;
    /**
     * Overdue is held as an int flag, with separate day and month counts beside it.
     */
    public int isOverdue;
    public String village;
    public String address;
    public int isConvert;
    public int closeStatus;
    public String deliveryTime;
    public String city;
    public int requireDay;
    public int status;
    public int overdueDay;
    public String province;
}
