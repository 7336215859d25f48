/*
 * Renders a home-pick module as a staggered grid of banner images and turns a tap on a banner into
 * an analytics event followed by navigation. Construction inflates the layout, binds root and the
 * recycler through ButterKnife, and keeps the application context and the host Activity. bindData
 * parses the module's JSON into an MTopBannerData and stops if there are no banner items.
 * Otherwise it installs a new layout manager and DetailsStillsAdapter, whose click callback logs
 * the event and then jumps.
 */
package com.jalbevo.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.jalbevo.shoppingguide.page.index.home.obj.HomePickData;
import com.jalbevo.shoppingguide.page.index.home.obj.MTopBannerData;
import com.jalbevo.shoppingguide.util.analytics.umeng.event.EventTracker;
import com.jalbevo.shoppingguide.util.analytics.umeng.event.TrackEvent;
import com.jalbevo.shoppingguide.util.jump.route.JumpRouter;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Properties;

public class JigsawPuzzleStyle2View extends FrameLayout {

    @Bind(R.id.recycerview)
    RecyclerView recyclerView;

    @Bind(R.id.root)
    LinearLayout root;


    private int position;

    private HomePickData pickData;
    private String moduleTitle;
    private String moduleJson;
    private MTopBannerData banner;

    /**
     * Kept across binds so the spacing decoration is added only once.
     */
    private GridSpacingItemDecoration spacingDecoration;
    private int spanCount;


    private Context appContext;
    private Activity activity;


    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }


    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this, true);
        ButterKnife.bind(this);
        appContext = getContext().getApplicationContext();
        // The view must be created with an Activity context, or this cast throws. The Activity is
        // later passed to JumpRouter.jump.
        activity = (Activity) getContext();
    }


    /**
     * spanCount sets the grid's column count and is also handed to the adapter. A null pickData
     * throws inside the try, so it ends like a parse failure and leaves the view unchanged.
     */
    public void bindData(HomePickData pickData, int spanCount) {
        this.spanCount = spanCount;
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

        // Without a banner or without items, the method returns before touching the recycler, so
        // content from an earlier bind stays on screen.
        if (banner == null) {
            return;
        }
        if (banner.getBannerItemList() == null || banner.getBannerItemList().isEmpty()) {
            return;
        }


        // Every bind that passes the checks creates a new layout manager and adapter, replacing
        // the previous ones.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DetailsStillsAdapter adapter = new DetailsStillsAdapter(appContext);
        recyclerView.setAdapter(adapter);
        // Added only on the first bind that reaches this point, so repeated binds don't stack
        // spacing. It keeps that first bind's span count.
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(spanCount, 0, true);
            recyclerView.addItemDecoration(spacingDecoration);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The adapter gets the whole pickData and the span count, not the banner parsed above.
        adapter.setData(pickData, spanCount);

        adapter.setOnBannerClickListener(new DetailsStillsAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(MTopBannerData.BannerItem bannerItem, int position) {

                JumpBean bean = bannerItem.getJumpBean();
                // An item without a jump bean ignores the tap: no event is sent and no navigation
                // happens.
                if (bean != null) {
                    int type = bean.getJump_type();

                    //进行友盟统计
                    TrackEvent obj = new TrackEvent();
                    obj.setAction("click");
                    // The event name carries the 1-based position, so a tap at position 0 is
                    // logged with suffix 1.
                    obj.setName(("首页轮播banner").concat(String.valueOf(position + 1)));
                    obj.setPagePath("首页/首页顶部分类1");
                    Properties attributes = new Properties();
                    // Jump type 1 is logged as goods, with a single gid property taken from the
                    // jump value. Every other type is logged as normal, with properties filled in
                    // by appendJumpProperties.
                    if (type == 1) {//商品，需要加参数gid
                        obj.setType("goods");
                        attributes.put("gid", bean.getJump_value());
                    } else {
                        obj.setType("normal");
                        attributes = EventTracker.appendJumpProperties(attributes, bean);
                    }
                    obj.setProperties(attributes);
                    // The event is sent before the jump. The source page given to the router is
                    // built from the same page path and name.
                    EventTracker.onEvent(appContext, obj.getAction(), obj.getName(), obj.getPagePath(), obj.getType(), obj.getProperties());

                    String sourcePage = EventTracker.buildSourcePage(false, obj.getPagePath(), obj.getName());//点击页面执行跳转操作
                    JumpRouter.jump(activity, bean, sourcePage);

                }
            }
        });
    }


    @Override
    public void setBackgroundColor(int color) {
        // The colour goes to the inner root layout, not to this FrameLayout itself, so root must
        // already be bound when this is called.
        root.setBackgroundColor(color);
    }
}
