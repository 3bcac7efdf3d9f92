/*
 * Reply bean for a house's roof; data holds the roof type, the house type and one DetailBean per
 * roof part.
 */
package com.jalvabex.work.ui.order.bean;

import com.jalvabex.work.bean.BaseBean;

import java.util.List;

/**
 * A house's roof: its roof type and one row per roof part ("face", "slab" or "tile").
 */
public class HouseTopListInfoBean extends BaseBean<HouseTopListInfoBean.DataBean> {

    public static class DataBean {
        private int roof;
        /**
         * detail is null, not an empty list, when the reply leaves it out.
         */
        private List<DetailBean> detail;
        public int houseType;

        public int getRoof() {
            return roof;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean {
            private String guid;
            /**
             * type is text, not an int code, so it must be compared as a string.
             */
            private String type;
            // 1 已填写完善
            private int isComplete;

            public String getGuid() {
                return guid;
            }

            public String getType() {
                return type;
            }

            public int getIsComplete() {
                return isComplete;
            }
        }
    }
}
