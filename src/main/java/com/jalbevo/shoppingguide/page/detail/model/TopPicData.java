/*
 * Holds the product's main image addresses as a plain list.
 */
package com.jalbevo.shoppingguide.page.detail.model;

import java.util.List;

/**
 * 商品主图
 */
public class TopPicData {

    private List<String> pics;

    public List<String> getPics() {
        return pics;
    }
}
