package com.jalvabex.work.bean;

/**
 * The three-day reply (三日回复) to rectify: its remark and the review remarks.
 */
public class PowerRetifyBean extends BaseBean<PowerRetifyBean.DataBean> {

    public static class DataBean {
        private String remark;
        private String verifyRemark;
        public String vrcStr;

        public String getRemark() {
            return remark;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
