/*
 * Gives every item the same offsets regardless of position, so the list's outer edges also get
 * half a space.
 */
package com.dtk.lib_view.rv;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距（px）：每项左右各留一半，相邻两项之间即为 space；includeVertical 为 true 时上下同样留出。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeVertical;

    public SpacesItemDecoration(int space, boolean includeVertical) {
        this.space = space;
        this.includeVertical = includeVertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division: a space of 9 gives 4 on each side, so neighbors end up 8 apart, not 9.
        int half = space / 2;
        outRect.set(half, includeVertical ? half : 0, half, includeVertical ? half : 0);
    }
}
