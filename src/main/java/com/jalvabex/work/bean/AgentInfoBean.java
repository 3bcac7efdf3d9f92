/*
 * Wraps an agent lookup response as code, msg and a nested data object with the agent's details.
 */
package com.jalvabex.work.bean;

public class AgentInfoBean {

    public String code;
    public String msg;
    public DataBean data;

    /**
     * Region fields come in code/name pairs (province, city, district), and acId is the only
     * numeric id.
     */
    public static class DataBean {

        public String id;
        public String name;
        public String phone;
        public String acName;
        public String districtName;
        public String district;
        public String city;
        public String cityName;
        public String province;
        public String provinceName;
        public int acId;
    }
}
