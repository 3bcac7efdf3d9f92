/*
 * Data holder for rectify house data: identifiers, review remark fields and a list of picture
 * references.
 */
package com.jalvabex.work.ui.grid_connection.model;

import java.util.List;

public class GridRectifyHouseInfoResponseBean {

    public String guid;
    public String orderGuid;
    public String verifyRemark;
    public String vrcStr;
    public List<String> pics;
}
