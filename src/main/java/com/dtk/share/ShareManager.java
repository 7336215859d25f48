/*
 * One shared instance maps the channel number to a UMeng platform, logs it and hands the bitmap
 * and text to UMShareAPI. The result arrives through the listener.
 */
package com.dtk.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dtk.lib_base.log.LogUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares through UMeng on a channel: 1 WeChat, 2 Weibo, 3 WeChat moments, 4 QQ.
 */
public class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void shareImage(Activity activity, int channel, Bitmap bitmap, String text, UMShareListener listener) {
        // Any channel other than 2, 3 or 4 falls back to WeChat, including 1 and 0: a channel of 5
        // also shares to WEIXIN.
        SHARE_MEDIA media = channel == 2 ? SHARE_MEDIA.SINA : channel == 3 ? SHARE_MEDIA.WEIXIN_CIRCLE
                : channel == 4 ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN;
        LogUtil.print("share image to " + media);
        UMShareAPI.get(activity).shareImage(activity, media, bitmap, text, listener);
    }
}
