/*
 * Reply data for the saved survey drawing: the sketch, overlook picture and remark come through
 * getters, and extra pictures, remarks and the four sides are public fields.
 */
package com.jalvabex.work.bean;

import java.util.List;

/**
 * The survey sketch as saved (see KanceDesignPicBean), with the review remarks.
 */
public class KanceDesignPicInfoBean extends BaseBean<KanceDesignPicInfoBean.DataBean> {

    public static class DataBean {
        //绘制图纸
        private String sketchPic;
        //绘制正俯图
        private String overlookPic;
        //备注
        private String remark;
        /**
         * This stays null, not empty, when the reply has no pics, because Gson leaves absent
         * fields unset.
         */
        public List<String> pics;
        public String verifyRemark;
        public String vrcStr;
        public String demandRemark;
        /**
         * Each side's int pairs with the Content string of the same side, as in HouseBaseInfoBean.
         */
        public int north;
        public int south;
        public int east;
        public int west;
        public String eastContent;
        public String southContent;
        public String northContent;
        public String westContent;

        public String getSketchPic() {
            return sketchPic;
        }

        public String getOverlookPic() {
            return overlookPic;
        }

        public String getRemark() {
            return remark;
        }
    }
}
