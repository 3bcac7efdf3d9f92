/*
 * Plain data holder for one ordered product line: title, description, image, unit and total
 * prices, quantity and amounts, with a nested list of further items of the same type.
 */
package com.jalvabex.work.ui.grid_connection.model;

import java.util.List;

public class GFPlusOrderInfo {
    public List<GFPlusOrderInfo> appliancesDetails;
    public String itemTitle;
    public String itemDesc;
    public double itemPrice;//产品金额
    public double sumPrice;//产品总金额
    public double price;
    public int num;
    public double salePrice;
    public String mainImgUrl;
    public double amount;
    public double sumAmount;

}
