/*
 * Share handler in a screenshot row's menu: it hands its MediaItem to the adapter listener's
 * onShare, then closes the menu through cancelSelection. With no listener, neither step runs.
 */
package com.c4197.ccpay.adapter;

import android.view.View;

import com.c4197.ccpay.bean.MediaItem;

//分享接口
class ShareClickListener implements View.OnClickListener {

    final ScreenShotAdapter adapter;
    final MediaItem bean;

    ShareClickListener(ScreenShotAdapter adapter, MediaItem bean) {

        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onShare(bean);
            adapter.cancelSelection();
        }
    }
}
