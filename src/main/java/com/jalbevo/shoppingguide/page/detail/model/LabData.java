/*
 * Holds the product's label texts as a plain string list.
 */
package com.jalbevo.shoppingguide.page.detail.model;

import java.util.List;

/**
 * 商品标签（包邮、运费险等）
 */
public class LabData {

    private List<String> labels;

    public List<String> getLabels() {
        return labels;
    }
}
