/*
 * Row callbacks from LocalVideoAdapter: item actions receive the MediaItem, and row taps receive
 * the position.
 */
package com.c4197.ccpay.adapter;

import com.c4197.ccpay.bean.MediaItem;

public interface LocalVideoActionListener {
    void onDelete(MediaItem item);

    void onPost(MediaItem item);

    void onPlay(MediaItem item);

    void onItemClick(int position);
}
