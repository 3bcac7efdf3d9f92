/*
 * Data holder for the grid scene step: identifiers, three single picture references, a list of nb
 * pictures and review remark fields.
 */
package com.jalvabex.work.ui.grid_connection.model;

import java.util.List;

public class GridSceneResponseBean {

    public String guid;
    public String orderGuid;
    public String grGuid;
    public String ghPic;
    public String pyroPic;
    public String emPic;
    public String verifyRemark;
    public String vrcStr;
    public List<String> nbPics;
}
