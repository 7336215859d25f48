/*
 * Carries one product-detail response: a data object for each detail module, the display style
 * settings, and the ordered list of module rows. It is a read-only holder, since nothing here sets
 * the fields, so values come from whatever fills the bean. The initial values of the style fields
 * stand when nothing overrides them.
 */
package com.jalbevo.shoppingguide.page.detail.bean;

import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.jalbevo.shoppingguide.page.detail.data.GoodsInfoData;
import com.jalbevo.shoppingguide.page.detail.model.HotSaleData;
import com.jalbevo.shoppingguide.page.detail.model.LabData;
import com.jalbevo.shoppingguide.page.detail.model.PicsSource;
import com.jalbevo.shoppingguide.page.detail.model.PriceData;
import com.jalbevo.shoppingguide.page.detail.model.RecommendData;
import com.jalbevo.shoppingguide.page.detail.model.StoreData;
import com.jalbevo.shoppingguide.page.detail.model.TopPicData;
import com.jalbevo.shoppingguide.page.index.home.obj.HomePickData;

import java.util.List;

/**
 * 商品详情接口的返回：各模块的数据、显示样式，以及按顺序排列的模块行
 */
public class GoodsDetailNewBean {

    private GoodsInfoData goodsInfo;
    private TopPicData topPic;
    private LabData lab;
    private PriceData price;
    private StoreData store;
    private RecommendData recommend;
    private PicsSource pics;
    private HotSaleData hotSale;
    private CommentIntroResponse comment;
    private GoodsQuestionResponse question;
    /*样式：优惠券样式，是否显示店铺类型标签，价格三行各自是否显示（1 显示，0 隐藏）*/
    private int couponStyle;
    /**
     * Starts true, so the shop-type tag shows unless the source clears it.
     */
    private boolean titleFlag = true;
    /**
     * One entry per price line, 1 to show and 0 to hide; all three lines start visible.
     */
    private int[] priceStyle = {1, 1, 1};
    /**
     * Module rows in display order, each a HomePickData row whose type and JSON decide how it is
     * drawn.
     */
    private List<HomePickData> modules;

    public GoodsInfoData getGoodsInfo() {
        return goodsInfo;
    }

    public TopPicData getTopPic() {
        return topPic;
    }

    public LabData getLab() {
        return lab;
    }

    public PriceData getPrice() {
        return price;
    }

    public StoreData getStore() {
        return store;
    }

    public RecommendData getRecommend() {
        return recommend;
    }

    public PicsSource getPics() {
        return pics;
    }

    public HotSaleData getHotSale() {
        return hotSale;
    }

    public CommentIntroResponse getComment() {
        return comment;
    }

    public GoodsQuestionResponse getQuestion() {
        return question;
    }

    public int getCouponStyle() {
        return couponStyle;
    }

    public boolean isTitleFlag() {
        return titleFlag;
    }

    public int[] getPriceStyle() {
        return priceStyle;
    }

    public List<HomePickData> getModules() {
        return modules;
    }
}
