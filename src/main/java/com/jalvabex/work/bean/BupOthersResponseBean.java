/*
 * Response shape for a review section with one picture list and the same review fields as the
 * colorbond response.
 */
package com.jalvabex.work.bean;

import java.util.List;

public class BupOthersResponseBean {

    /**
     * vrcStr : 1|1
     * pics : []
     * buprGuid : 1898999137606529026
     * orderGuid : 1920629305849479169
     * id : 37
     * verifyRemark :
     */

    public String vrcStr;
    public String buprGuid;
    public String orderGuid;
    public String guid;
    public String verifyRemark;
    /**
     * Stays null if the response omits the key; an empty JSON array gives an empty list.
     */
    public List<String> pics;
}
