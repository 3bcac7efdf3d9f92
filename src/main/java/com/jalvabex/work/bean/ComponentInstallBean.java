package com.jalvabex.work.bean;

import com.jalvabex.work.ui.work.bean.InstallComponentBean;

import java.util.List;

/**
 * Component installation: its pictures, sent on submit and returned on load with the scan counts
 * and review remarks. guid is set only for a rectification.
 */
public class ComponentInstallBean {

    private String orderGuid;
    private String buprGuid;
    public List<InstallComponentBean> pics;
    public String guid;
    public String vrcStr;
    private String verifyRemark;
    private int num;
    private int sweptNum;

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setBuprGuid(String buprGuid) {
        this.buprGuid = buprGuid;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public int getNum() {
        return num;
    }

    public int getSweptNum() {
        return sweptNum;
    }
}
