/*
 * Filters for paged patrol searches. Paging starts at page 1 with 10 rows unless changed.
 */
package com.jalvabex.work.ui.operation.bean;

public class PatrolSearchBean {
    public int pageNum = 1;
    public int pageSize = 10;
    public String householdName;//客户姓名
    /**
     * isOverdue and status are Strings, so an unset filter stays null rather than 0.
     */
    public String isOverdue;//是否逾期
    public String city;//市code
    public String district;//区code
    public String province;//省code
    public String status;//工单状态
    public String town;
    public String village;
}
