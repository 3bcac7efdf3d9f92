package com.jalvabex.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.util.List;

/**
 * The grounding (接地) section: its pictures as annex rows, sent on submit and returned on load
 * with the review remarks. guid is set only for a rectification.
 */
public class GroundBean {

    private String orderGuid;
    private String buprGuid;
    private List<AnnexBean> annex;
    private String verifyRemark;
    public String vrcStr;
    public String guid;

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setBuprGuid(String buprGuid) {
        this.buprGuid = buprGuid;
    }

    public List<AnnexBean> getAnnex() {
        return annex;
    }

    public void setAnnex(List<AnnexBean> annex) {
        this.annex = annex;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    /**
     * One grounding picture, also kept locally as a draft. type 1 is into-ground, 2 roof, 3
     * resistance.
     */
    @Table("table_ground_annex")
    public static class AnnexBean {

        @PrimaryKey(AssignType.AUTO_INCREMENT)
        public long id;

        // 访问令牌
        @Column("accessToken")
        public String accessToken;

        // 房屋订单标识
        @Column("orderGuid")
        public String orderGuid;

        // 建筑用途标识
        @Column("buprGuid")
        public String buprGuid;

        // 图片
        @Column("pic")
        private String pic;

        // 类型
        @Column("type")
        private int type;

        public AnnexBean() {

        }

        public AnnexBean(String accessToken, String orderGuid, String buprGuid) {
            this.accessToken = accessToken;
            this.orderGuid = orderGuid;
            this.buprGuid = buprGuid;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
