/*
 * Construction record stored in the holder_install table through LiteOrm, with key fields, picture
 * paths, roof and house-type codes, review status and nested child records.
 */
package com.jalvabex.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.util.List;

/**
 * The table name differs from the class name, so queries must use holder_install.
 */
@Table("holder_install")
public class ConstructionInfo {

    /**
     * Auto-incremented on insert; stays 0 until saved.
     */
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

    // 类型
    @Column("type")
    public int type;

    // 二维码
    public String qrCode;


    // 房屋在线id
    public String guid;

    // 带子表的类型
    public String vrcStr;

    // 待审核原因
    public String verifyRemark;

    //房屋类型
    @Column("housesType")
    public int housesType;

    // 图片
    public String pic;

    /**
     * msPic and sidePic are separate single-path columns, and pic is a third field without a
     * column name.
     */
    @Column("msPic")
    public String msPic;

    @Column("sidePic")
    public String sidePic;


    // 屋顶功能
    @Column("roof")
    public int roof;
    // 点位图
    public List<ConstructionInfo> annex;

    /**
     * dcdGuid is a String here.
     */
    @Column("dcdGuid")
    public String dcdGuid;


    /**
     * Leaves all fields at their defaults.
     */
    public ConstructionInfo(){

    }

    /**
     * Fills only the three key fields; id and all data fields stay at their defaults.
     */
    public ConstructionInfo(String accessToken,String orderGuid,String buprGuid){
        this.accessToken = accessToken;
        this.orderGuid = orderGuid;
        this.buprGuid = buprGuid;
    }
}
