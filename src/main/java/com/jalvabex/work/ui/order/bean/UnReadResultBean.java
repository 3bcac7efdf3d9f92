package com.jalvabex.work.ui.order.bean;

/**
 * Message counts: all and read. The unread count is their difference.
 */
public class UnReadResultBean {
    public int allMsgNum;
    public int readMsgNum;
}
