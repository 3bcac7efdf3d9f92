package com.jalvabex.work.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The latest app version. Inside data the version number is also called "code", so it is read
 * into codeX.
 */
public class VersionBean extends BaseBean<VersionBean.DataBean> {

    public static class DataBean {
        @SerializedName(value = "code", alternate = {"codeX"})
        private int codeX;
        private String name;
        private String uri;
        private int isForce;
        public String remark;

        public int getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }

        public String getUri() {
            return uri;
        }

        public int getIsForce() {
            return isForce;
        }
    }
}
