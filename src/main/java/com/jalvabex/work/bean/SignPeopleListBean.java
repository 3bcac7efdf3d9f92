/*
 * Reply data for the sign-in sheet: order, lessee and a list of crew members. Server fields are
 * private and read through getters. isChecked, signPic, guid and implementId in each member are
 * public, so the screen can write its selection and each member's selfie onto the same objects it
 * shows.
 */
package com.jalvabex.work.bean;

import java.util.List;

/**
 * An order's sign-in sheet: the order, the lessee and the crew members who sign. isChecked is the
 * screen's own selection; signPic is the selfie each member signs with.
 */
public class SignPeopleListBean extends BaseBean<SignPeopleListBean.DataBean> {

    public static class DataBean {
        private String orderGuid;
        private double designInstalled;
        private String basicLesseeName;
        private String basicLesseePhone;
        private String address;
        /**
         * This is null when the reply has no members.
         */
        private List<UserInfosBean> userInfos;
        public String verifyRemark;
        public String vrcStr;

        public String getOrderGuid() {
            return orderGuid;
        }

        public double getDesignInstalled() {
            return designInstalled;
        }

        public String getBasicLesseeName() {
            return basicLesseeName;
        }

        public String getBasicLesseePhone() {
            return basicLesseePhone;
        }

        public String getAddress() {
            return address;
        }

        public List<UserInfosBean> getUserInfos() {
            return userInfos;
        }

        public static class UserInfosBean {
            private String name;
            private String phone;
            // 签到状态 1 已签到
            private int status;
            /**
             * isChecked is false after parsing unless the reply sets it, so members start
             * unselected until the screen ticks them.
             */
            public boolean isChecked;
            public String signPic;
            public String guid;
            public String implementId;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * Returns the member's sign-in state, where 1 means signed in.
             */
            public int getStatus() {
                return status;
            }
        }
    }
}
