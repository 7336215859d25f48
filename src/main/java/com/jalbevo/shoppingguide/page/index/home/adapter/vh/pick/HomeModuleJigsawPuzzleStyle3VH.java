/*
 * Shows a banner module in three fixed image slots. Binding goes to PickModuleHelper.bindSlots,
 * which fills the first three banners, ignores any extras and clears slots that have no banner.
 */
package com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jalbevo.shoppingguide.page.index.home.obj.HomePickData;

/**
 * 拼图模块样式3：最多三张 banner 图片（img1-img3），每张打开自己的跳转。
 */
public class HomeModuleJigsawPuzzleStyle3VH extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final SuperDraweeView[] slots;
    private int displayMode;

    public HomeModuleJigsawPuzzleStyle3VH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        // Array order decides which banner goes into which slot and which index is reported on
        // tap.
        slots = new SuperDraweeView[]{itemView.findViewById(R.id.img1), itemView.findViewById(R.id.img2),
                itemView.findViewById(R.id.img3)};
        ModuleRows.show(itemView, true);
    }

    /**
     * 显示模式（商品详情页传 -1）
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void bindData(HomePickData pickData, int position) {
        PickModuleHelper.bindSlots(activity, pickData, slots);
    }
}
