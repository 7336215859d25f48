/*
 * Sends analytics events through MobclickAgent and helps build their attributes and source-page
 * path.
 */
package com.jalbevo.shoppingguide.util.analytics.umeng.event;

import android.content.Context;

import com.dtk.lib_base.entity.JumpBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 友盟事件统计。
 */
public class EventTracker {

    /**
     * 以 name 为事件上报，动作、页面路径、类型和 properties 作为事件参数。
     */
    public static void onEvent(Context context, String action, String name, String pagePath, String type, Properties properties) {
        // Copies only string keys and values from properties, then adds action, page_path and
        // type, which overwrite any property with the same name.
        Map<String, String> params = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            params.put(key, properties.getProperty(key));
        }
        params.put("action", action);
        params.put("page_path", pagePath);
        params.put("type", type);
        MobclickAgent.onEvent(context, name, params);
    }

    /**
     * 加入跳转类型和跳转值，返回同一个 Properties。
     */
    public static Properties appendJumpProperties(Properties properties, JumpBean bean) {
        // Changes and returns the given object, so the caller's Properties gains jump_type and
        // jump_value.
        properties.put("jump_type", String.valueOf(bean.getJump_type()));
        properties.put("jump_value", bean.getJump_value());
        return properties;
    }

    /**
     * 来源页面：pathOnly 为 true 时只有页面路径，否则为 页面路径/事件名称。
     */
    public static String buildSourcePage(boolean pathOnly, String pagePath, String name) {
        // Example: path 首页/首页顶部分类1 and name 首页轮播banner1 give 首页/首页顶部分类1/首页轮播banner1 when pathOnly
        // is false.
        return pathOnly ? pagePath : pagePath + "/" + name;
    }
}
