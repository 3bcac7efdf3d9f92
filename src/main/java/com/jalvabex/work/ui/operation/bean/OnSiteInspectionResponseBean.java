/*
 * Describes one on-site inspection: its start time, station details, fault count, and completion
 * flags for materials, serial numbers and meter. It also holds lists of materials and damage
 * types. The nested classes define the shapes of the station, damage-type and material entries.
 */
package com.jalvabex.work.ui.operation.bean;

import java.util.List;

public class OnSiteInspectionResponseBean {

    /**
     * Station record that keeps each region's code and display name side by side, along with the
     * household contact.
     */
    public static class StationInfoResponseBean{
        public String code;
        public int installed;
        public int year;
        public String gridTime;
        public String province;
        public String provinceName;
        public String city;
        public String cityName;
        public String district;
        public String districtName;
        public String address;
        public String householdName;
        public String householdPhone;

    }

    public static class DamageResponseBean{
        public int type;
        public String typeName;
    }

    /**
     * One material line: category and SKU ids with their names, specification and quantity.
     */
    public static class MaterialResponseBean{
        public String ascId;
        public String ascName;
        public String skuId;
        public String skuName;
        public String specification;
        public int num;
    }

    public String id;
    public String patrolStartTime;
    public StationInfoResponseBean psDetailResDTO;
    public int faultNum;
    public int isComplete;
    public int status;
    public String ptcId;
    public int materialComplete;
    public String ptcName;
    public int snComplete;
    public int meterComplete;
    /**
     * This list reuses the enclosing class itself, so each entry can carry its own nested lists in
     * turn.
     */
    public List<OnSiteInspectionResponseBean> potemplateResDTOList;
    public List<MaterialResponseBean> materialList;
    public List<DamageResponseBean> damageTypeList;
}
