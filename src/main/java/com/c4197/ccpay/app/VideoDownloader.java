/*
 * Thumbnail source that the video list calls; it is given the whole MediaItem, not just the
 * thumbnail name.
 */
package com.c4197.ccpay.app;

import com.c4197.ccpay.bean.MediaItem;

/**
 * Handed in by the caller of LocalVideoAdapter. It writes the thumbnail of the item to
 * new File(context.getCacheDir(), item.thumbnail).
 */
public interface VideoDownloader {
    void loadThumbnail(MediaItem item);
}
