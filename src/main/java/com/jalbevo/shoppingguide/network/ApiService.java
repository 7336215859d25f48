/*
 * Each method returns an Observable that sends one GET when subscribed. goodsId becomes a query
 * parameter, as in api/goods/detail?goodsId=123, relative to the base URL.
 */
package com.jalbevo.shoppingguide.network;

import com.dtk.lib_base.entity.InvitePosterEntity;
import com.jalbevo.shoppingguide.page.detail.bean.GoodsDetailNewBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The shopping-guide API calls the pages make.
 */
public interface ApiService {

    @GET("api/invite/poster")
    Observable<InvitePosterEntity> getInvitePoster();

    @GET("api/goods/detail")
    Observable<GoodsDetailNewBean> getGoodsDetail(@Query("goodsId") String goodsId);
}
