package com.jalvabex.work.ui.order.bean;

import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ChangeOrderBean;

import java.util.List;

/**
 * The survey rectification (勘察整改) order: its remark, the new survey record guid, the survey
 * type (1 manual) and one row per item to redo, keyed by code.
 */
public class SurveyBuildBean extends BaseBean<SurveyBuildBean.DataBean> {

    public static class DataBean {
        private String remark;
        private String srGuidNew;
        private List<RectifyListBean> rectifyList;
        public int surveyType;

        public String getRemark() {
            return remark;
        }

        public String getSrGuidNew() {
            return srGuidNew;
        }

        public List<RectifyListBean> getRectifyList() {
            return rectifyList;
        }

        /** A row to redo: the same shape as a construction rectification row. */
        public static class RectifyListBean extends ChangeOrderBean.DataBean.RectifyListBean {
        }
    }
}
