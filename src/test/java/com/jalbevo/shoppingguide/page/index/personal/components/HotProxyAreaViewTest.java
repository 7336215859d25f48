/*
 * Tests the personal page's entry strip against a local stub server. Entries are written as
 * lenient JSON, shown through setNewData, and checked for layout, images, labels, items and
 * clicks. The test then checks that setData with true makes later setNewData calls have no effect,
 * and that setData with false lets them apply again.
 */
package com.jalbevo.shoppingguide.page.index.personal.components;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app593931.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalbevo.shoppingguide.stubserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotProxyAreaViewTest {

    private static List<PersonalTkConfigBean> entries(String json) {
        // RES is replaced by a real drawable resource id so an entry can point at a local image.
        // Gson accepts the single quotes and the bare keys.
        return new Gson().fromJson(json.replace("RES", String.valueOf(R.drawable.icon_load_need_refresh)),
                new TypeToken<List<PersonalTkConfigBean>>() {}.getType());
    }

    private static String label(HotProxyAreaView view, int i) {
        return ((TextView) view.getChildAt(i).findViewById(R.id.tv_label)).getText().toString();
    }

    @Test
    public void showsEntriesInOneRowAndIgnoresNewDataAfterSetDataTrue() throws Exception {
        // The server serves the first entry's image. Stopping it in finally frees port 18080 even
        // when an assertion fails.
        ApiServer server = new ApiServer(18080, "stubs/server/data");
        server.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            HotProxyAreaView view = new HotProxyAreaView(activity);
            activity.setContentView(view);
            int[] clicked = {-1};
            view.setOnItemClickListener((adapter, v, position) -> clicked[0] = position);
            // The first entry has a remote image and a label. The second has a local image, an
            // empty text and a name. The third has a local image and a label.
            List<PersonalTkConfigBean> data = entries("[{img:'http://127.0.0.1:18080/images/poster1.png',text:'邀请',name:'a'},"
                    + "{imgResourceId:RES,text:'',name:'订单'},{imgResourceId:RES,text:'收藏'}]");
            view.setNewData(data);
            shadowOf(Looper.getMainLooper()).idle();
            ImageView urlImage = view.findViewById(R.id.imageView);
            // Waits up to about five seconds for the remote image to arrive.
            for (int i = 0; i < 100 && urlImage.getDrawable() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(urlImage.getDrawable());
            assertEquals(3, view.getChildCount());
            // The first and last child share a top edge, so all three entries sit in one row, and
            // the list never scrolls vertically.
            assertEquals(view.getChildAt(0).getTop(), view.getChildAt(2).getTop());
            assertFalse(view.getLayoutManager().canScrollVertically());
            ImageView localImage = view.getChildAt(1).findViewById(R.id.imageView);
            // A local image is set as the view's background, not as its drawable.
            assertNull(localImage.getDrawable());
            assertNotNull(localImage.getBackground());
            assertEquals("邀请", label(view, 0));
            // An empty text falls back to the entry's name.
            assertEquals("订单", label(view, 1));
            // getItem hands back the same object that was passed in.
            assertSame(data.get(2), view.getItem(2));
            view.getChildAt(1).performClick();
            assertEquals(1, clicked[0]);

            view.setData(entries("[{text:'一'}]"), true);
            view.setNewData(data);
            shadowOf(Looper.getMainLooper()).idle();
            // After setData with true, the later setNewData is ignored and the single entry stays.
            assertEquals(1, view.getChildCount());
            view.setData(entries("[{text:'一'}]"), false);
            view.setNewData(data);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, view.getChildCount());
            view.setNewData(entries("[]"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, view.getChildCount());
        } finally {
            server.stop();
        }
    }
}
