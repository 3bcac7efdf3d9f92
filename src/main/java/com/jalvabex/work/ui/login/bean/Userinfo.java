/*
 * Plain user record whose public fields hold identity, ID-card photos and verification flags, read
 * and written directly.
 */
package com.jalvabex.work.ui.login.bean;

/**
 * 用户信息bean
 */
public class Userinfo {

    /**
     * id
     */
    public String id;

    /**
     * 用户名称
     */
    public String name;

    /**
     * 用户手机号
     */
    public String phone;

    /**
     * 身份证号
     */
    public String idCard;
    /**
     * Private, with only a getter here, so no shown code can set it.
     */
    private String code;

    public String getCode() {
        return code;
    }

    /**
     * 身份证正面照片
     */

    public String idCardPositivePic;

    /**
     * 身份证反面照片
     */

    public String idCardReversePic;

    /**
     * 实名认证 1:已认证 0未认证
     */
    public int isVerify;

    /**
     * 人脸识别
     */
    public int faceReco;
}
