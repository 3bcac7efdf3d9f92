/*
 * Reply bean for one platform or parapet; its DataBean has getters only, and vrcStr is left as a
 * public field.
 */
package com.jalvabex.work.ui.order.bean;

import com.jalvabex.work.bean.BaseBean;

/**
 * One platform or parapet on the roof: direction, distances, size and picture.
 */
public class HouseTopPlatformBean extends BaseBean<HouseTopPlatformBean.DataBean> {

    public static class DataBean {
        /**
         * shGuid ties the platform to its house record.
         */
        private String shGuid;
        /**
         * direction is an int code and reads as 0 when the reply leaves it out.
         */
        private int direction;
        /**
         * The two distances and the size stay as the text the reply sent, so a caller must parse
         * them before comparing them.
         */
        private String distanceOne;
        private String distanceTwo;
        private String length;
        private String width;
        private String pic;
        private String verifyRemark;
        public String vrcStr;

        public String getShGuid() {
            return shGuid;
        }

        public int getDirection() {
            return direction;
        }

        public String getDistanceOne() {
            return distanceOne;
        }

        public String getDistanceTwo() {
            return distanceTwo;
        }

        public String getLength() {
            return length;
        }

        public String getWidth() {
            return width;
        }

        public String getPic() {
            return pic;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
