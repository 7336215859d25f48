/*
 * Serves the banner and jigsaw holders: it fills fixed image slots from a module's banner list and
 * handles a banner tap by sending an analytics event and then navigating by the banner's JumpBean.
 * Binding relies on DetailsStillsAdapter.parseBanners, so a module whose JSON yields no banners
 * leaves the slots untouched.
 */
package com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.DraweeImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.jalbevo.shoppingguide.page.index.home.obj.HomePickData;
import com.jalbevo.shoppingguide.page.index.home.obj.MTopBannerData;
import com.jalbevo.shoppingguide.util.analytics.umeng.event.EventTracker;
import com.jalbevo.shoppingguide.util.analytics.umeng.event.TrackEvent;
import com.jalbevo.shoppingguide.util.jump.route.JumpRouter;

import java.util.List;
import java.util.Properties;

/**
 * 首页 banner / 拼图模块 holder 共用：填充图片位、统计并跳转点击。
 */
final class PickModuleHelper {

    /**
     * Static helpers only; it is never instantiated.
     */
    private PickModuleHelper() {
    }

    /**
     * 前 slots.length 个 banner 各占一个图片位，多出的忽略，不足时其余图片位清空。
     */
    static void bindSlots(Activity activity, HomePickData pickData, SuperDraweeView... slots) {
        List<MTopBannerData.BannerItem> items = DetailsStillsAdapter.parseBanners(pickData);
        // Returning here keeps whatever images and listeners the slots had before.
        if (items == null) {
            return;
        }
        // Example: with 5 banners and 3 slots, slots 0 to 2 are filled; with 2 banners and 4
        // slots, slots 0 and 1 are filled and the next loop clears 2 and 3.
        for (int i = 0; i < items.size() && i < slots.length; i++) {
            MTopBannerData.BannerItem item = items.get(i);
            DraweeImageLoader.with(activity.getApplicationContext()).loadImage(item.getBannerImgUrl(), slots[i], 0);
            // The lambda needs an effectively final copy of the loop index.
            int finalI = i;
            slots[i].setOnClickListener(v -> onBannerClick(activity, item, finalI));
        }
        // Starts at items.size(), so when there are at least as many banners as slots this loop
        // does nothing.
        for (int i = items.size(); i < slots.length; i++) {
            Glide.clear(slots[i]);
            slots[i].setOnClickListener(null);
        }
    }

    /**
     * 友盟统计（事件名从 1 开始："首页轮播banner1"）后按 JumpBean 跳转。
     */
    static void onBannerClick(Activity activity, MTopBannerData.BannerItem item, int position) {
        JumpBean bean = item.getJumpBean();
        // A banner with no jump is neither tracked nor navigated.
        if (bean == null) {
            return;
        }
        TrackEvent obj = new TrackEvent();
        obj.setAction("click");
        obj.setName(("首页轮播banner").concat(String.valueOf(position + 1)));
        obj.setPagePath("首页/首页顶部分类1");
        Properties attributes = new Properties();
        // Goods jumps report only gid; other jumps report jump_type and jump_value through
        // appendJumpProperties.
        if (bean.getJump_type() == 1) {//商品，需要加参数gid
            obj.setType("goods");
            attributes.put("gid", bean.getJump_value());
        } else {
            obj.setType("normal");
            attributes = EventTracker.appendJumpProperties(attributes, bean);
        }
        obj.setProperties(attributes);
        EventTracker.onEvent(activity.getApplicationContext(), obj.getAction(), obj.getName(), obj.getPagePath(), obj.getType(), obj.getProperties());
        // With pathOnly false, the source page is the path plus the name, e.g.
        // 首页/首页顶部分类1/首页轮播banner2 for index 1.
        String sourcePage = EventTracker.buildSourcePage(false, obj.getPagePath(), obj.getName());
        JumpRouter.jump(activity, bean, sourcePage);
    }
}
