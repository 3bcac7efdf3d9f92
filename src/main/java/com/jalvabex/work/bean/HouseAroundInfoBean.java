package com.jalvabex.work.bean;

import java.util.List;

/**
 * A list of things around or on a house (obstacles, platforms). name is filled in by the screen
 * from the type.
 */
public class HouseAroundInfoBean extends BaseBean<List<HouseAroundInfoBean.DataBean>> {

    public static class DataBean {
        private int type;
        private String guid;
        public String name;

        public int getType() {
            return type;
        }

        public String getGuid() {
            return guid;
        }
    }
}
