/*
 * Read-only holder with no setters or constructor, so its fields stay 0 or null unless something
 * fills them directly, as a JSON parser does.
 */
package com.dtk.lib_base.entity;

/**
 * 商品评价概要：评价总数和一条精选评价
 */
public class CommentIntroResponse {

    private int total;
    private String nick;
    private String content;

    public int getTotal() {
        return total;
    }

    public String getNick() {
        return nick;
    }

    public String getContent() {
        return content;
    }
}
