/*
 * Shows up to four banner images from a home-pick module in fixed image slots and turns a tap on a
 * slot into an analytics event followed by navigation. Construction inflates the layout, binds
 * root and img1 to img4 through ButterKnife, and keeps the application context and the host
 * Activity. bindData parses the module JSON into an MTopBannerData and returns early when there
 * are no items. Otherwise it loads images into the slots in order and clears any slot left without
 * an item.
 */
package com.jalbevo.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.page.index.home.obj.HomePickData;
import com.jalbevo.shoppingguide.page.index.home.obj.MTopBannerData;
import com.jalbevo.shoppingguide.util.analytics.umeng.event.EventTracker;
import com.jalbevo.shoppingguide.util.analytics.umeng.event.TrackEvent;
import com.jalbevo.shoppingguide.util.jump.route.JumpRouter;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.DraweeImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class JigsawPuzzleStyle4View extends FrameLayout {
    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;
    @Bind(R.id.img4)
    SuperDraweeView img4;

    @Bind(R.id.root)
    LinearLayout root;


    private int position;

    private HomePickData pickData;
    private String moduleTitle;
    private String moduleJson;
    private MTopBannerData banner;


    private Context appContext;
    private Activity activity;


    public JigsawPuzzleStyle4View(@NonNull Context context) {
        this(context, null);
    }


    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, this, true);
        ButterKnife.bind(this);
        appContext = getContext().getApplicationContext();
        // The view must be created with an Activity context, or this cast throws. The Activity is
        // later handed to JumpRouter.jump.
        activity = (Activity) getContext();
    }


    /**
     * A null pickData throws inside the try, so it ends like a parse failure and leaves the slots
     * unchanged.
     */
    public void bindData(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;
        //解析数据并显示
        try {
            this.moduleTitle = this.pickData.getModuleTitle();
            this.moduleJson = this.pickData.getModuleDataJsonStr();
            Type type = new TypeToken<MTopBannerData>() {}.getType();
            // A failure while reading or parsing counts as no banner.
            banner = new Gson().fromJson(moduleJson, type);
        } catch (Exception e) {
            banner = null;
        }

        // Returning here skips the clearing loop below, so slots keep the images and listeners
        // from an earlier bind.
        if (banner == null) {
            return;
        }
        if (banner.getBannerItemList() == null || banner.getBannerItemList().isEmpty()) {
            return;
        }


        // List order fixes the mapping: item 0 goes to img1 and so on, up to item 3 to img4.
        List<SuperDraweeView> superDraweeViews = new ArrayList<>();
        superDraweeViews.add(img1);
        superDraweeViews.add(img2);
        superDraweeViews.add(img3);
        superDraweeViews.add(img4);

        // Items beyond the fourth are ignored. With fewer items, the remaining slots are cleared
        // after the loop.
        for (int i = 0; i < banner.getBannerItemList().size(); i++) {
            if (i < superDraweeViews.size()) {
                MTopBannerData.BannerItem item = banner.getBannerItemList().get(i);
                DraweeImageLoader.with(appContext).loadImage(item.getBannerImgUrl(), superDraweeViews.get(i), 0);
                // Effectively-final copy of the index, so the click lambda can capture it.
                int finalI = i;
                superDraweeViews.get(i).setOnClickListener(v -> {
                    // Each listener captures its own item and index, so every slot reports and
                    // jumps for its own item. A missing jump bean makes the tap do nothing.
                    JumpBean bean = item.getJumpBean();
                    if (bean != null) {
                        int type = bean.getJump_type();

                        //进行友盟统计
                        TrackEvent obj = new TrackEvent();
                        obj.setAction("click");
                        // Names use the 1-based slot number, so a tap on img4 (index 3) is logged
                        // with suffix 4.
                        obj.setName(("首页轮播banner").concat(String.valueOf(finalI + 1)));
                        obj.setPagePath("首页/首页顶部分类1");
                        Properties attributes = new Properties();
                        // Type 1 sends only a gid taken from the jump value. Other types get their
                        // properties from appendJumpProperties.
                        if (type == 1) {//商品，需要加参数gid
                            obj.setType("goods");
                            attributes.put("gid", bean.getJump_value());
                        } else {
                            obj.setType("normal");
                            attributes = EventTracker.appendJumpProperties(attributes, bean);
                        }
                        obj.setProperties(attributes);
                        // The event is sent before the jump, and the same page path and name build
                        // the source page passed to the router.
                        EventTracker.onEvent(appContext, obj.getAction(), obj.getName(), obj.getPagePath(), obj.getType(), obj.getProperties());

                        String sourcePage = EventTracker.buildSourcePage(false, obj.getPagePath(), obj.getName());//点击页面执行跳转操作
                        JumpRouter.jump(activity, bean, sourcePage);

                    }
                });
            }
        }
        // Starts at the item count. With two items, slots 2 and 3 lose their image request and
        // their listener. With four or more items the loop does not run.
        for (int i = banner.getBannerItemList().size(); i < superDraweeViews.size(); i++) {
            Glide.clear(superDraweeViews.get(i));
            superDraweeViews.get(i).setOnClickListener(null);
        }


    }

    @Override
    public void setBackgroundColor(int color) {
        // Paints the inner root layout rather than this frame, which requires root to be bound.
        root.setBackgroundColor(color);
    }
}
