/*
 * Holds a sign-in type code and a username.
 */
package com.jalvabex.work.bean;

public class SignInTypeBean {
    public int type;
    public String username;
}
