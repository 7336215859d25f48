/*
 * On each bind it shows or hides the row and rebuilds the picture strip: one center-cropped image
 * view per url, filled by Glide.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.detail.model.TopPicData;
import com.jalbevo.shoppingguide.util.screen.DensityUtil;

/**
 * 商品主图：横向一排商品图片；visible 为 false 时隐藏
 */
public class GoodsDetailModule0TopGoodsPic extends RecyclerView.ViewHolder {

    private LinearLayout ll_top_pics;
    private Activity activity;

    public GoodsDetailModule0TopGoodsPic(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        ll_top_pics = itemView.findViewById(R.id.ll_top_pics);
    }

    public void bindData(TopPicData topPicData, boolean visible) {
        ModuleRows.show(itemView, visible);
        // Holders are reused, so old images are removed first; without this, a rebound row would
        // append a second set.
        ll_top_pics.removeAllViews();
        // One size is computed per bind and used for both width and height, so every picture is
        // square.
        int size = DensityUtil.dp2px(200);
        // getPics must not be null; an empty list leaves the strip empty while the row stays as
        // visible says.
        for (String pic : topPicData.getPics()) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ll_top_pics.addView(imageView, new LinearLayout.LayoutParams(size, size));
            Glide.with(activity).load(pic).into(imageView);
        }
    }
}
