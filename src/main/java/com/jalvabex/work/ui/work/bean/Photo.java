package com.jalvabex.work.ui.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * One unpacking (开箱) photo, also kept locally as a draft. type 1 is outside the box, 2 inside.
 */
@Table("table_photo")
public class Photo {

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;

    // 访问令牌
    @Column("accessToken")
    private String accessToken;

    // 房屋订单标识
    @Column("orderGuid")
    private String orderGuid;

    // 图片
    @Column("pic")
    private String pic;

    // 类型
    @Column("type")
    private int type;

    public Photo() {

    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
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
