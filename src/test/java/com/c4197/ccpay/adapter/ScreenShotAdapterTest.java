/*
 * Checks ScreenShotAdapter. A row shows the base name, the size and a thumbnail decoded from a
 * file URI. setSelectedPosition opens the row menu, and each action calls its
 * ScreenShotActionListener method and closes the menu. With no listener the actions do nothing and
 * the menu stays open until cancelSelection.
 */
package com.c4197.ccpay.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.c4197.ccpay.bean.MediaItem;
import com.c4197.ccpay.sdk.R;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

public class ScreenShotAdapterTest extends AdapterTestBase {

    MediaItem item = new MediaItem();

    ScreenShotAdapter adapter(ScreenShotActionListener listener) {
        item.name = "/sdcard/shots/shot.png";
        // 2411724 bytes divided by 1024 twice is about 2.30, so the size text is "2.3 MB".
        item.info = 2411724;
        item.thumbnail = "file://" + new File(PNG).getAbsolutePath();
        return new ScreenShotAdapter(activity, Arrays.asList(item), listener);
    }

    View menu(View row) {
        return row.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_menu);
    }

    void clickAll(View row) {
        row.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_content).performClick();
        row.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_see).performClick();
        row.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_del).performClick();
    }

    @Test
    public void rowShowsShotAndMenuActionsReachTheListenerAndCloseIt() {
        ScreenShotAdapter adapter = adapter(recorder(ScreenShotActionListener.class));
        View row = row(adapter, 0);
        assertEquals("shot", text(row, R.id.c4197_lion_activity_user_screen_shot_item_name));
        assertEquals("2.3 MB", text(row, R.id.c4197_lion_activity_user_screen_shot_item_desc));
        assertEquals(PNG_WIDTH, thumbnailWidth(row, R.id.c4197_lion_activity_user_screen_shot_item_icon));
        assertEquals(View.GONE, menu(row).getVisibility());

        adapter.setSelectedPosition(0);
        row = shown(0);
        assertEquals(View.VISIBLE, menu(row).getVisibility());
        // The menu is checked only once all three clicks have run.
        clickAll(row);
        assertEquals(View.GONE, menu(shown(0)).getVisibility());

        // Opened again so the share action can also be seen closing it.
        adapter.setSelectedPosition(0);
        shown(0).findViewById(R.id.c4197_lion_activity_user_screen_shot_item_share).performClick();
        assertEquals(View.GONE, menu(shown(0)).getVisibility());
        // The content view reports the position, while the preview, delete and share actions
        // report the item.
        assertEquals(Arrays.asList("onItemClick", 0, "onPreview", item, "onDelete", item, "onShare", item), calls);
    }

    @Test
    public void withNoListenerClicksDoNothingAndTheMenuStaysUntilCancelled() {
        // With a null listener, clicks must neither throw nor close the menu.
        ScreenShotAdapter adapter = adapter(null);
        row(adapter, 0);
        adapter.setSelectedPosition(0);
        View row = shown(0);
        clickAll(row);
        row.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_share).performClick();
        assertEquals(View.VISIBLE, menu(shown(0)).getVisibility());

        // Returns true because the menu was still open; it is hidden on the next draw.
        assertTrue(adapter.cancelSelection());
        assertEquals(View.GONE, menu(shown(0)).getVisibility());
    }
}
