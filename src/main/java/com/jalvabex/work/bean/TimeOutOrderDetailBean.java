/*
 * Overdue-order detail with approval and handling fields, times kept as Strings, a picture list
 * and nested fault information.
 */
package com.jalvabex.work.bean;

import java.util.List;

public class TimeOutOrderDetailBean {

    /**
     * code : 6
     * picList : []
     * approvalStatus : 0
     * requireDay : 0
     * handleDays : 0
     * handleTime :
     * remarks :
     * handleRemarks :
     * overdueDay : 0
     * affectAmount :
     * deliveryTime : 2020-01-07 00:00:00
     * faultInfo : {"wcAftersaleId":null,"stationErrorState":1,"faultSolution":"","faultDesc":"","faultCode":null,"warningTime":"","pslId":7674,"approvalRemarks":"","stationErrorStateName":"正常","wcAftersaleName":"","faultType":"传感器故障","handleRemarks":"","annexList":[]}
     * id : 0
     * psGuid : 1878092787212206082
     * status : 0
     */

    public String code;
    public int approvalStatus;
    public int requireDay;
    /**
     * handleDays and overdueDay are Strings while requireDay is an int, so the day counts arrive
     * in mixed types.
     */
    public String handleDays;
    public String handleTime;
    public String remarks;
    public String handleRemarks;
    public String overdueDay;
    public String affectAmount;
    public String deliveryTime;
    /**
     * Null if the response has no faultInfo object.
     */
    public FaultInfoBean faultInfo;
    public int id;
    public String psGuid;
    public int status;
    public List<String> picList;


    /**
     * Nested fault data, including a state code with its display name, descriptive text and an
     * attachment list.
     */
    public static class FaultInfoBean {
        /**
         * wcAftersaleId and faultCode are typed as Object because the sample shows them as null,
         * so their runtime type depends on the JSON that arrives.
         */
        public Object wcAftersaleId;
        public int stationErrorState;
        public String faultSolution;
        public String faultDesc;
        public Object faultCode;
        public String warningTime;
        public int pslId;
        public String approvalRemarks;
        public String stationErrorStateName;
        public String wcAftersaleName;
        public String faultType;
        public String handleRemarks;
        public List<String> annexList;
    }
}
