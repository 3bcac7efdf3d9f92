/*
 * Describes a row of the ORM table "component_install", with each annotated field mapped to a
 * column of the same name. The three-argument constructor fills the token and the two guid keys.
 * All other fields keep their defaults (0 or null) until they are set.
 */
package com.jalvabex.work.ui.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("component_install")
public class InstallComponentBean {
    /**
     * The ORM assigns the id on insert, so new objects can leave it at 0.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public long id;

    @Column("positionNum")
    public int positionNum;

    @Column("obliqueNum")
    public int obliqueNum;

    @Column("type")
    public int type;

    @Column("pic")
    public String pic;

    @Column("obliquePic")
    public String obliquePic;

    @Column("positionPic")
    public String positionPic;

    @Column("shGuid")
    public String shGuid;

    @Column("accessToken")
    public String accessToken;

    @Column("orderGuid")
    public String orderGuid;

    @Column("buprGuid")
    public String buprGuid;

    /**
     * The ORM needs a no-argument constructor to create objects when reading rows.
     */
    public InstallComponentBean() {
    }

    public InstallComponentBean(String accessToken, String orderGuid, String buprGuid) {
        this.accessToken = accessToken;
        this.orderGuid = orderGuid;
        this.buprGuid = buprGuid;
    }
}
