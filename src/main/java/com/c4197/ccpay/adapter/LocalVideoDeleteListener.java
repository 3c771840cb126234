/*
 * Delete handler for one local-video row: it passes its MediaItem to the adapter listener's
 * onDelete, then closes the open menu with cancelSelection. When the listener is null, it does
 * neither.
 */
package com.c4197.ccpay.adapter;

import android.view.View;

import com.c4197.ccpay.bean.MediaItem;

//删除
class LocalVideoDeleteListener implements View.OnClickListener {

    final LocalVideoAdapter adapter;
    final MediaItem item;

    LocalVideoDeleteListener(LocalVideoAdapter adapter, MediaItem item) {

        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDelete(item);
            adapter.cancelSelection();
        }
    }
}
