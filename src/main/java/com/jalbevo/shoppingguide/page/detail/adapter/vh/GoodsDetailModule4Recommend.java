/*
 * Binds a goods list into a horizontal container through the static addGoods.
 * GoodsDetailModule6HotSale2 uses the same method, so both sections draw goods the same way.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.detail.model.RecommendData;

import java.util.List;

/**
 * 推荐商品：横向列表
 */
public class GoodsDetailModule4Recommend extends RecyclerView.ViewHolder {

    private LinearLayout ll_recommend;
    private Activity activity;

    public GoodsDetailModule4Recommend(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        ll_recommend = itemView.findViewById(R.id.ll_recommend);
    }

    /**
     * Visibility is set first, and the goods are filled in even when the row is hidden.
     */
    public void bindData(RecommendData recommendData, boolean visible) {
        ModuleRows.show(itemView, visible);
        addGoods(activity, ll_recommend, recommendData.getGoodsList());
    }

    /**
     * 每个商品填入一个商品条目（图片、标题、价格）
     */
    static void addGoods(Activity activity, LinearLayout container, List<RecommendData.Goods> goodsList) {
        // Clearing first makes repeated binds replace the items rather than append to them. An
        // empty list leaves the container empty, and a null list throws.
        container.removeAllViews();
        for (RecommendData.Goods goods : goodsList) {
            // Each goods gets a freshly inflated view with no recycling, so the cost grows with
            // the list's size.
            View item = LayoutInflater.from(activity).inflate(R.layout.layout_goods_detail_goods_item, container, false);
            ((TextView) item.findViewById(R.id.tv_goods_title)).setText(goods.getTitle());
            ((TextView) item.findViewById(R.id.tv_goods_price)).setText(activity.getString(R.string.detail_goods_price, goods.getPrice()));
            Glide.with(activity).load(goods.getPic()).into((ImageView) item.findViewById(R.id.img_goods));
            container.addView(item);
        }
    }
}
