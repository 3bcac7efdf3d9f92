/*
 * Data holder for a rectify address: identifiers, address part fields, matching display-name
 * fields, a free-text address and review remark fields.
 */
package com.jalvabex.work.ui.grid_connection.model;

public class GridRectifyAddressInfoResponseBean {

    public String guid;
    public String orderGuid;
    public String province;
    public String city;
    public String district;
    public String town;
    public String village;
    public String houseNumber;
    public String address;
    public String cityName;
    public String districtName;
    public String townName;
    public String villageName;
    public String provinceName;
    public String verifyRemark;
    public String vrcStr;
}
