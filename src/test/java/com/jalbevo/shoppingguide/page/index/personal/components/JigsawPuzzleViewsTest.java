/*
 * Tests three jigsaw-style banner module views. Each test builds a module with a chosen number of
 * banner items and binds it. It waits for images from a local stub server, then clicks a slot. It
 * checks both the event name logged under MobclickAgent.TAG and the activity that was started.
 * Even items lead to a goods detail page and odd items to a web link, so the clicks cover both
 * paths.
 */
package com.jalbevo.shoppingguide.page.index.personal.components;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app593931.R;
import com.google.gson.Gson;
import com.jalbevo.shoppingguide.page.detail.GoodsDetailActivity;
import com.jalbevo.shoppingguide.page.index.home.obj.HomePickData;
import com.jalbevo.shoppingguide.stubserver.ApiServer;
import com.umeng.analytics.MobclickAgent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JigsawPuzzleViewsTest {

    private static ApiServer server;
    /**
     * JUnit creates a new instance for each test, so each test gets its own started activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer(18080, "stubs/server/data");
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** n banners; item i jumps to goods "100i" when i is even, else to the link http://127.0.0.1/pi. */
    private static HomePickData module(int n) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // Items after the first get a leading comma. Each item holds the same poster image and
            // a jumpBean whose value is closed by the shared "'}}" suffix.
            items.append(i == 0 ? "" : ",").append("{'bannerImgUrl':'http://127.0.0.1:18080/images/poster1.png','jumpBean':")
                    .append(i % 2 == 0 ? "{'jump_type':1,'jump_value':'100" + i : "{'jump_type':3,'jump_value':'http://127.0.0.1/p" + i).append("'}}");
        }
        return new Gson().fromJson("{moduleDataJsonStr:\"{'bannerItemList':[" + items + "]}\"}", HomePickData.class);
    }

    private static void waitForImage(ImageView view) throws InterruptedException {
        // Up to 100 rounds of 50 ms, each running posted main-thread work so Glide can deliver the
        // image.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }

    private static String lastEventName() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(MobclickAgent.TAG);
        // The event name is the first space-separated word of the newest log line under
        // MobclickAgent's tag.
        return logs.get(logs.size() - 1).msg.split(" ")[0];
    }

    @Test
    public void style2ShowsTheBannersInColumnsAndAClickTracksAndOpensTheGoods() {
        JigsawPuzzleStyle2View view = new JigsawPuzzleStyle2View(activity);
        activity.setContentView(view);
        view.bindData(module(4), 2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = view.findViewById(R.id.recycerview);
        assertEquals(4, grid.getChildCount());
        // Items 0 and 2 share a left edge while items 0 and 1 differ, so the four banners sit in
        // two columns.
        assertEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(2).getLeft());
        assertNotEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(1).getLeft());

        grid.getChildAt(2).performClick();
        // Item 2 is clicked. Event names count from 1, so it logs banner3 and opens goods "1002".
        assertEquals("首页轮播banner3", lastEventName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        Intent expected = GoodsDetailActivity.newIntent(activity, "1002", "首页/首页顶部分类1/首页轮播banner3");
        assertTrue(next.filterEquals(expected));
        // filterEquals ignores extras, so the extras, including the source path that ends with the
        // event name, are compared as strings.
        assertEquals(expected.getExtras().toString(), next.getExtras().toString());
    }

    @Test
    public void style3FillsASlotPerItemAndALinkClickOpensTheLink() throws Exception {
        JigsawPuzzleStyle3View view = new JigsawPuzzleStyle3View(activity);
        activity.setContentView(view);
        view.bindData(module(2), 0);
        waitForImage(view.img1);
        waitForImage(view.img2);
        // Two items fill only the first two slots, and the third slot gets neither an image nor a
        // click listener.
        assertNull(view.img3.getDrawable());
        assertFalse(view.img3.hasOnClickListeners());

        view.img2.performClick();
        assertEquals("首页轮播banner2", lastEventName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Item 1 is odd, so it opens its link through a view intent.
        assertEquals(Uri.parse("http://127.0.0.1/p1"), next.getData());
    }

    @Test
    public void style4FillsFourSlotsOfFiveAndAnEmptyModuleChangesNothing() throws Exception {
        JigsawPuzzleStyle4View view = new JigsawPuzzleStyle4View(activity);
        activity.setContentView(view);
        view.bindData(module(0), 0);
        // An empty module leaves the slots without listeners.
        assertFalse(view.img1.hasOnClickListeners());
        view.bindData(module(5), 0);
        waitForImage(view.img4);
        view.img4.performClick();
        // img4 shows item 3, the fourth banner.
        assertEquals("首页轮播banner4", lastEventName());
    }
}
