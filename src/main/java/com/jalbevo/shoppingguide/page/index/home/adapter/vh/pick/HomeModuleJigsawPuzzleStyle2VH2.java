/*
 * Shows a banner module as a vertical staggered grid of spanCount columns inside the outer page
 * list. Each bind replaces the layout manager and the adapter, and image taps go to
 * PickModuleHelper.
 */
package com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.jalbevo.shoppingguide.page.index.home.obj.HomePickData;

/**
 * 拼图模块样式2：模块的 banner 图片排成 spanCount 列的宫格。
 */
public class HomeModuleJigsawPuzzleStyle2VH2 extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final RecyclerView recyclerView;
    /**
     * Created on the first bind that has banners and kept afterwards, so it holds that first
     * spanCount; its spacing of 0 adds no gap.
     */
    private GridSpacingItemDecoration spacingDecoration;

    public HomeModuleJigsawPuzzleStyle2VH2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        recyclerView = itemView.findViewById(R.id.recycerview);
        // The grid does not scroll by itself; the outer list handles scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        ModuleRows.show(itemView, true);
    }

    public void bindData(HomePickData pickData, int spanCount) {
        // 没有 banner 时保留上次的宫格
        if (DetailsStillsAdapter.parseBanners(pickData) == null) {
            return;
        }
        // Replaced on every bind, so a changed spanCount takes effect in the layout.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        DetailsStillsAdapter adapter = new DetailsStillsAdapter(activity.getApplicationContext());
        recyclerView.setAdapter(adapter);
        // The decoration is added only once because each added decoration contributes its own
        // offsets, which would stack on rebinds.
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(spanCount, 0, true);
            recyclerView.addItemDecoration(spacingDecoration);
        }
        adapter.setData(pickData, spanCount);
        adapter.setOnBannerClickListener((item, position) -> PickModuleHelper.onBannerClick(activity, item, position));
    }
}
