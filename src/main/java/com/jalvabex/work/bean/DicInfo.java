/*
 * Dictionary response that maps display names to int values in a data list.
 */
package com.jalvabex.work.bean;

import java.util.List;

public class DicInfo {

    /**
     * code : 0
     * data : [{"name":"全自动跟踪","value":5},{"name":"单轴跟踪","value":4},{"name":"双轴跟踪","value":3}]
     */

    public String code;
    public List<DataBean> data;

    /**
     * One dictionary entry; value is the code to send, name is the text to show.
     */
    public static class DataBean {
        /**
         * name : 全自动跟踪
         * value : 5
         */

        public String name;
        public int value;
    }
}
