/*
 * Login response that extends BaseBean with token, expiry, username and type fields.
 */
package com.jalvabex.work.bean;

public class LoginBean extends BaseBean {
    public int type;
    public String accessToken;
    public String expiresIn;
    public String refreshToken;
    public String username;
}
