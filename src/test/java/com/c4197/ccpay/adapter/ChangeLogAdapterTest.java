/*
 * Checks that a change-log row shows the type, the amount with its unit and the formatted time.
 * Clicking the row must open an alert whose title is the type and whose message holds the same
 * amount and time texts.
 */
package com.c4197.ccpay.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.c4197.ccpay.bean.ChangeLogBean;
import com.c4197.pay.sdk.user.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.TimeZone;

public class ChangeLogAdapterTest extends AdapterTestBase {

    @Test
    public void rowShowsEntryAndTapOpensItsDialog() {
        // Setting the default zone to UTC makes 1700000000000 format to the same asserted text on
        // any machine; the setting is JVM-wide and stays after this test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        ChangeLogBean bean = new ChangeLogBean();
        bean.typeName = "充值";
        bean.amount = 12.5;
        bean.time = 1700000000000L;
        View row = row(new ChangeLogAdapter(activity, Arrays.asList(bean)), 0);
        assertEquals("充值", text(row, R.id.c4197_lion_layout_change_log_type));
        assertEquals("12.5元", text(row, R.id.c4197_lion_layout_change_log_num));
        assertEquals("2023-11-14 22:13", text(row, R.id.c4197_lion_layout_change_log_time));

        row.performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("充值", dialog.getTitle().toString());
        // The amount line and the time line are joined by one newline, the same layout that
        // ChangeLogAction's message uses.
        assertEquals("12.5元\n2023-11-14 22:13", dialog.getMessage().toString());
    }
}
