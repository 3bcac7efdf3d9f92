/*
 * Groups overdue counts for three kinds of orders, each with one order object. The acceptance
 * follow-up order reuses the patrol list shape.
 */
package com.jalvabex.work.ui.operation.bean;

public class HomeOverdueOrderBean {
    /**
     * 工单库逾期数量
     */
    public int workOrderOverdueNum;
    /**
     * 巡检计划逾期数量
     */
    public int patrolOrderOverdueNum;
    /**
     * 验收跟进工单逾期数量
     */
    public int checkOrderOverdueNum;

    public OperationHomeOrderListBean woOverdueResDTO;
    public PatrolListBean poOverdueResDTO;
    /**
     * 验收跟进工单
     */
    public PatrolListBean coListResDTO;

}
