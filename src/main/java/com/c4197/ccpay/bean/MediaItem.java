/*
 * One local media file: name holds its full path, and thumbnail holds a preview file name or a
 * file URI. iconView and position tie the item to the row that last showed it.
 */
package com.c4197.ccpay.bean;

import android.widget.ImageView;

public class MediaItem {
    public String name;
    /**
     * Size in bytes.
     */
    public long info;
    public String thumbnail;
    /**
     * The icon and the row that last showed this item; set by the adapters on every bind.
     */
    public ImageView iconView;
    public int position;
}
