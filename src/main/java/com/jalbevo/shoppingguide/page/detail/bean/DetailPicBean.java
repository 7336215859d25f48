/*
 * Holds the address of one image in the product's picture-text details.
 */
package com.jalbevo.shoppingguide.page.detail.bean;

/**
 * 图文详情中的一张图片
 */
public class DetailPicBean {

    private String img;

    public String getImg() {
        return img;
    }
}
