/*
 * Response shape for one review section that carries a review string, order and building ids, a
 * remark and two picture-path lists.
 */
package com.jalvabex.work.bean;

import java.util.List;

public class BupColorbondResponseBean {

    /**
     * minPics : []
     * vrcStr : 1|1,1|2,1|3,1|4,1|5
     * buprGuid : 1903392270348730369
     * orderGuid : 1903392270348730368
     * sidePics : []
     * id : 199
     * verifyRemark :
     */

    public String vrcStr;
    /**
     * vrcStr is kept as the raw comma-separated list of pipe-joined pairs from the sample; no
     * parsing happens here.
     */
    public String buprGuid;
    public String orderGuid;
    public String guid;
    public String verifyRemark;
    public List<String> minPics;
    public List<String> sidePics;
}
