/*
 * Robolectric tests for the list footer and placeholder view holders. Each test builds a holder
 * inside a bare activity, drives it with updateStatus or collapse, and checks which panels show,
 * their texts and their sizes. Panel visibilities are compared as comma-joined View constants, so
 * one assertion covers all three panels.
 */
package com.jalbevo.shoppingguide.adapter.holder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app593931.R;
import com.google.gson.Gson;
import com.jalbevo.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.jalbevo.shoppingguide.page.detail.model.PicsSource;
import com.jalbevo.shoppingguide.page.index.home.obj.HomePickData;
import com.jalbevo.shoppingguide.util.screen.DensityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ListHoldersTest {

    /**
     * A fresh, fully started activity for each test instance hosts the holders under test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private FooterViewHolder footer(int status, String data) {
        FooterViewHolder holder = new FooterViewHolder(View.inflate(activity, R.layout.layout_footer_view, null), activity);
        // Making the holder the content view attaches it to a window, so it gets measured and laid
        // out and its heights can be read.
        activity.setContentView(holder.itemView);
        holder.updateStatus(status, data);
        return holder;
    }

    /** Visibilities of the loading, error and end panels. */
    private static String panels(FooterViewHolder holder) {
        // View.VISIBLE, INVISIBLE and GONE are 0, 4 and 8, so END_ONLY reads "8,8,0".
        return holder.linear_foot_view_loading.getVisibility() + "," + holder.linear_foot_view_error.getVisibility()
                + "," + holder.linear_foot_view_end_normal.getVisibility();
    }

    private static final String END_ONLY = View.GONE + "," + View.GONE + "," + View.VISIBLE;

    @Test
    public void allLoadedShowsOnlyTheEndPanel() {
        FooterViewHolder holder = footer(FooterViewHolder.STATUS_ALL_LOADED, null);
        assertEquals(END_ONLY, panels(holder));
        assertEquals("— 已全部加载 —", holder.tv_load_end_normal.getText().toString());
    }

    @Test
    public void hiddenStatusHidesTheLoadingPanel() {
        FooterViewHolder holder = footer(FooterViewHolder.STATUS_HIDDEN, null);
        // The hidden status keeps the loading panel's space (INVISIBLE, 4) rather than removing
        // the panel.
        assertEquals(View.INVISIBLE + "," + View.GONE + "," + View.GONE, panels(holder));
        assertEquals(View.INVISIBLE, holder.tv_load_prompt.getVisibility());
    }

    @Test
    public void netErrorShowsTheWifiOffIcon18dpHighAndRetryTheRefreshOne() throws Exception {
        FooterViewHolder holder = footer(FooterViewHolder.STATUS_NET_ERROR, null);
        assertEquals(View.GONE + "," + View.VISIBLE + "," + View.GONE, panels(holder));
        assertEquals("网络连接好像中断了呢，请重试！", holder.tv_load_error.getText().toString());
        // The error icon loads asynchronously. This polls up to 100 times at 50 ms, about five
        // seconds, and runs posted main-thread work each round.
        for (int i = 0; i < 100 && holder.iv_load_error.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(holder.iv_load_error.getDrawable());
        // The net-error status sizes the icon to 18 dp, compared against the laid-out height
        // through the same rounding that dp2px uses.
        assertEquals(DensityUtil.dp2px(18d), holder.iv_load_error.getHeight());
        holder.updateStatus(FooterViewHolder.STATUS_ERROR_RETRY, null);
        assertEquals("刷新查看更多优惠", holder.tv_load_error.getText().toString());
        // After the switch to retry, the new 13 dp height is only in the layout params, because no
        // layout pass has run since.
        assertEquals(DensityUtil.dp2px(13d), holder.iv_load_error.getLayoutParams().height);
    }

    @Test
    public void noMoreNowShowsTheDataAndAnUnknownCodeChangesNothing() {
        FooterViewHolder holder = footer(FooterViewHolder.STATUS_NO_MORE_NOW, "到底了");
        // An unrecognised code leaves the previous no-more state and its text unchanged.
        holder.updateStatus(13, "x");
        assertEquals(END_ONLY, panels(holder));
        // The data is shown after a line break and a tab.
        assertEquals("\r\n\t到底了", holder.tv_load_end_normal.getText().toString());
    }

    @Test
    public void fixFooterTakesNoHeight() {
        FixFooterViewHolder holder = new FixFooterViewHolder(View.inflate(activity, R.layout.layout_fix_footer_view, null), activity);
        assertEquals(0, holder.itemView.getLayoutParams().height);
    }

    @Test
    public void unknownModuleRowIsTheEmptyPlaceholderAndCollapses() {
        RecGoodDetailNewAdapter adapter = new RecGoodDetailNewAdapter(activity, "1", null, null, null, null, null,
                null, new PicsSource(), null, null, null, null, null);
        // Gson accepts the unquoted key. Module type 17 has no row of its own, so the adapter
        // falls back to the empty placeholder.
        adapter.setItems(Collections.singletonList(new Gson().fromJson("{moduleType:17}", HomePickData.class)));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new RecyclerView(activity), adapter.getItemViewType(0));
        assertTrue(holder instanceof ModuleEmptyPlaceVH);
        ((ModuleEmptyPlaceVH) holder).collapse();
        assertEquals(0, holder.itemView.getLayoutParams().height);
        assertEquals(View.GONE, ((ModuleEmptyPlaceVH) holder).frame_empty_base.getVisibility());
    }
}
