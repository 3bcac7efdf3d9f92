/*
 * Holds two int counts, sweptNum and num, as in the sample.
 */
package com.jalvabex.work.bean;

public class ScanNumBean {
    /**
     * sweptNum : 3
     * num : 1
     */

    public int sweptNum;
    public int num;
}
