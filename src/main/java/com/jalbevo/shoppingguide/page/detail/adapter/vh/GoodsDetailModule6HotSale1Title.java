package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 热销榜单标题，文字在布局中
 */
public class GoodsDetailModule6HotSale1Title extends RecyclerView.ViewHolder {

    public GoodsDetailModule6HotSale1Title(View itemView, Activity activity) {
        super(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bindData() {
    }
}
