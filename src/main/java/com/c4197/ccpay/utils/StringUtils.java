/*
 * Formats file paths and byte counts into the short texts that list rows show.
 */
package com.c4197.ccpay.utils;

import java.util.Locale;

public class StringUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    /**
     * The file name without its folder and extension; "" for null.
     */
    public static String formatName(String path) {
        if (path == null) {
            return "";
        }
        // lastIndexOf gives -1 when there is no slash, so +1 keeps the whole string;
        // "/sdcard/videos/clip.mp4" gives "clip.mp4".
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // Requiring dot > 0 keeps names that start with a dot, such as ".nomedia", whole;
        // "clip.mp4" becomes "clip".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * A readable size: "512 B", "1.5 KB", "2.3 MB".
     */
    public static String formatInfo(long bytes) {
        if (bytes < 1024) {
            return bytes + " " + UNITS[0];
        }
        double size = bytes;
        int unit = 0;
        // The loop stops at GB, so larger sizes print as many GB. For example, 2411724 divides
        // twice to about 2.30 and prints "2.3 MB".
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, UNITS[unit]);
    }
}
