/*
 * Titled picture group shown by SurveyInfoAdapter, built with or without an image list.
 */
package com.jalvabex.work.ui.operation.bean;

import java.util.List;

public class SurveyInfoBean {
    public String title;

    /**
     * This constructor leaves imgList null.
     */
    public SurveyInfoBean(String title) {
        this.title = title;
    }

    public List<String> imgList;

    public SurveyInfoBean(String title, List<String> imgList) {
        this.title = title;
        this.imgList = imgList;
    }
}
