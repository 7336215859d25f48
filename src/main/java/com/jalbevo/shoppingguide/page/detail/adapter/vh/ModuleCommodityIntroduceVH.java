/*
 * Shows PriceData.getDesc in one text view, with the row hidden or shown by the visible flag.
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
 * 商品描述
 */
public class ModuleCommodityIntroduceVH extends RecyclerView.ViewHolder {

    private TextView tv_introduce;

    public ModuleCommodityIntroduceVH(View itemView, Activity activity, GoodsInfoData goodsInfoData) {
        super(itemView);
        // Looked up once; each bind only replaces the text.
        tv_introduce = itemView.findViewById(R.id.tv_introduce);
    }

    public void bindData(PriceData priceData, boolean visible) {
        ModuleRows.show(itemView, visible);
        // setText with null shows an empty text.
        tv_introduce.setText(priceData.getDesc());
    }
}
