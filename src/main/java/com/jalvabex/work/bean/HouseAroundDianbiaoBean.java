package com.jalvabex.work.bean;

/**
 * The meter (电表) info: parameter and line options, line length and whether a meter is needed.
 */
public class HouseAroundDianbiaoBean extends BaseBean<HouseAroundDianbiaoBean.DataBean> {

    public static class DataBean {
        private String lineLength;
        private int param;
        private int line;
        private String verifyRemark;
        public int isNeedMeter;
        public String vrcStr;

        public String getLineLength() {
            return lineLength;
        }

        public int getParam() {
            return param;
        }

        public int getLine() {
            return line;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
