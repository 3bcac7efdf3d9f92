/*
 * Reply data for one obstacle around the house: its codes, size, distance, picture and review
 * remarks, read through getters after parsing.
 */
package com.jalvabex.work.bean;

/**
 * One obstacle (障碍物) around the house: type, direction, size, distance and picture.
 */
public class ZAWDeatilBean extends BaseBean<ZAWDeatilBean.DataBean> {

    public static class DataBean {
        /**
         * type and direction are int codes; either reads as 0 when the reply omits it.
         */
        private int type;
        private int direction;
        /**
         * isRemove is an int flag, not a boolean, as sent by the server.
         */
        private int isRemove;
        /**
         * Distance and the three sizes stay as the server's strings, so no parsing or units apply
         * here.
         */
        private String distance;
        private String length;
        private String width;
        private String height;
        private String pic;
        private String verifyRemark;
        public String vrcStr;

        public int getType() {
            return type;
        }

        public int getDirection() {
            return direction;
        }

        public int getIsRemove() {
            return isRemove;
        }

        public String getDistance() {
            return distance;
        }

        public String getLength() {
            return length;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getPic() {
            return pic;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
