/*
 * Every module holder calls show before filling its views. Replacing the layout params on each
 * call also resets any height left from an earlier hidden state.
 */
package com.jalbevo.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 模块行的布局：shown 时占满列表宽度、高度随内容（View.inflate(..., null) 得来的 item view 没有布局参数），
 * 隐藏时高度置 0 并 GONE
 */
public class ModuleRows {

    public static void show(View itemView, boolean shown) {
        itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0));
    }
}
