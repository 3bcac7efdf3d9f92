/*
 * Design-drawing response with sketch and design paths, a phone number and a panorama picture
 * list.
 */
package com.jalvabex.work.bean;

import java.util.List;

public class ViewDesignDrawingsResponseBean {


    /**
     * panoramaPic : []
     * sketchPic :
     * designPic :
     */

    public String sketchPic;
    public String designPic;
    public String phone;
    /**
     * Null if the key is absent.
     */
    public List<String> panoramaPic;
}
