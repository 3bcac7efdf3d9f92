package com.jalvabex.work.bean;

import java.util.List;

/**
 * Other survey or grid content: the hand-held notice photo (knowProfit), pictures, remark and
 * video, with the review remarks.
 */
public class KanceOtherPicInfoBean extends BaseBean<KanceOtherPicInfoBean.DataBean> {

    public static class DataBean {
        public String knowProfit;
        public String verifyRemark;
        public String vrcStr;
        public List<String> pics;
        public String remark;
        public String videoPath;
    }
}
