/*
 * Wraps a Context so callers write with(context).loadImage(...). Each call builds one Glide
 * request that targets the given view.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * 通过 Glide 把网络图片加载到 SuperDraweeView。
 */
public class DraweeImageLoader {

    private final Context context;

    /**
     * Private, so instances come only from with.
     */
    private DraweeImageLoader(Context context) {
        this.context = context;
    }

    public static DraweeImageLoader with(Context context) {
        return new DraweeImageLoader(context);
    }

    /**
     * @param placeholderResId 加载完成前显示的图片资源，0 为不显示
     */
    public void loadImage(String url, SuperDraweeView view, int placeholderResId) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        // 0 is never a valid resource id, so it serves as the no-placeholder value.
        if (placeholderResId != 0) {
            request = request.placeholder(placeholderResId);
        }
        request.into(view);
    }
}
