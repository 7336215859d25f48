/*
 * Holds the hot-selling goods list, reusing the Goods item type from RecommendData.
 */
package com.jalbevo.shoppingguide.page.detail.model;

import java.util.List;

/**
 * 热销商品
 */
public class HotSaleData {

    private List<RecommendData.Goods> goodsList;

    public List<RecommendData.Goods> getGoodsList() {
        return goodsList;
    }
}
