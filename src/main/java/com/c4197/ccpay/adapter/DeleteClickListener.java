/*
 * Delete handler for one screenshot row: it reports the bound MediaItem to the adapter's listener,
 * then closes the open menu through cancelSelection. With no listener, neither step happens.
 */
package com.c4197.ccpay.adapter;

import android.view.View;

import com.c4197.ccpay.bean.MediaItem;

//删除接口
class DeleteClickListener implements View.OnClickListener {

    final ScreenShotAdapter adapter;
    final MediaItem bean;

    DeleteClickListener(ScreenShotAdapter adapter, MediaItem bean) {

        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDelete(bean);
            adapter.cancelSelection();
        }
    }
}
