/*
 * Base-installation record that is both stored locally in the basic_install table through LiteOrm
 * and used as a transfer shape. It combines picture paths, roof and house-type codes, review
 * status and nested attachments.
 */
package com.jalvabex.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.util.List;

/**
 * 基础安装-基础图片类
 */
@Table("basic_install")
public class BasicInstallBean {

    /**
     * LiteOrm assigns this on insert; a new object keeps 0 until saved.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private long id;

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

    // 房屋在线id
    public String guid;

    //房屋类型
    @Column("housesType")
    public int housesType;

    // 图片
    public List<String> basicPics;

    /**
     * basicPic, basicPic2 and basicPic3 are three fixed single-path columns that sit beside the
     * basicPics list; nothing here copies between the two forms.
     */
    @Column("basicPic")
    public String basicPic;

    @Column("basicPic2")
    public String basicPic2;

    @Column("basicPic3")
    public String basicPic3;


    // 屋顶功能
    @Column("roof")
    public int roof;

    // 点位图
    public List<String> dotPicList;

    /**
     * dotOnePic and dotTwoPic are single-path columns kept apart from the dotPicList list.
     */
    @Column("dotOnePic")
    public String dotOnePic;

    @Column("dotTwoPic")
    public String dotTwoPic;

    @Column("dcdPic")
    public String dcdPic;

    @Column("dcdGuid")
    public String dcdGuid;

    /**
     * Nests further BasicInstallBean objects, so one record can carry child attachment records of
     * the same shape.
     */
    public List<BasicInstallBean> annex;

    // 带子表的类型
    public String vrcStr;

    // 待审核原因
    public String verifyRemark;

}
