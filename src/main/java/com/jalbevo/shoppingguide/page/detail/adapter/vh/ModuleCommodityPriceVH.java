/*
 * Fills three text rows from PriceData through format strings, then applies per-row visibility
 * from flags set by setPriceStyle. The flags persist on the holder across binds.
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
 * 价格：券后价、原价、销量三行，setPriceStyle 决定每行是否显示（1 显示，0 隐藏）
 */
public class ModuleCommodityPriceVH extends RecyclerView.ViewHolder {

    private TextView tv_price_top;
    private TextView tv_price_middle;
    private TextView tv_price_bottom;
    private Activity activity;
    /**
     * All three rows default to shown when setPriceStyle is never called.
     */
    private int priceTop = 1;
    private int priceMiddle = 1;
    private int priceBottom = 1;

    public ModuleCommodityPriceVH(View itemView, Activity activity, GoodsInfoData goodsInfoData) {
        super(itemView);
        this.activity = activity;
        tv_price_top = itemView.findViewById(R.id.tv_price_top);
        tv_price_middle = itemView.findViewById(R.id.tv_price_middle);
        tv_price_bottom = itemView.findViewById(R.id.tv_price_bottom);
    }

    /**
     * Only stores the flags; they take effect at the next bindData, so call this before binding.
     */
    public void setPriceStyle(int priceTop, int priceMiddle, int priceBottom) {
        this.priceTop = priceTop;
        this.priceMiddle = priceMiddle;
        this.priceBottom = priceBottom;
    }

    public void bindData(PriceData priceData, boolean visible) {
        // Row visibility is applied first; the three texts are filled even when the row is hidden.
        ModuleRows.show(itemView, visible);
        tv_price_top.setText(activity.getString(R.string.detail_price_top, priceData.getActualPrice()));
        tv_price_middle.setText(activity.getString(R.string.detail_price_middle, priceData.getOriginalPrice()));
        tv_price_bottom.setText(activity.getString(R.string.detail_price_bottom, priceData.getMonthSales()));
        // Any value other than 1 hides its line: a style of (1, 0, 2) shows only the actual price.
        tv_price_top.setVisibility(priceTop == 1 ? View.VISIBLE : View.GONE);
        tv_price_middle.setVisibility(priceMiddle == 1 ? View.VISIBLE : View.GONE);
        tv_price_bottom.setVisibility(priceBottom == 1 ? View.VISIBLE : View.GONE);
    }
}
