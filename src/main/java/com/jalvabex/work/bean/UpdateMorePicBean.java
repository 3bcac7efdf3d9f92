package com.jalvabex.work.bean;

public class UpdateMorePicBean {

    /**
     * UpdateType : 0 相册里
     * isSuccess : false
     * filepath : /storage/emulated/0/Pictures/1580518940147.jpg
     * fileUrl: 阿里云
     */

    public int UpdateType;
    /**
     * The field name UpdateType starts with a capital letter, and that spelling is the key it maps
     * to. filepath is local; fileUrl is remote.
     */
    public boolean isSuccess;
    public String filepath;

    public String fileUrl;
}
