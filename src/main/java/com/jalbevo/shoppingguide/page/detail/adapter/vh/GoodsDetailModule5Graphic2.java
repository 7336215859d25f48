/*
 * One row per detail picture. The row is made visible once at creation, then each bind loads the
 * picture's url into the same image view with Glide.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.detail.bean.DetailPicBean;

/**
 * 图文详情中的一张图片
 */
public class GoodsDetailModule5Graphic2 extends RecyclerView.ViewHolder {

    private ImageView img_graphic;
    private Activity activity;

    public GoodsDetailModule5Graphic2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        ModuleRows.show(itemView, true);
        img_graphic = itemView.findViewById(R.id.img_graphic);
    }

    public void bindData(DetailPicBean pictureData) {
        // Glide replaces any load still pending on img_graphic, so fast scrolling does not put an
        // old picture into a reused row.
        Glide.with(activity).load(pictureData.getImg()).into(img_graphic);
    }
}
