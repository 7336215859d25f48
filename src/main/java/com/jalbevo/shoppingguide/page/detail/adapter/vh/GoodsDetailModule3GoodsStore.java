/*
 * Binds the shop name and loads the shop logo with Glide. Unlike the list modules, it keeps its
 * views and only replaces their content.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.detail.model.StoreData;

/**
 * 店铺：店铺 logo 和名称
 */
public class GoodsDetailModule3GoodsStore extends RecyclerView.ViewHolder {

    private ImageView img_store_logo;
    private TextView tv_store_name;
    private Activity activity;

    /**
     * Views are looked up once here, so bindData only sets values.
     */
    public GoodsDetailModule3GoodsStore(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        img_store_logo = itemView.findViewById(R.id.img_store_logo);
        tv_store_name = itemView.findViewById(R.id.tv_store_name);
    }

    public void bindData(StoreData storeData, boolean visible) {
        ModuleRows.show(itemView, visible);
        tv_store_name.setText(storeData.getShopName());
        // Glide clears any earlier request on the same view, so a reused holder does not later
        // receive the previous shop's logo.
        Glide.with(activity).load(storeData.getShopLogo()).into(img_store_logo);
    }
}
