/*
 * Holds one analytics event's fields as plain mutable values, set one by one before they are
 * passed to EventTracker.onEvent. Its Properties is stored by reference, so later changes to that
 * object show up in the event.
 */
package com.jalbevo.shoppingguide.util.analytics.umeng.event;

import java.util.Properties;

/**
 * 一条友盟统计事件：动作、名称、页面路径、类型和附加属性。
 */
public class TrackEvent {

    private String action;
    private String name;
    private String pagePath;
    private String type;
    private Properties properties;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPagePath() {
        return pagePath;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
