/*
 * Holds the raw values only. Choosing between img and imgResourceId, and falling back from text to
 * name, is left to whoever reads it.
 */
package com.dtk.lib_base.entity;

/**
 * 个人中心配置的一个入口：网络图片 img 或本地图片资源 imgResourceId，文案 text（为空时用 name）。
 */
public class PersonalTkConfigBean {

    private String img;
    private int imgResourceId;
    private String text;
    private String name;

    public String getImg() {
        return img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }
}
