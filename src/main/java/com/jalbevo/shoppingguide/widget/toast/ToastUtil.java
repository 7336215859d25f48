/*
 * Shows a short toast through the application context, so any caller can use it without an
 * Activity.
 */
package com.jalbevo.shoppingguide.widget.toast;

import android.widget.Toast;

import com.jalbevo.shoppingguide.GuideApplication;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(GuideApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
