// Stand-in for the UMeng share SDK's UMShareAPI (not on Maven Central). The SDK hands the content to the
// other apps; that service cannot be had here, so a share hands nothing on and just reports to the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The share targets answer through the activity result; the stand-in has none to read. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void shareImage(Activity activity, SHARE_MEDIA media, Bitmap image, String text, UMShareListener listener) {
        // Reports success at once, unlike the SDK, which waits for the target app.
        listener.onStart(media);
        listener.onResult(media);
    }
}
