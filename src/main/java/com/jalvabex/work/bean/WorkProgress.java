package com.jalvabex.work.bean;

/**
 * Construction progress of one order. Each bupXxx / buInspection is 1 when that part is done;
 * isSunRoom and isColorbond say which optional parts the house has. num and sweptNum count the
 * components to scan and those scanned.
 */
public class WorkProgress {

    public String buprGuid;
    public int bupBasic;
    public int bupSupport;
    public int buInspection;
    public int bupModule;
    public int bupCable;
    public int bupIp;
    public int bupGround;
    public int bupColorbond;
    public int bupWaterproof;
    public int bupOthers;
    public int isSunRoom;
    public int isColorbond;
    public int num;
    public int sweptNum;
}
