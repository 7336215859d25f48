/*
 * Fills the review count and one nick-plus-content line from CommentIntroResponse through format
 * strings. Clicks on the whole row go to an optional Callback.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.dtk.lib_base.entity.CommentIntroResponse;

/**
 * 评价概要：评价数和一条精选评价，点击回调
 */
public class GoodsDetailModuleCommonts extends RecyclerView.ViewHolder {

    private TextView tv_comments_count;
    private TextView tv_comments_content;
    private Activity activity;
    private Callback callback;

    public GoodsDetailModuleCommonts(View itemView, Activity activity, String goodsId, String goodsTitle) {
        super(itemView);
        this.activity = activity;
        tv_comments_count = itemView.findViewById(R.id.tv_comments_count);
        tv_comments_content = itemView.findViewById(R.id.tv_comments_content);
        // The listener is set once and reads callback at click time, so setCallback may come
        // before or after binding. With no callback set, clicks do nothing.
        itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void bindData(CommentIntroResponse commentResponse, boolean visible) {
        ModuleRows.show(itemView, visible);
        // detail_comments_count receives the total as an int, so a total of 128 is formatted into
        // that string.
        tv_comments_count.setText(activity.getString(R.string.detail_comments_count, commentResponse.getTotal()));
        // Nick and content fill two placeholders in that order; String.format writes a null value
        // as the text null.
        tv_comments_content.setText(activity.getString(R.string.detail_comment,
                commentResponse.getNick(), commentResponse.getContent()));
    }

    public interface Callback {
        void onClick();
    }
}
