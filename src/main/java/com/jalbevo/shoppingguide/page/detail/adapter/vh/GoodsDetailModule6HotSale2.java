/*
 * Always-visible list of hot-selling goods. Each bind hands its container and goods to
 * GoodsDetailModule4Recommend.addGoods, which clears and refills it.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.detail.model.HotSaleData;

/**
 * 热销商品列表
 */
public class GoodsDetailModule6HotSale2 extends RecyclerView.ViewHolder {

    private LinearLayout ll_hot_sale;
    private Activity activity;

    public GoodsDetailModule6HotSale2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        // Visibility is fixed here rather than per bind, unlike the holders that take a visible
        // flag.
        ModuleRows.show(itemView, true);
        ll_hot_sale = itemView.findViewById(R.id.ll_hot_sale);
    }

    public void bindData(HotSaleData hotSaleData) {
        GoodsDetailModule4Recommend.addGoods(activity, ll_hot_sale, hotSaleData.getGoodsList());
    }
}
