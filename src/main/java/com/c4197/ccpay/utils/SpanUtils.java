/*
 * Wraps text in a SpannableString with one foreground color span over its whole length.
 */
package com.c4197.ccpay.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {

    public static CharSequence colored(CharSequence text, int color) {
        SpannableString span = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted later at either end.
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
