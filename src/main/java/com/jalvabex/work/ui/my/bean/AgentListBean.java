package com.jalvabex.work.ui.my.bean;

import com.jalvabex.work.bean.BaseBean;

import java.util.List;

/**
 * The agents a crew member can belong to: company, contact name and phone.
 */
public class AgentListBean extends BaseBean<List<AgentListBean.DataBean>> {

    public static class DataBean {
        private String companyName;
        private String acName;
        private String acPhone;

        public String getCompanyName() {
            return companyName;
        }

        public String getAcName() {
            return acName;
        }

        public String getAcPhone() {
            return acPhone;
        }
    }
}
