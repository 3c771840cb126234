package com.c4197.ccpay.adapter;

import com.c4197.ccpay.bean.MediaItem;

//截图事件监听接口
public interface ScreenShotActionListener {
    /**
     * 预览接口
     * @param item
     */
    void onPreview(MediaItem item);

    /**
     * 删除接口
     * @param item
     */
    void onDelete(MediaItem item);
//分享接口

    void onShare(MediaItem item);

    /**
     * Gets the row index from bind time; the other callbacks get the item itself.
     */
    void onItemClick(int position);
}
