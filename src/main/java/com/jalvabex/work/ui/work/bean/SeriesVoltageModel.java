/*
 * A serializable voltage reading with its number and picture. status starts at 2 unless it is set.
 */
package com.jalvabex.work.ui.work.bean;

import java.io.Serializable;

public class SeriesVoltageModel implements Serializable {

    public String guid;
    public String num;
    public String voltage;
    public String pic;
    public int status = 2;

    public int pos;
}
