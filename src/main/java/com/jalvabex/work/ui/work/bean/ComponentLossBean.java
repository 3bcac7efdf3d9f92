/*
 * A serializable record of a lost component and its replacement, each with a number and a picture.
 * records carries further entries of the same shape.
 */
package com.jalvabex.work.ui.work.bean;

import java.io.Serializable;
import java.util.List;

public class ComponentLossBean implements Serializable {

    public String reason; // 丢失原因
    public String reSn; // 置换组件编号
    public String rePic; // 置换组件图片
    public String sn; // 丢失组件编号
    public String pic;// 图片
    public String batchNumber;
    public String createTime;

    public List<ComponentLossBean> records;
}
