/*
 * Submission shape for one roof face: its sizes and angles, ids and picture paths.
 */
package com.jalvabex.work.bean;

public class HouseTopFaceSubmitBean {

    /**
     * guid : 1775098309722336769
     * slope : 10
     * length : 10
     * pics : ["pics/1773839445660721152/1775097523277008897.png"]
     * orderGuid : 1773839446361169920
     * face : 1
     * faceDegree : 10
     * width : 10
     * shGuid : 1773839445660721152
     */

    public String guid;
    /**
     * slope, length, width and faceDegree are Strings, so numbers must be formatted by the caller;
     * face is the only int.
     */
    public String slope;
    public String length;
    /**
     * pics, westPics and eastPics are plain arrays, so their size is fixed once created.
     */
    public String[] pics;
    public String orderGuid;
    public int face;
    public String faceDegree;
    public String width;
    public String shGuid;
    public String[] westPics;
    public String[] eastPics;
}
