/*
 * Preview button handler for one screenshot row: it passes its MediaItem to the adapter listener's
 * onPreview and leaves any open menu as it is. Nothing happens without a listener.
 */
package com.c4197.ccpay.adapter;

import android.view.View;

import com.c4197.ccpay.bean.MediaItem;

//预览接口
class PreviewClickListener implements View.OnClickListener {

    final ScreenShotAdapter adapter;
    final MediaItem bean;

    PreviewClickListener(ScreenShotAdapter adapter, MediaItem bean) {

        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onPreview(bean);
        }
    }
}
