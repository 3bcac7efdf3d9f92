/*
 * Reply bean for one roof face, read through BaseBean's code, msg and data; DataBean has getters
 * but no setters, so the app reads it and does not build it.
 */
package com.jalvabex.work.ui.order.bean;

import com.jalvabex.work.bean.BaseBean;

import java.util.List;

/**
 * One roof face: orientation, degree, slope, size and its pictures (also east and west side).
 */
public class HouseTopFaceBean extends BaseBean<HouseTopFaceBean.DataBean> {

    public static class DataBean {
        /**
         * face is an int code, and a reply that leaves it out reads as 0.
         */
        private int face;
        private String faceDegree;
        private String slope;
        /**
         * Length and width are kept as the text the reply sent, not parsed into numbers, so a
         * caller must convert them before doing arithmetic.
         */
        private String length;
        private String width;
        private List<String> pic;
        private List<String> eastPic;
        private List<String> westPic;
        public String verifyRemark;
        public String vrcStr;
        public String shGuid;

        public int getFace() {
            return face;
        }

        public String getFaceDegree() {
            return faceDegree;
        }

        public String getSlope() {
            return slope;
        }

        public String getLength() {
            return length;
        }

        public String getWidth() {
            return width;
        }

        public List<String> getPic() {
            return pic;
        }

        public List<String> getEastPic() {
            return eastPic;
        }

        public List<String> getWestPic() {
            return westPic;
        }
    }
}
