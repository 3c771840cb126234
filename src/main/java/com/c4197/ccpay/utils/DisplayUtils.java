/*
 * Converts dp to pixels by screen density, rounded to the nearest pixel; for example, 22dp at
 * density 2 gives 44.
 */
package com.c4197.ccpay.utils;

import android.content.Context;

public class DisplayUtils {

    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
