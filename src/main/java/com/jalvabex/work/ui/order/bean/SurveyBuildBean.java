package com.jalvabex.work.ui.order.bean;

import com.jalvabex.work.bean.BaseBean;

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

        public static class RectifyListBean {
            private String desc;
            private String guid;
            private String code;

            public String getDesc() {
                return desc;
            }

            public String getGuid() {
                return guid;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
