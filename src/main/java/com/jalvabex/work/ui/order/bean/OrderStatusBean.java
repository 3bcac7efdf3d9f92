package com.jalvabex.work.ui.order.bean;

/**
 * The data of the reply to a survey submit. No member of it is read yet.
 */
public class OrderStatusBean {
}
