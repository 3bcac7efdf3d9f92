/*
 * Flat record of one work order in list screens. TimeOutOrderListAdapter reads its code, region
 * parts, household contact, error state name, dispatch time, requireDay and overdueDay.
 */
package com.jalvabex.work.ui.operation.bean;

public class OperationOrderListBean {
    public String provinceCode;
    public String city;
    public String cityCode;
    public String id;
    public String code;
    public String province;
    public String  villageCode;
    public String address;
    public String householdName;
    public String householdPhone;
    public String  townCode;
    public String  districtCode;
    public String createTime;
    public int  requireDay;
    public String town;
    public int overdueDay;
    public String village;
    /**
     * Here stationErrorState is a String, unlike the int used in OperationHomeOrderListBean.
     */
    public String stationErrorState;
    public String stationErrorStateName;
    public String district;
    public int  closeStatus;
    public String deliveryTime;
    public int  isConvert;
}
