package com.jalvabex.work.ui.order.bean;

import java.util.List;

/**
 * Request for a rectification sign-in: one selfie per crew member.
 */
public class SubmitRectifySignBean {
    public String orderGuid;
    public List<SignInfo> userSignPics;

    public static class SignInfo {
        public String guid;
        public String signPic;
    }
}
