/*
 * instance is set in onCreate, so getContext returns null until the Application is created; after
 * that it outlives every activity.
 */
package com.jalbevo.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application; static helpers take their Context from it.
 */
public class GuideApplication extends Application {

    private static GuideApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
