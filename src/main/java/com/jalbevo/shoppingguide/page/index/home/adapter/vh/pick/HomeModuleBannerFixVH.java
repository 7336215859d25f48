/*
 * Shows a banner module as a horizontal strip that snaps to one image per page. Each bind parses
 * the module's banners and builds a fresh one-column adapter. Taps go to PickModuleHelper, which
 * sends the analytics event and then navigates.
 */
package com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.jalbevo.shoppingguide.page.index.home.obj.HomePickData;

/**
 * 固定 banner 模块：模块的 banner 图片横向逐页滑动，点击打开该图的跳转。
 */
public class HomeModuleBannerFixVH extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final RecyclerView recyclerView;
    private int displayMode;

    public HomeModuleBannerFixVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        recyclerView = itemView.findViewById(R.id.recycerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper makes a fling stop on a single image, which gives pager-like paging on a
        // plain horizontal list.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        ModuleRows.show(itemView, true);
    }

    /**
     * 显示模式（商品详情页传 -1）
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * @param moduleIndex 模块序号，可为 null
     */
    public void bindData(HomePickData pickData, int position, Integer moduleIndex) {
        // 没有 banner 时保留上次的内容
        if (DetailsStillsAdapter.parseBanners(pickData) == null) {
            return;
        }
        // A new adapter is made on every bind. It loads images with the application context, while
        // clicks use the activity for navigation.
        DetailsStillsAdapter adapter = new DetailsStillsAdapter(activity.getApplicationContext());
        // The banner JSON is parsed a second time here: once for the check above and once to fill
        // the adapter.
        adapter.setData(pickData, 1);
        // The index passed to the helper is the adapter position at tap time, and the tracked name
        // counts from 1, so index 0 becomes banner1.
        adapter.setOnBannerClickListener((item, index) -> PickModuleHelper.onBannerClick(activity, item, index));
        recyclerView.setAdapter(adapter);
    }
}
