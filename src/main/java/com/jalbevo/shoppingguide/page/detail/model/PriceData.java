/*
 * Holds the product's basic display data: title, shop type, description, prices, monthly sales and
 * coupon details.
 */
package com.jalbevo.shoppingguide.page.detail.model;

/**
 * 商品基础信息：价格、标题、描述和优惠券
 */
public class PriceData {

    private String title;
    private String shopType;
    private String desc;
    /**
     * Prices and the coupon amount are kept as strings and shown as given, with no arithmetic;
     * actualPrice fills the buy button label.
     */
    private String actualPrice;
    private String originalPrice;
    /**
     * The only numeric field, so it defaults to 0 when nothing sets it.
     */
    private int monthSales;
    private String couponAmount;
    private String couponEndTime;

    public String getTitle() {
        return title;
    }

    public String getShopType() {
        return shopType;
    }

    public String getDesc() {
        return desc;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getMonthSales() {
        return monthSales;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }
}
