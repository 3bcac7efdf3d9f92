package com.jalvabex.work.bean;

import java.util.List;

/**
 * The packages (套餐) an order can choose from. isSelect is the screen's own tick.
 */
public class TaoCanListBean extends BaseBean<List<TaoCanListBean.DataBean>> {

    public static class DataBean {
        private String id;
        private String name;
        private String price;
        private String remark;
        public boolean isSelect;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }
    }
}
