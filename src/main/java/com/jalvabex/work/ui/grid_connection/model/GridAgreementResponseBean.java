/*
 * Data holder for an order's grid agreement: its identifiers, two single picture references,
 * review remark fields, an integer isEpay value and an ordered list of protocol pictures.
 */
package com.jalvabex.work.ui.grid_connection.model;

import java.util.List;

public class GridAgreementResponseBean {

    public String guid;
    public String orderGuid;
    public String grGuid;
    public String withholdingProtocolPic;
    public String electricitySignPic;
    public String verifyRemark;
    public String vrcStr;
    public List<Protocol> protocols;

    public int isEpay;

    /**
     * One protocol entry, pairing a picture reference with an integer sort value.
     */
    public static class Protocol {

        public String pic;
        public int sort;

    }
}
