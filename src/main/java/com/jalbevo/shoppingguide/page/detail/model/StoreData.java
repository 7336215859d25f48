/*
 * Holds the shop's name and logo address for the store section of the details.
 */
package com.jalbevo.shoppingguide.page.detail.model;

/**
 * 店铺信息
 */
public class StoreData {

    private String shopName;
    private String shopLogo;

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }
}
