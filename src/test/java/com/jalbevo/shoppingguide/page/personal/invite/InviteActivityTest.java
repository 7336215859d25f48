/*
 * Robolectric tests of the invite page against a local stub API server. The page loads an invite
 * code, a poster list and a download address. It shows the selected poster with a QR code of that
 * address and offers copy and share actions. The tests cover loading, error and retry, copying,
 * the storage permission path, saving the card as a JPEG, and the share dialog for a logged-in
 * user. The QR image is checked by decoding it back to text, and each image is traced through the
 * model of its view's Glide request.
 */
package com.jalbevo.shoppingguide.page.personal.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app593931.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalbevo.shoppingguide.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    /**
     * Poster URLs on the stub server, where %d is the poster's 1-based number.
     */
    private static final String POSTER = "http://127.0.0.1:18080/images/poster%d.png";
    private static final String DOWNLOAD = "http://127.0.0.1:18080/download?inviteCode=A8K2QX";

    /**
     * A folder that is removed after each test and is used to serve custom stub data.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ApiServer server;
    private InviteActivity activity;

    @Before
    public void setUp() throws Exception {
        // IO-scheduled requests run on the calling thread, so they finish within open() and
        // idle().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        serve("stubs/server/data");
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
    }

    private void serve(String dataDir) throws Exception {
        // A running server is stopped first so that the new one can bind port 18080.
        if (server != null) {
            server.stop();
        }
        server = new ApiServer(18080, dataDir);
        server.start();
    }

    private void open() {
        activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by one second and runs tasks posted with delays up to
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <V extends View> V view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    // what the view's Glide request loads, once its image is set
    private static Object loaded(ImageView view) throws Exception {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(view.getDrawable());
        // The view's tag holds its Glide request, and the request's private model field is what it
        // was asked to load: a URL for posters and image bytes for the QR code.
        Field model = view.getTag().getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(view.getTag());
    }

    private static String qrText(ImageView view) throws Exception {
        // The bytes are an encoded image, which ImageIO decodes into pixels that ZXing can read.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream((byte[]) loaded(view)));
        int w = image.getWidth();
        int h = image.getHeight();
        // getRGB returns the pixels as row-major ARGB ints with a stride equal to the width.
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, image.getRGB(0, 0, w, h, null, 0, w));
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private File[] savedImages() {
        // Saved cards land in the app's external pictures folder, and the filter keeps only names
        // with the card prefix.
        return activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles((d, n) -> n.startsWith("dtk_invite_"));
    }

    private void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void showsPostersCodeAndQrThenTheSelectedPoster() throws Exception {
        // Only create runs at first, so the loading panel can be checked before the loaded data is
        // shown.
        ActivityController<InviteActivity> controller = Robolectric.buildActivity(InviteActivity.class).create();
        activity = controller.get();
        assertEquals(View.VISIBLE, view(R.id.load_status_loading).getVisibility());
        controller.start().resume().visible();
        idle();
        assertEquals(View.GONE, view(R.id.load_status_loading).getVisibility());
        assertEquals("A8K2QX", ((TextView) view(R.id.tv_invite_code)).getText().toString());
        assertEquals(3, ((RecyclerView) view(R.id.recycerview)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(R.id.layout_action).getVisibility());
        assertEquals(String.format(POSTER, 1), loaded(view(R.id.image)));
        // Kept so the next poster's QR image can be shown to be made anew.
        Object qr = loaded(view(R.id.qr_img));
        assertEquals(DOWNLOAD, qrText(view(R.id.qr_img)));

        ((RecyclerView) view(R.id.recycerview)).smoothScrollToPosition(1);
        idle();
        assertEquals(String.format(POSTER, 2), loaded(view(R.id.image)));
        // Byte arrays compare by identity, so a fresh QR load gives an unequal model, while the
        // decoded text stays the download address.
        assertNotEquals(qr, loaded(view(R.id.qr_img)));
        assertEquals(DOWNLOAD, qrText(view(R.id.qr_img)));
    }

    @Test
    public void emptyPosterListKeepsTheActionsHidden() throws Exception {
        File data = tmp.newFolder();
        // Stub data with an invite code but an empty poster list.
        Files.write(new File(data, "invite.json").toPath(),
                "{\"inviteCode\":\"A8K2QX\",\"downloadAddress\":\"x\",\"posterList\":[]}".getBytes("UTF-8"));
        serve(data.getPath());
        open();
        assertEquals("A8K2QX", ((TextView) view(R.id.tv_invite_code)).getText().toString());
        assertEquals(View.GONE, view(R.id.layout_action).getVisibility());
    }

    @Test
    public void serverDownShowsTheErrorAndRetryLoadsAgain() throws Exception {
        // Stopped before the page opens, so the page's request fails.
        server.stop();
        open();
        assertEquals(View.VISIBLE, view(R.id.load_status_error).getVisibility());
        // no code yet: copying does nothing
        int toasts = ShadowToast.shownToastCount();
        click(R.id.tv_copy);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(clipboard().getPrimaryClip());

        // Restarted with the normal data, so clicking the error panel retries the request and
        // succeeds.
        serve("stubs/server/data");
        click(R.id.load_status_error);
        assertEquals(View.GONE, view(R.id.load_status_error).getVisibility());
        assertEquals("A8K2QX", ((TextView) view(R.id.tv_invite_code)).getText().toString());
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void copyPutsTheCodeOnTheClipboard() {
        open();
        click(R.id.tv_copy1);
        // The clip holds the invite code, and one toast confirms the copy.
        assertEquals("A8K2QX", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void shareWithStorageRefusedShowsAToast() {
        open();
        click(R.id.tv_share);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both storage permissions are denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, savedImages().length);
    }

    @Test
    public void shareNotLoggedInSavesTheCardAsJpeg() throws Exception {
        // Permissions are granted up front, so no permission request interrupts the share.
        grantStorage();
        open();
        click(R.id.tv_share);
        File[] saved = savedImages();
        assertEquals(1, saved.length);
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        // Every JPEG file starts with the bytes 0xFF 0xD8.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        // Without a login, the card is saved directly and the share dialog never opens.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment"));
    }

    @Test
    public void shareLoggedInSharesOnTheMappedChannelOrSaves() {
        grantStorage();
        // A token in this preferences file makes the page treat the user as logged in. commit
        // writes it before the page opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE)
                .edit().putString("token", "t").commit();
        open();
        click(R.id.tv_share);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment");
        // dialog item -> the platform ShareManager shares to (its log)
        String[][] items = {{"0", "WEIXIN"}, {"1", "WEIXIN_CIRCLE"}, {"3", "QQ"}, {"7", "SINA"}};
        for (String[] item : items) {
            // Each entry's tag is its position, which the activity maps to a platform.
            dialog.getView().findViewWithTag(item[0]).performClick();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("dtk");
            assertEquals("share image to " + item[1], logs.get(logs.size() - 1).msg);
        }
        // Sharing to a platform saves no file.
        assertEquals(0, savedImages().length);
        // Entry 8 saves the card and closes the dialog.
        dialog.getView().findViewWithTag("8").performClick();
        idle();
        assertEquals(1, savedImages().length);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment"));
    }
}
