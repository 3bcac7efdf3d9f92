package com.jalvabex.work.ui.work.bean;

/**
 * One row of a distribution list: device name, model and count.
 */
public class Model {

    private String name;
    private String model;
    private int num;

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public int getNum() {
        return num;
    }
}
