package com.jalvabex.work.ui.login.bean;

/**
 * 找回密码 返回结果
 */
public class FindPwdResultBean {
    /**
     * 过期倒计时
     */
    public String expiresIn;
    /**
     * 凭证刷新
     */
    public String refreshToken;
    /**
     * 凭证
     */
    public String accessToken;
}
