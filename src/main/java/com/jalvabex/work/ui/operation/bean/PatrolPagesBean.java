/*
 * Generic page wrapper: a payload of type T, page and row counts, and overall and overdue totals.
 */
package com.jalvabex.work.ui.operation.bean;

public class PatrolPagesBean<T> {
    public Statis statis;
    /**
     * Statis is an inner, non-static class, so creating one by hand needs an enclosing
     * PatrolPagesBean instance.
     */
    public class Statis{
        public int allNum;
        public int overdueNum;
    }
    public T data;
    public int pages;
    public int rows;
}
