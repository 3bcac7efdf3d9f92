/*
 * Carries one agent's identifier and phone number.
 */
package com.jalvabex.work.bean;

public class AgentContactResponse {
    public String aeId;
    public String phone;
}
