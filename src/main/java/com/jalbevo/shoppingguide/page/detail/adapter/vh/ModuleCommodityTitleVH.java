/*
 * Shows a product's title row on the detail page, filling the shop type and title from PriceData,
 * and can hide the whole row or just the shop-type tag.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.detail.data.GoodsInfoData;
import com.jalbevo.shoppingguide.page.detail.model.PriceData;

/**
 * 商品标题；titleFlag 为 true 时在标题前显示店铺类型标签
 */
public class ModuleCommodityTitleVH extends RecyclerView.ViewHolder {

    private TextView tv_shop_type;
    private TextView tv_title;

    /**
     * Only looks up the two text views; the activity and goods info arguments are not kept.
     */
    public ModuleCommodityTitleVH(View itemView, Activity activity, GoodsInfoData goodsInfoData) {
        super(itemView);
        tv_shop_type = itemView.findViewById(R.id.tv_shop_type);
        tv_title = itemView.findViewById(R.id.tv_title);
    }

    /**
     * Row visibility goes through ModuleRows.show. The shop-type text is set even when titleFlag
     * hides its view, so turning the flag back on shows the current text.
     */
    public void bindData(PriceData priceData, boolean visible, boolean titleFlag) {
        ModuleRows.show(itemView, visible);
        tv_shop_type.setText(priceData.getShopType());
        tv_shop_type.setVisibility(titleFlag ? View.VISIBLE : View.GONE);
        tv_title.setText(priceData.getTitle());
    }
}
