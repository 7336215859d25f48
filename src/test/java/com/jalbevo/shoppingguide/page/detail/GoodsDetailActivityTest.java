/*
 * Robolectric tests of the goods detail page against a local stub API server. Each test opens the
 * page for a goods id, lets the load finish on the main looper, and lays the list out tall enough
 * to bind every row. It then checks rows, clicks, coupon styles or hiding. Network work runs
 * synchronously through a trampoline IO scheduler, and each test tears its page down so leftover
 * image loads cannot spill into the next test. One server, serving data files from a directory, is
 * shared by the whole class.
 */
package com.jalbevo.shoppingguide.page.detail;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.jalbevo.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.jalbevo.shoppingguide.stubserver.ApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    /**
     * Started once for the class on port 18080, so every test reads the same stub data.
     */
    private static ApiServer server;
    private ActivityController<GoodsDetailActivity> controller;
    private GoodsDetailActivity activity;
    private RecyclerView rv;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer(18080, "stubs/server/data");
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // Schedulers.io() work runs on the calling thread, so requests complete during setup and
        // idling rather than on a background pool.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // destroying the page cancels its unfinished Glide loads, which a later test would join
        controller.pause().stop().destroy();
        // Restores the default scheduler handlers so later test classes are unaffected.
        RxJavaPlugins.reset();
    }

    private RecGoodDetailNewAdapter open(String goodsId) {
        // The page reads its goods id from the intent, so the intent is built with newIntent.
        // setup runs create, start, resume and visible in that order.
        controller = Robolectric.buildActivity(GoodsDetailActivity.class,
                GoodsDetailActivity.newIntent(RuntimeEnvironment.getApplication(), goodsId, "test")).setup();
        activity = controller.get();
        // Runs main-thread work posted during startup, such as delivering the loaded data, before
        // the list is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        rv = activity.findViewById(R.id.recycler_goods_detail);
        layoutAll();
        // This is null when the page sets no adapter, as happens for an unknown goods id.
        return (RecGoodDetailNewAdapter) rv.getAdapter();
    }

    // a tall layout pass creates and binds every row at once
    private void layoutAll() {
        // The size is exactly 480 by 20000 px. If the rows ever total more than 20000 px, the rows
        // past that point stay unbound and row() fails for them.
        rv.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(20000, EXACTLY));
        rv.layout(0, 0, 480, 20000);
    }

    private View row(int position) {
        // Works only for rows bound by the last layout pass. For any other position the holder is
        // null.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private int shown(int position, int id) {
        return row(position).findViewById(id).getVisibility();
    }

    @Test
    public void rowsFollowTheServerAndShowTheirData() throws Exception {
        RecGoodDetailNewAdapter adapter = open("1001");
        // These are the view types for goods 1001: fifteen rows, with type 10 appearing twice, at
        // positions 10 and 11.
        int[] types = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 10, 11, 12, 20};
        assertEquals(types.length, adapter.getItemCount());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], adapter.getItemViewType(i));
        }
        // Checks each row's bound content in turn: the top pictures, labels, price lines, title
        // and shop tag, coupon, introduction, comments, store, recommendations, graphic title,
        // hot-sale items and bottom action text.
        assertEquals(3, ((ViewGroup) row(0).findViewById(R.id.ll_top_pics)).getChildCount());
        assertEquals("运费险", ((TextView) ((ViewGroup) row(1).findViewById(R.id.ll_labs)).getChildAt(1)).getText());
        assertEquals("券后 ¥29.90", text(2, R.id.tv_price_top));
        assertEquals("原价 ¥39.90", text(2, R.id.tv_price_middle));
        assertEquals("已售 1523 件", text(2, R.id.tv_price_bottom));
        assertEquals("纯棉短袖T恤", text(3, R.id.tv_title));
        assertEquals("天猫", text(3, R.id.tv_shop_type));
        assertEquals(View.VISIBLE, shown(3, R.id.tv_shop_type));
        assertEquals("10元优惠券", text(4, R.id.tv_coupon_amount));
        assertEquals("有效期至 2030-12-31", text(4, R.id.tv_coupon_end));
        assertEquals("透气纯棉，多色可选", text(5, R.id.tv_introduce));
        assertEquals("评价（86）", text(6, R.id.tv_comments_count));
        assertEquals("小林：面料舒服，尺码正好", text(6, R.id.tv_comments_content));
        assertEquals("优选服饰旗舰店", text(7, R.id.tv_store_name));
        ViewGroup recommend = row(8).findViewById(R.id.ll_recommend);
        assertEquals(2, recommend.getChildCount());
        assertEquals("休闲短裤", ((TextView) recommend.getChildAt(0).findViewById(R.id.tv_goods_title)).getText());
        assertEquals("商品详情（2）", text(9, R.id.tv_graphic_title));
        assertEquals(2, ((ViewGroup) row(13).findViewById(R.id.ll_hot_sale)).getChildCount());
        assertEquals("领券购买 ¥29.90", text(14, R.id.tv_detail_action));
        // the picture rows show the server's images (Glide decodes on its own threads)
        ImageView picture = row(10).findViewById(R.id.img_graphic);
        // Polls for about five seconds at most. Each round lets Glide's completion run on the main
        // looper.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            picture.getViewTreeObserver().dispatchOnPreDraw(); // Glide waits for the laid-out size
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void clicksOpenTheCouponLinkAndCallTheCommentsListener() {
        RecGoodDetailNewAdapter adapter = open("1001");
        // A one-element array lets the lambda count its calls.
        int[] comments = {0};
        adapter.setCommentsListener(() -> comments[0]++);
        row(6).performClick();
        assertEquals(1, comments[0]);
        // The coupon row and the bottom action button each start one activity.
        // getNextStartedActivity returns them in order, and both must be view intents for the same
        // coupon link.
        row(4).performClick();
        row(14).findViewById(R.id.tv_detail_action).performClick();
        for (int i = 0; i < 2; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://example.com/coupon/1001", intent.getDataString());
        }
    }

    @Test
    public void homeModulesStylesAndUnknownRowsOfTheSecondGoods() {
        // Goods 1002 has a different row layout: a home banner module first, then jigsaw modules
        // of styles 2 to 4.
        open("1002");
        assertTrue(rv.findViewHolderForAdapterPosition(0) instanceof HomeModuleBannerFixVH);
        assertTrue(rv.findViewHolderForAdapterPosition(4) instanceof HomeModuleJigsawPuzzleStyle2VH2);
        assertTrue(rv.findViewHolderForAdapterPosition(5) instanceof HomeModuleJigsawPuzzleStyle3VH);
        assertTrue(rv.findViewHolderForAdapterPosition(6) instanceof HomeModuleJigsawPuzzleStyle4VH);
        // titleFlag false hides the shop-type tag; price style 1,0,1 hides the middle line
        assertEquals(View.GONE, shown(1, R.id.tv_shop_type));
        assertEquals("保温杯500ml", text(1, R.id.tv_title));
        assertEquals(View.VISIBLE, shown(2, R.id.tv_price_top));
        assertEquals(View.GONE, shown(2, R.id.tv_price_middle));
        assertEquals(View.VISIBLE, shown(2, R.id.tv_price_bottom));
        // type 18 has no module: the collapsed placeholder
        assertTrue(rv.findViewHolderForAdapterPosition(7) instanceof ModuleEmptyPlaceVH);
        assertEquals(0, row(7).getHeight());
        assertEquals(View.GONE, shown(7, R.id.frame_empty_base));
        // a jigsaw picture leads to the goods it names
        row(5).findViewById(R.id.img1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail intent carries the target goods id under the goodsId extra.
        assertEquals("1001", intent.getStringExtra("goodsId"));
    }

    @Test
    public void couponStyleTwoToFiveHaveTheirOwnLayouts() {
        RecGoodDetailNewAdapter adapter = open("1002");
        // Style 0 is the default, styles 2 to 5 have their own layouts, and 7 is an unknown style.
        int[] styles = {0, 2, 3, 4, 5, 7};
        int[] colors = new int[styles.length];
        for (int i = 0; i < styles.length; i++) {
            adapter.setCouponStyle(styles[i]);
            // View type 4 is the coupon row, as position 4 of goods 1001 shows. A fresh holder is
            // created for each style and its background color is recorded.
            colors[i] = ((ColorDrawable) adapter.onCreateViewHolder(rv, 4).itemView.getBackground()).getColor();
            // Only the first five styles, 0 and 2 to 5, are compared pairwise. The i < 5 bound
            // skips style 7, which is checked separately.
            for (int j = 0; j < i && i < 5; j++) {
                assertNotEquals(colors[j], colors[i]);
            }
        }
        // The unknown style 7 falls back to the color of the default style 0.
        assertEquals(colors[0], colors[5]);
        // the goods' own style 3
        assertEquals(colors[2], ((ColorDrawable) row(3).getBackground()).getColor());
    }

    @Test
    public void setVisibleFalseHidesTheDetailModules() {
        RecGoodDetailNewAdapter adapter = open("1001");
        // Hiding takes effect in the bound rows only after a new layout pass.
        adapter.setVisible(false);
        layoutAll();
        for (int i = 0; i < 15; i++) {
            // Rows 0 to 8, the detail modules, must be gone with zero height, and rows 9 to 14
            // must stay visible with a real height.
            boolean hidden = i <= 8;
            assertEquals(hidden ? View.GONE : View.VISIBLE, row(i).getVisibility());
            // The message includes the row and its height so a failure shows which row broke.
            assertEquals("row " + i + " h=" + row(i).getHeight(), hidden, row(i).getHeight() == 0);
        }
    }

    @Test
    public void unknownGoodsShowsNoRowsAndTellsTheUser() {
        // Goods 9999 is not in the stub data, so no adapter is set and exactly one toast tells the
        // user.
        assertNull(open("9999"));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
