/*
 * Reply data for one main or secondary house. It is filled only by the Gson parser and has no
 * setters, so screens read it through getters and the two public fields.
 */
package com.jalvabex.work.bean;

/**
 * A main or secondary house's base info. direction, structure, girder and roof are 1-based option
 * codes.
 */
public class MainHouseBaseInfoBean extends BaseBean<MainHouseBaseInfoBean.DataBean> {

    public static class DataBean {
        private String shGuid;
        /**
         * distance and height stay as the server's strings, so no number parsing or unit handling
         * happens here.
         */
        private String distance;
        /**
         * direction, structure, girder and roof are 1-based codes, so a 0 is what a field missing
         * from the reply reads as.
         */
        private int direction;
        private int structure;
        private int girder;
        private int roof;
        private int layer;
        private String height;
        private String panoramaPic;
        private String verifyRemark;
        /**
         * This array sits beside the single panoramaPic and is null when the reply omits it.
         */
        public String[] housePanoramaPics;
        public String vrcStr;

        public String getShGuid() {
            return shGuid;
        }

        public String getDistance() {
            return distance;
        }

        public int getDirection() {
            return direction;
        }

        public int getStructure() {
            return structure;
        }

        public int getGirder() {
            return girder;
        }

        public int getRoof() {
            return roof;
        }

        public int getLayer() {
            return layer;
        }

        public String getHeight() {
            return height;
        }

        public String getPanoramaPic() {
            return panoramaPic;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
