/*
 * Fetches one product's detail through ApiClient and passes it to the attached detail view.
 */
package com.jalbevo.shoppingguide.page.detail.presenter;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.jalbevo.shoppingguide.network.ApiClient;
import com.jalbevo.shoppingguide.page.detail.contract.GoodsDetailContract.GoodsDetailContractView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContractView> {

    /**
     * 加载商品详情，结果或错误交给页面；返回的订阅由页面在销毁时释放
     */
    public Disposable loadGoodsDetail(Context context, String goodsId) {
        // The request runs on the io scheduler and results come back on the main thread, so the
        // view is updated on the UI thread.
        return ApiClient.get(context).getGoodsDetail(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailBean -> {
                    // Each callback checks getView, so a result or error that arrives with no view
                    // attached is dropped instead of failing.
                    if (getView() != null) {
                        getView().showGoodsDetail(detailBean);
                    }
                }, e -> {
                    if (getView() != null) {
                        getView().onError(e);
                    }
                });
    }
}
