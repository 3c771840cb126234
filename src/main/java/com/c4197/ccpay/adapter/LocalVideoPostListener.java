/*
 * Click handler that ties one MediaItem to a LocalVideoAdapter. It reads adapter.listener at click
 * time, not when the handler is built, so a listener set or replaced later still receives the
 * item.
 */
package com.c4197.ccpay.adapter;

import android.view.View;

import com.c4197.ccpay.bean.MediaItem;

//上传
class LocalVideoPostListener implements View.OnClickListener {

    final LocalVideoAdapter adapter;
    final MediaItem item;

    LocalVideoPostListener(LocalVideoAdapter adapter, MediaItem item) {

        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Reports the item through onPost. A null listener makes the click do nothing.
     */
    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onPost(item);
        }
    }
}
