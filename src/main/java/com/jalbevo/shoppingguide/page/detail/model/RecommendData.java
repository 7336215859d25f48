/*
 * Holds the recommended goods list. Its nested Goods type, with a title, picture and price, also
 * serves the hot-sale list.
 */
package com.jalbevo.shoppingguide.page.detail.model;

import java.util.List;

/**
 * 推荐商品
 */
public class RecommendData {

    private List<Goods> goodsList;

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    /**
     * 列表中的一个商品（推荐与热销共用）
     */
    public static class Goods {

        private String title;
        private String pic;
        /**
         * Kept as a string and shown as given.
         */
        private String price;

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }
    }
}
