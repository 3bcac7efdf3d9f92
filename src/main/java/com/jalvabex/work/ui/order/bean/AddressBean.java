package com.jalvabex.work.ui.order.bean;

import com.jalvabex.work.bean.BaseBean;

import java.util.List;

/**
 * A list of areas (province, city, district, town or village), each with its name and code.
 */
public class AddressBean extends BaseBean<List<AddressBean.DataBean>> {

    public static class DataBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
