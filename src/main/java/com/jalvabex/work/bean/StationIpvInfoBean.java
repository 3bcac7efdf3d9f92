/*
 * Pairs one current reading with one voltage reading as doubles.
 */
package com.jalvabex.work.bean;

/**
 * 逆变器
 */

public class StationIpvInfoBean {
    /**
     * ipv : 0.0
     * upv : 11
     */

    public double ipv;
    public double upv;

    /**
     * The only constructor, so every instance must be given both values.
     */
    public StationIpvInfoBean(double ipv, double upv) {
        this.ipv = ipv;
        this.upv = upv;
    }
}
