/*
 * Inflates a layout with a null parent, so the root's layout params from XML are dropped.
 */
package com.c4197.ccpay.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class ViewUtils {

    public static View inflate(Context context, int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }
}
