/*
 * Grid content with one video path, a remark, ids and picture paths; the paths are stored
 * relative, as in the sample.
 */
package com.jalvabex.work.bean;

import java.util.List;

public class GridOtherContentBean {

    /**
     * videoPath : video/1137914500628615168/1903397230160760833.mp4
     * guid : 1903397258529083393
     * remark : remark
     * orderGuid : 1137914500628615168
     * pics : ["pics/1903397230160760832/1903397245652176898.png"]
     */

    public String videoPath;
    /**
     * Both guid and orderGuid are Strings, so long numeric ids keep every digit.
     */
    public String guid;
    public String remark;
    public String orderGuid;
    /**
     * Null if the key is absent, empty for an empty array.
     */
    public List<String> pics;
}
