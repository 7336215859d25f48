/*
 * Turns a laid-out view into a JPEG file: createBitmapFromView renders it, and saveBitmap writes
 * the result to app storage.
 */
package com.dtk.lib_base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Draws the laid-out view into a bitmap of its size.
     */
    public static Bitmap createBitmapFromView(View view) {
        // A width or height of 0, as before layout, makes createBitmap throw
        // IllegalArgumentException. At 4 bytes per pixel, a 1080 by 1920 view needs 8,294,400
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG file into the app's pictures folder; returns the file, or null when it fails.
     */
    public static File saveBitmap(Context context, Bitmap bitmap, int quality, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so the file falls
        // back to internal storage. An existing file of the same name is overwritten.
        File file = new File(dir != null ? dir : context.getFilesDir(), fileName);
        // try-with-resources closes the stream on both the success and the IOException path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality runs from 0 to 100, and transparent pixels lose their alpha.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
