/*
 * Holds an empty placeholder row in a RecyclerView. Its frame is bound in the constructor, and
 * collapse later gives the row zero height and hides the frame. This class never sets the params
 * back, so a holder stays collapsed after collapse.
 */
package com.jalbevo.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app593931.R;

/**
 * 空白占位布局
 */
public class ModuleEmptyPlaceVH extends RecyclerView.ViewHolder {

    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;

    private Activity activity;
    private Context context;

    public ModuleEmptyPlaceVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();
    }

    /**
     * 高度置0并隐藏占位布局
     */
    public void collapse() {
        // The new params object replaces the old one, so any margins the row had are reset to zero
        // along with the height.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0);
        itemView.setLayoutParams(params);
        frame_empty_base.setVisibility(View.GONE);
    }
}
