/*
 * Formats epoch milliseconds in the JVM's default time zone. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between threads, and Locale.US keeps the digits
 * ASCII.
 */
package com.c4197.ccpay.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * "yyyy-MM-dd HH:mm" in the device's time zone.
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }

    /**
     * "yyyy-MM-dd", or "MM-dd" without the year.
     */
    public static String formatDate(long millis, boolean withYear) {
        return new SimpleDateFormat(withYear ? "yyyy-MM-dd" : "MM-dd", Locale.US).format(new Date(millis));
    }
}
