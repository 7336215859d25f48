// Stand-in for the UMeng share SDK's SHARE_MEDIA (not on Maven Central): the platforms this project shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
