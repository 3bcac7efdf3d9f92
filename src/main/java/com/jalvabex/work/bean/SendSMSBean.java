/*
 * Serves as both an SMS response (code, msg, data) and a request carrying currentPhone, phone and
 * type.
 */
package com.jalvabex.work.bean;

public class SendSMSBean {


    /**
     * code : 0
     * msg : success
     * data : success
     */

    public String code;
    public String msg;
    public String data;

    /**
     * Request-side fields; on a parsed response they stay null or 0.
     */
    public String currentPhone;
    public String phone;
    public int type;
}
