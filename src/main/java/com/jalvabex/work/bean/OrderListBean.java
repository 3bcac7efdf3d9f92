/*
 * One page of orders, reached through two data levels: getData() gives DataBeanX, whose getData()
 * gives the rows. Each row holds the list's display fields and the orderGuid that identifies the
 * order.
 */
package com.jalvabex.work.bean;

import java.util.List;

/**
 * One page of orders. designInstalled is in watts.
 */
public class OrderListBean extends BaseBean<OrderListBean.DataBeanX> {

    public static class DataBeanX {
        /**
         * This is null, not an empty list, when the reply has no rows, so a page can read as null.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String stationName;
            /**
             * The value is in watts as a double, so 5400.0 is 5.4 kW once divided by 1000.
             */
            private double designInstalled;
            private String statusContent;
            private String orderGuid;
            private String agentName;
            private String agentPhone;
            private String implementName;
            private String implementPhone;
            private String address;
            /**
             * buildTime stays as the server's string and is not parsed into a date here.
             */
            private String buildTime;
            // 签收状态
            public int qsStatus;
            // 签到状态
            public int signStatus;

            public String getStationName() {
                return stationName;
            }

            public double getDesignInstalled() {
                return designInstalled;
            }

            public String getStatusContent() {
                return statusContent;
            }

            public String getOrderGuid() {
                return orderGuid;
            }

            public String getAgentName() {
                return agentName;
            }

            public String getAgentPhone() {
                return agentPhone;
            }

            public String getImplementName() {
                return implementName;
            }

            public String getImplementPhone() {
                return implementPhone;
            }

            public String getAddress() {
                return address;
            }

            public String getBuildTime() {
                return buildTime;
            }
        }
    }
}
