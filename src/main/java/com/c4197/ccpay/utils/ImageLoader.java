/*
 * Loads local image files into ImageViews, decoding with BitmapFactory synchronously on the
 * calling thread.
 */
package com.c4197.ccpay.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class ImageLoader {

    private static final String FILE_SCHEME = "file://";

    /**
     * Thumbnails need no alpha: RGB_565 takes half the memory.
     */
    public static BitmapFactory.Options defaultOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return options;
    }

    /**
     * Shows the file that the file URI or path names. Where nothing decodes, the view is cleared,
     * so a reused row shows no stale picture.
     */
    public static void displayImage(String uri, ImageView view, BitmapFactory.Options options) {
        String path = uri != null && uri.startsWith(FILE_SCHEME) ? uri.substring(FILE_SCHEME.length()) : uri;
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path, options);
        view.setImageBitmap(bitmap);
    }
}
