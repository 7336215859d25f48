/*
 * Holds the product's coupon link as a plain read-only value.
 */
package com.jalbevo.shoppingguide.page.detail.data;

/**
 * 商品的领券链接
 */
public class GoodsInfoData {

    private String couponLink;

    public String getCouponLink() {
        return couponLink;
    }
}
