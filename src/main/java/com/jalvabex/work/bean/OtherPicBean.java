/*
 * Picture record stored in table_other_pic through LiteOrm, keyed by token, order and building
 * ids, with one picture path and a type.
 */
package com.jalvabex.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * Has the same field set as RoofTypeBean and WaterproofBean, but each class writes to its own
 * table.
 */
@Table("table_other_pic")
public class OtherPicBean {

    /**
     * Auto-incremented on insert; 0 until saved.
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

    // 图片
    @Column("pic")
    private String pic;

    // 类型
    @Column("type")
    private int type;


    /**
     * Leaves all fields at their defaults.
     */
    public OtherPicBean(){

    }

    /**
     * Sets the three key fields; pic and type stay null and 0 until their setters run.
     */
    public OtherPicBean(String accessToken,String orderGuid,String buprGuid){
        this.accessToken = accessToken;
        this.orderGuid = orderGuid;
        this.buprGuid = buprGuid;
    }


    /**
     * pic and type are private and only reachable through these accessors.
     */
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
