package com.jalvabex.work.ui.login.bean;

/**
 * 找回密码
 */
public class FindPwdBean {

    /**
     * 手机号码
     */
    public String phone;
    /**
     * 验证码
     */
    public String code;
    /**
     * 密码
     */
    public String password;
}
