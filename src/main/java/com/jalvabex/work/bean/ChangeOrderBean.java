package com.jalvabex.work.bean;

import java.util.List;

/**
 * The rectification (整改) order of a construction or a grid connection: its remark, the new
 * guids and one row per item to redo, keyed by code.
 */
public class ChangeOrderBean extends BaseBean<ChangeOrderBean.DataBean> {

    public static class DataBean {
        private String buprGuidNew;
        private String remark;
        private String orderGuid;
        private List<RectifyListBean> rectifyList;
        public String grGuidNew;

        public String getBuprGuidNew() {
            return buprGuidNew;
        }

        public String getRemark() {
            return remark;
        }

        public String getOrderGuid() {
            return orderGuid;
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
