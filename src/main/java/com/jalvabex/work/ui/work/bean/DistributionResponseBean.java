/*
 * Holds box and module counts plus a list of Model entries.
 */
package com.jalvabex.work.ui.work.bean;

import java.util.List;

public class DistributionResponseBean {

    public int boxNum;
    public int moduleNum;
    public List<Model> detail;
}
