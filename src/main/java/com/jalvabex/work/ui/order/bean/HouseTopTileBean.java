/*
 * Reply bean for the roof tiles; its DataBean is read through getters, and the remark fields and
 * shGuid are public.
 */
package com.jalvabex.work.ui.order.bean;

import com.jalvabex.work.bean.BaseBean;

/**
 * The roof tiles: tile type, spacing and picture.
 */
public class HouseTopTileBean extends BaseBean<HouseTopTileBean.DataBean> {

    public static class DataBean {
        /**
         * tileType reads as 0 when the reply leaves it out, and tileDistance stays text.
         */
        private int tileType;
        private String tileDistance;
        private String tilePic;
        public String verifyRemark;
        public String vrcStr;
        public String shGuid;

        public int getTileType() {
            return tileType;
        }

        public String getTileDistance() {
            return tileDistance;
        }

        public String getTilePic() {
            return tilePic;
        }
    }
}
