/*
 * Reply bean for the roof board; DataBean keeps the board values beside two pictures, boardPic and
 * boardDistancePic.
 */
package com.jalvabex.work.ui.order.bean;

import com.jalvabex.work.bean.BaseBean;

/**
 * The roof board: type (1 colour steel, 2 concrete), thickness, board spacing and their pictures.
 */
public class HouseTopSlabBean extends BaseBean<HouseTopSlabBean.DataBean> {

    public static class DataBean {
        /**
         * boardType reads as 0, which is neither 1 nor 2, when the reply leaves it out.
         */
        private int boardType;
        /**
         * Thickness and spacing are kept as text, not numbers.
         */
        private String boardThickness;
        private String boardPic;
        private String boardDistance;
        private String boardDistancePic;
        public String verifyRemark;
        public String vrcStr;
        public String shGuid;

        public int getBoardType() {
            return boardType;
        }

        public String getBoardThickness() {
            return boardThickness;
        }

        public String getBoardPic() {
            return boardPic;
        }

        public String getBoardDistance() {
            return boardDistance;
        }

        public String getBoardDistancePic() {
            return boardDistancePic;
        }
    }
}
