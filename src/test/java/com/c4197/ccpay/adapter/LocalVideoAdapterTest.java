/*
 * Checks LocalVideoAdapter. A row shows the file's base name and size, and it asks the
 * VideoDownloader for a thumbnail until the file is in the cache directory. setSelectedPosition
 * opens the row menu, each control calls its listener method, and the menu closes afterwards.
 * Thumbnail requests wait while the list is busy. Both the listener and the downloader are
 * recorders, so calls keeps the order of every callback.
 */
package com.c4197.ccpay.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.c4197.ccpay.app.VideoDownloader;
import com.c4197.ccpay.bean.MediaItem;
import com.c4197.ccpay.sdk.R;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public class LocalVideoAdapterTest extends AdapterTestBase {

    MediaItem item = new MediaItem();
    LocalVideoAdapter adapter;

    /**
     * Reuses the one item field, so assertions can compare against the very same instance.
     */
    LocalVideoAdapter adapter() {
        item.name = "/sdcard/videos/clip.mp4";
        item.info = 1536;
        item.thumbnail = "clip.png";
        return adapter = new LocalVideoAdapter(activity, Arrays.asList(item), recorder(LocalVideoActionListener.class),
                recorder(VideoDownloader.class));
    }

    @Test
    public void rowShowsVideoAndItsActionsReachTheListener() throws Exception {
        View row = row(adapter(), 0);
        assertEquals("clip", text(row, R.id.c4197_lion_activity_user_local_video_item_name));
        // 1536 / 1024 = 1.5, so the size text is "1.5 KB".
        assertEquals("1.5 KB", text(row, R.id.c4197_lion_activity_user_local_video_item_desc));
        // No cache file exists yet, so the first bind asks the downloader once.
        assertEquals(Arrays.asList("loadThumbnail", item), calls);

        // the downloader's file is in the cache folder: it is shown and not asked for again
        calls.clear();
        // The file is named by item.thumbnail inside getCacheDir, the place VideoDownloader writes
        // to.
        Files.copy(Paths.get(PNG), new File(activity.getCacheDir(), item.thumbnail).toPath());
        adapter.setSelectedPosition(0);
        row = shown(0);
        assertEquals(PNG_WIDTH, thumbnailWidth(row, R.id.c4197_lion_activity_user_local_video_item_icon));
        View menu = row.findViewById(R.id.c4197_lion_activity_user_local_video_item_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());

        row.findViewById(R.id.c4197_lion_activity_user_local_video_item_content).performClick();
        row.findViewById(R.id.c4197_lion_activity_user_local_video_item_post).performClick();
        row.findViewById(R.id.c4197_lion_activity_user_local_video_item_icon).performClick();
        menu.performClick();
        // The content view reports the position, and the other three controls report the item, in
        // the order they were clicked.
        assertEquals(Arrays.asList("onItemClick", 0, "onPost", item, "onPlay", item, "onDelete", item), calls);
        assertEquals(View.GONE, shown(0).findViewById(R.id.c4197_lion_activity_user_local_video_item_menu).getVisibility());
        // The menu is already closed after an action, so nothing is left to cancel.
        assertFalse(adapter.cancelSelection());
    }

    @Test
    public void busyListStartsNoDownloadUntilItIsIdleAgain() {
        // Busy is set before the first bind, so the first draw makes no thumbnail request.
        adapter().setBusy(true);
        row(adapter, 0);
        assertTrue(calls.isEmpty());
        adapter.setBusy(false);
        // setBusy(false) notifies the list, and shown runs that rebind, which now asks for the
        // thumbnail.
        shown(0);
        assertEquals(Arrays.asList("loadThumbnail", item), calls);
    }
}
