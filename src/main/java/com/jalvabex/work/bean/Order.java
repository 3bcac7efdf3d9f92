/*
 * Plain holder of one order's detail, filled by deserialization, with getters and no setters.
 */
package com.jalvabex.work.bean;

/**
 * One order's detail: the lessee, the address and the order's current point (stage).
 */
public class Order {

    private String orderId;
    private String basicLesseeName;
    private String basicLesseePhone;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    /**
     * point is the order's stage as an int; a missing value reads as 0.
     */
    private int point;

    public String getOrderId() {
        return orderId;
    }

    public String getBasicLesseeName() {
        return basicLesseeName;
    }

    public String getBasicLesseePhone() {
        return basicLesseePhone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public int getPoint() {
        return point;
    }
}
