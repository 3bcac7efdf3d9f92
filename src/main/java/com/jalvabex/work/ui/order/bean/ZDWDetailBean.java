package com.jalvabex.work.ui.order.bean;

import com.jalvabex.work.bean.BaseBean;

/**
 * One obstacle on the roof (屋顶障碍物): type, direction, facing, size, heights and picture.
 */
public class ZDWDetailBean extends BaseBean<ZDWDetailBean.DataBean> {

    public static class DataBean {
        private String shGuid;
        private int type;
        private int direction;
        private int towards;
        private int isRemove;
        private String roofDo;
        private String roofDt;
        private String length;
        private String width;
        private String height;
        private String roofHeight;
        private String pic;
        private String verifyRemark;
        public String vrcStr;

        public String getShGuid() {
            return shGuid;
        }

        public int getType() {
            return type;
        }

        public int getDirection() {
            return direction;
        }

        public int getTowards() {
            return towards;
        }

        public int getIsRemove() {
            return isRemove;
        }

        public String getRoofDo() {
            return roofDo;
        }

        public String getRoofDt() {
            return roofDt;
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

        public String getRoofHeight() {
            return roofHeight;
        }

        public String getPic() {
            return pic;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
