/*
 * Power-station summary that combines device serials, location names, status codes, owner contact
 * details and two nested objects for live readings and survey pictures.
 */
package com.jalvabex.work.bean;

import java.util.List;

public class PowerStationBaseInfoBean {

    public String cjSn;
    /**
     * Null when the response has no live readings.
     */
    public RealResDTOBean realResDTO;
    public String nbSn;
    public String address;
    public String code;
    public String cityName;
    // 电站状态
    public int status;
    /**
     * gridAuditTime and createTime are kept as Strings, with no date parsing here.
     */
    public String gridAuditTime;
    /**
     * deviceType and deviceTypeNb are separate int codes.
     */
    public int deviceType;
    public String districtName;
    public int deviceTypeNb;
    public int connectStatus;
    public String provinceName;
    // 装机容量
    public String installed;
    public String createTime;
    // 电话
    public String householdPhone;
    public SurveyGridPicInfo surveyGridPicInfo;
    public String householdName;



    /**
     * Live readings as doubles: iPv1 to iPv10 and uPv1 to uPv10 per input channel, iAc1 to iAc3
     * and uAc1 to uAc3 per AC phase, plus pac and the eToday, eMonth and eTotal counters. A
     * missing key leaves 0.0, which looks the same as a real zero reading.
     */
    public static class RealResDTOBean {
        public double iPv4;
        public double iPv10;
        public double uPv5;
        public double iAc2;
        public double eTotal;
        public double eToday;
        public double iPv3;
        public double uAc3;
        public double iPv7;
        public double uAc2;
        public double uPv1;
        public double uPv2;
        public double uPv3;
        public double uPv4;
        public double uPv7;
        public double uPv8;
        /**
         * psGuid is a long here, while other ids in these beans are Strings.
         */
        public long psGuid;
        public double uPv10;
        public double iPv8;
        public double iAc3;
        public double uPv9;
        public double pac;
        public double iPv2;
        public double iPv9;
        public double eMonth;
        public double iAc1;
        public double iPv1;
        public double uAc1;
        public double iPv6;
        public double uPv6;
        public double iPv5;
    }

    /**
     * Survey picture paths; componentPhotos is the only list, and the rest are single paths.
     */
    public static class SurveyGridPicInfo {
        public String inverterRecentPic;
        public String designPic;
        public String surveyTopPic;
        public String surveySketch;
        public List<String> componentPhotos;
    }
}
