/*
 * Thumbnail click handler for one local-video row: it sends its MediaItem to the adapter
 * listener's onPlay. Unlike delete, it leaves the menu open, and it does nothing without a
 * listener.
 */
package com.c4197.ccpay.adapter;

import android.view.View;

import com.c4197.ccpay.bean.MediaItem;

//播放
class LocalVideoPlayListener implements View.OnClickListener {

    final LocalVideoAdapter adapter;
    final MediaItem item;

    LocalVideoPlayListener(LocalVideoAdapter adapter, MediaItem item) {

        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onPlay(item);
        }
    }
}
