/*
 * Turns a JumpBean into a started activity: goods jumps open the detail page and carry the
 * caller's source page, and every other jump opens a view intent.
 */
package com.jalbevo.shoppingguide.util.jump.route;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;
import com.jalbevo.shoppingguide.page.detail.GoodsDetailActivity;

/**
 * 按 JumpBean 跳转：类型 1 打开商品详情（jump_value 为商品 id），其他类型把 jump_value 当作链接打开。
 */
public class JumpRouter {

    /**
     * Only this jump_type value takes the goods-detail path.
     */
    private static final int JUMP_TYPE_GOODS = 1;

    public static void jump(Activity activity, JumpBean bean, String sourcePage) {
        if (bean.getJump_type() == JUMP_TYPE_GOODS) {
            activity.startActivity(GoodsDetailActivity.newIntent(activity, bean.getJump_value(), sourcePage));
            return;
        }
        // Every other type, unknown ones included, parses jump_value as a URI. startActivity
        // throws ActivityNotFoundException when nothing on the device handles it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getJump_value())));
    }
}
