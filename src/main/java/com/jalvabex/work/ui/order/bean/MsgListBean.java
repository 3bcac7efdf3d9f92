package com.jalvabex.work.ui.order.bean;

/**
 * Request for one page of the message list.
 */
public class MsgListBean {
    public int pageNum;
    public int pageSize;
}
