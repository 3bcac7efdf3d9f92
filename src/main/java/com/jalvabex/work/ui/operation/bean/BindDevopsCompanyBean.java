/*
 * Plain data holder for one company: id, code, name, and integer admin and verification status
 * flags.
 */
package com.jalvabex.work.ui.operation.bean;

public class BindDevopsCompanyBean {
    public String id;
    public String code;
    public String name;
    public int isAdmin;
    public int verifyStatus;
}
