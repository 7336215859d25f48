/*
 * Copies a string to the system clipboard as a plain-text clip, using the application-wide context
 * so callers need no Context of their own.
 */
package com.jalbevo.shoppingguide.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.jalbevo.shoppingguide.GuideApplication;

public class ClipboardUtil {

    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) GuideApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip was there, and the label is always "text".
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
