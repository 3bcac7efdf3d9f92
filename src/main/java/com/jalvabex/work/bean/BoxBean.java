/*
 * Grid-acceptance record stored in the box_bean table through LiteOrm. It carries device serial
 * numbers, string voltage readings, picture paths and review status. It is Serializable, so it can
 * be passed in a Bundle or Intent extra.
 */
package com.jalvabex.work.bean;

import com.jalvabex.work.ui.work.bean.SeriesVoltageModel;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;
import java.util.List;

// 并网验收实体类
@Table("box_bean")
public class BoxBean implements Serializable {

    /**
     * Auto-incremented by LiteOrm on insert; 0 until saved.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;

    public String guid;

    public String nbSn;

    /**
     * Holds SeriesVoltageModel entries, so that type must also be Serializable for this bean to
     * serialize.
     */
    public List<SeriesVoltageModel> serials;

    public List<String> npPics;

    @Column("pdPic")
    public String pdPic;

    // 厂家
    public String manufacturer;


    /**
     * npPic, npPic2 and npPic3 are three fixed columns beside the npPics list; the two forms are
     * filled independently.
     */
    @Column("npPic")
    public String npPic;

    @Column("npPic2")
    public String npPic2;

    @Column("npPic3")
    public String npPic3;

    @Column("nbPic")
    public String nbPic;



    @Column("registPic")
    public String registPic;

    public String cjSn;

    // 云端reason
    public String verifyRemark;

    // 云端状态
    public String vrcStr;




    /**
     * Leaves every field at its default, with null strings and lists and an id of 0.
     */
    public BoxBean(){}

    /**
     * Sets only the three key fields; everything else, including id, stays at its default until
     * filled in or saved.
     */
    public BoxBean(String accessToken,String orderGuid,String buprGuid){
        this.accessToken = accessToken;
        this.orderGuid = orderGuid;
        this.buprGuid = buprGuid;
    }
    // 访问令牌
    @Column("accessToken")
    public String accessToken;
    // 房屋订单标识
    @Column("orderGuid")
    public String orderGuid;
    // 建筑用途标识
    @Column("buprGuid")
    public String buprGuid;
}
