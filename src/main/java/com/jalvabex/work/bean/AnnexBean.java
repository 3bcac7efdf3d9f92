/*
 * Plain getter/setter holder for one attachment row: two picture paths, a house type, a type code
 * and a dcdGuid.
 */
package com.jalvabex.work.bean;

public class AnnexBean {
    private String msPic;
    private int housesType;
    private String sidePic;
    /**
     * dcdGuid is an int here, while BasicInstallBean, ConstructionInfo and WirecableBean hold
     * dcdGuid as a String.
     */
    private int dcdGuid;
    private int type;

    public String getMsPic() {
        return msPic;
    }

    public void setMsPic(String msPic) {
        this.msPic = msPic;
    }

    public int getHousesType() {
        return housesType;
    }

    public void setHousesType(int housesType) {
        this.housesType = housesType;
    }

    public String getSidePic() {
        return sidePic;
    }

    public void setSidePic(String sidePic) {
        this.sidePic = sidePic;
    }

    public int getDcdGuid() {
        return dcdGuid;
    }

    public void setDcdGuid(int dcdGuid) {
        this.dcdGuid = dcdGuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
