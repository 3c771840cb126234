/*
 * Robolectric tests for SystemMsgAdapter that build rows through the base class's row and text
 * helpers. They check that a row shows a message's title, summary and time, and that tapping it
 * opens a dialog whose neutral button puts the detail on the clipboard. They also check that a
 * recycled row keeps its tag and shows the new message.
 */
package com.c4197.ccpay.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.c4197.ccpay.bean.MessageBean;
import com.c4197.pay.sdk.msg.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

public class SystemMsgAdapterTest extends AdapterTestBase {

    /**
     * Summary and time are derived from the title, so title "通知" gives "摘要通知" and "昨天通知", and each
     * field's source is traceable.
     */
    static MessageBean message(String title, String detail) {
        MessageBean bean = new MessageBean();
        bean.title = title;
        bean.summary = "摘要" + title;
        bean.timeText = "昨天" + title;
        bean.detail = detail;
        return bean;
    }

    @Test
    public void tapOpensTheMessageWhoseCopyButtonCopiesTheDetail() {
        View row = row(new SystemMsgAdapter(activity, Arrays.asList(message("通知", "全文"))), 0);
        assertEquals("通知", text(row, R.id.c4197_lion_fragment_system_msg_item_title));
        assertEquals("摘要通知", text(row, R.id.c4197_lion_fragment_system_msg_item_desc));
        assertEquals("昨天通知", text(row, R.id.c4197_lion_fragment_system_msg_item_time));

        row.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("通知", shadowOf(dialog).getTitle().toString());
        assertEquals("全文", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs tasks queued on the main looper so any work posted by the button click finishes
        // before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("全文", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void reusedRowKeepsItsHolderAndShowsTheNewMessage() {
        SystemMsgAdapter adapter = new SystemMsgAdapter(activity, Arrays.asList(message("一", "1"), message("二", "2")));
        View row = row(adapter, 0);
        Object holder = row.getTag();
        // Passing row 0 back as the convert view must return that same view, and the tag check
        // shows its holder is rebound rather than recreated.
        assertSame(row, adapter.getView(1, row, list));
        assertSame(holder, row.getTag());
        assertEquals("二", text(row, R.id.c4197_lion_fragment_system_msg_item_title));
        assertEquals("摘要二", text(row, R.id.c4197_lion_fragment_system_msg_item_desc));
        assertEquals("昨天二", text(row, R.id.c4197_lion_fragment_system_msg_item_time));
    }
}
