package com.jalvabex.work.ui.order.bean;

import com.jalvabex.work.bean.BaseBean;

import java.util.List;

/**
 * One page of messages. status 1 is unread.
 */
public class MessageBean extends BaseBean<MessageBean.DataBeanX> {

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            private String message;
            private String createTime;
            private int status;
            private String statusName;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }
        }
    }
}
