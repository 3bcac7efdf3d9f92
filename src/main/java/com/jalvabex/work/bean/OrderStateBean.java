package com.jalvabex.work.bean;

import java.util.List;

/**
 * An order's survey record: its guid, whether the whole-site part is complete, and one row per
 * house (main or secondary) with its own completeness.
 */
public class OrderStateBean extends BaseBean<OrderStateBean.DataBean> {

    public static class DataBean {
        public String srGuid;
        public int isComplete;
        public List<HousesBean> houses;
    }

    public static class HousesBean {
        public String shGuid;
        public int type;
        public int isComplete;
    }
}
