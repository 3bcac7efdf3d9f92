/*
 * Response shape for a review section with two int option fields and four picture-path lists.
 */
package com.jalvabex.work.bean;

import java.util.List;

public class BupWaterproofResponseBean {


    /**
     * vrcStr : 1|1,1|2,1|3
     * sunTroughPics : []
     * buprGuid : 1896991252963713027
     * colorInsidePics : []
     * orderGuid : 1902292776260583426
     * colorModulePics : []
     * id : 17
     * verifyRemark :
     * isColorbond : 0
     * sunSewerPics : []
     * isSunRoom : 2
     */

    public String vrcStr;
    public String buprGuid;
    public String orderGuid;
    public String guid;
    public String verifyRemark;
    /**
     * isColorbond and isSunRoom are ints, not booleans; the sample shows 0 and 2, so more than two
     * values occur.
     */
    public int isColorbond;
    public int isSunRoom;
    public List<String> sunTroughPics;
    public List<String> colorInsidePics;
    public List<String> colorModulePics;
    public List<String> sunSewerPics;
}
