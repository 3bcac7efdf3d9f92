/*
 * Holds an order id and a list of proof URLs.
 */
package com.jalvabex.work.bean;

import java.util.List;

public class SurveyOtherContentBean {
    public List<String> proofUrls;

    public String orderGuid;

}
