package com.jalvabex.work.bean;

/**
 * Where a policy page (user agreement, privacy policy) lives, and its title.
 */
public class GetPolicy extends BaseBean<GetPolicy.DataBean> {

    public static class DataBean {
        private String uri;
        private String description;

        public String getUri() {
            return uri;
        }

        public String getDescription() {
            return description;
        }
    }
}
