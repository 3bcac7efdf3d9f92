package com.jalvabex.work.bean;

/**
 * The grid interview (面谈) result: its model type and the two signed-sheet pictures.
 */
public class FaceResultBean extends BaseBean<FaceResultBean.DataBean> {

    public static class DataBean {
        public int modelType;
        // 收益确认单照片
        public String incomeDtPic;
        // 结算确认单照片
        public String settlementDtPic;
        public String vrcStr;
        private String verifyRemark;

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
