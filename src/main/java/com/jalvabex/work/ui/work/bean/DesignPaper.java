package com.jalvabex.work.ui.work.bean;

import com.jalvabex.work.bean.BaseBean;

import java.util.List;

/**
 * The design's bill of materials: one row per device with specification, model, count and unit.
 */
public class DesignPaper extends BaseBean<List<DesignPaper.DataBean>> {

    public static class DataBean {
        public String title;
        private String specification;
        private String model;
        private String num;
        private String unit;

        public String getSpecification() {
            return specification;
        }

        public String getModel() {
            return model;
        }

        public String getNum() {
            return num;
        }

        public String getUnit() {
            return unit;
        }
    }
}
