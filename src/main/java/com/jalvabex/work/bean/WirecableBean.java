/*
 * Cable-installation record stored in the cable_install table through LiteOrm, with roof and wall
 * picture paths, key ids, review fields and a list of nested attachment entries. Some fields are
 * public and others private behind accessors, so callers reach them in two ways. The annex list
 * uses the nested AnnexBean type, not the top-level one.
 */
package com.jalvabex.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.util.List;

@Table("cable_install")
public class WirecableBean {

    /**
     * An int key, unlike the long ids in the other stored beans; LiteOrm still fills it on insert.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;
    /**
     * Has no column name, unlike dcdGuid, roofPic and wallPic.
     */
    public String guid;

    @Column("dcdGuid")
    public String dcdGuid;

    @Column("roofPic")
    public String roofPic;

    @Column("wallPic")
    public String wallPic;
    /**
     * orderGuid and buprGuid are private and reached through their getters and setters.
     */
    @Column("orderGuid")
    private String orderGuid;
    @Column("buprGuid")
    private String buprGuid;
    private String verifyRemark;
    /**
     * Resolves to WirecableBean.AnnexBean, so entries carry a String dcdGuid and a single roofPic.
     */
    private List<AnnexBean> annex;
    // 带子表的类型
    public String vrcStr;
    @Column("accessToken")
    public String accessToken;

    /**
     * No key-field constructor exists, so orderGuid and buprGuid must be set through their
     * setters.
     */
    public WirecableBean() {
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getBuprGuid() {
        return buprGuid;
    }

    public void setBuprGuid(String buprGuid) {
        this.buprGuid = buprGuid;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public void setVerifyRemark(String verifyRemark) {
        this.verifyRemark = verifyRemark;
    }

    /**
     * Returns the stored list itself; adding or removing entries through it changes this bean.
     */
    public List<AnnexBean> getAnnex() {
        return annex;
    }

    public void setAnnex(List<AnnexBean> annex) {
        this.annex = annex;
    }

    /**
     * This nested AnnexBean has the same simple name as com.jalvabex.work.bean.AnnexBean but a
     * different shape, with a String dcdGuid and only roofPic. Inside this file the nested class
     * wins, so check imports when sharing instances.
     */
    public static class AnnexBean {
        /**
         * Plain private fields; both are null until set.
         */
        private String roofPic;
        private String dcdGuid;

        public String getRoofPic() {
            return roofPic;
        }

        public void setRoofPic(String roofPic) {
            this.roofPic = roofPic;
        }

        public String getDcdGuid() {
            return dcdGuid;
        }

        public void setDcdGuid(String dcdGuid) {
            this.dcdGuid = dcdGuid;
        }
    }
}
