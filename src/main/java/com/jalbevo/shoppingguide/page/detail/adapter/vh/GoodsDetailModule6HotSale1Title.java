/*
 * Made visible once at creation. bindData does nothing, so binding needs no data and never changes
 * the row.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;

/**
 * 热销榜单标题，文字在布局中
 */
public class GoodsDetailModule6HotSale1Title extends RecyclerView.ViewHolder {

    public GoodsDetailModule6HotSale1Title(View itemView, Activity activity) {
        super(itemView);
        ModuleRows.show(itemView, true);
    }

    public void bindData() {
    }
}
