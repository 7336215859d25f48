/*
 * Holds the ordered images of the picture-text details section, each wrapped in a DetailPicBean.
 */
package com.jalbevo.shoppingguide.page.detail.model;

import com.jalbevo.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/**
 * 图文详情的图片
 */
public class PicsSource {

    private List<DetailPicBean> detailPics;

    public List<DetailPicBean> getDetailPics() {
        return detailPics;
    }
}
