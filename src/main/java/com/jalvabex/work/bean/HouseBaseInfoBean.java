/*
 * Reply data for the house's base info: year, picture and review remark come through getters, and
 * the four sides are public ints, each with a text field.
 */
package com.jalvabex.work.bean;

/**
 * The house's base info: year, picture and the four sides (see BaseInfoPositionBean), with the
 * review remarks.
 */
public class HouseBaseInfoBean extends BaseBean<HouseBaseInfoBean.DataBean> {

    public static class DataBean {
        private String housesYear;
        private String housesPic;
        private String verifyRemark;
        public String vrcStr;
        /**
         * Each side's int pairs with the Content string of the same side; an int the reply leaves
         * out reads as 0.
         */
        public int north;
        public int south;
        public int east;
        public int west;
        public String eastContent;
        public String southContent;
        public String northContent;
        public String westContent;

        public String getHousesYear() {
            return housesYear;
        }

        public String getHousesPic() {
            return housesPic;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
