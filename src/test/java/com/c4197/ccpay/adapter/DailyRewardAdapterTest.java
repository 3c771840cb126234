/*
 * Checks DailyRewardAdapter rows. The value text must have a bold number followed by its unit, and
 * a coupon must show its limit line with a red recommend tip, a time-limit line and a badge. The
 * background and clickability follow availability. Rebinding must hide lines that the new item
 * lacks, and a tap must report the position. After release the list must be empty and taps must
 * call no listener. reward builds beans with useLimit 100 and selected true, so only type, value,
 * tip, time limit and availability vary.
 */
package com.c4197.ccpay.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.c4197.ccpay.bean.RewardBean;
import com.c4197.pay.sdk.user.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

public class DailyRewardAdapterTest extends AdapterTestBase {

    static RewardBean reward(String type, String value, String recommendTip, String timeLimit, boolean available) {
        RewardBean bean = new RewardBean();
        bean.type = type;
        bean.value = value;
        bean.useLimit = 100;
        bean.recommendTip = recommendTip;
        bean.timeLimit = timeLimit;
        bean.available = available;
        bean.selected = true;
        return bean;
    }

    /**
     * The one span of that type over the view's text, after checking the text it covers.
     */
    static <T> T span(View row, int id, Class<T> type, String covered) {
        Spanned text = (Spanned) ((TextView) row.findViewById(id)).getText();
        T[] spans = text.getSpans(0, text.length(), type);
        assertEquals(1, spans.length);
        assertEquals(covered, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        return spans[0];
    }

    static int background(View row) {
        return resId(row.findViewById(R.id.c4197_lion_layout_welfare_daily_reward_item).getBackground());
    }

    static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    /**
     * The xhdpi qualifier fixes the screen density that the absolute size assertion below depends
     * on.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void rowsShowRewardsAndTapReportsThePosition() {
        DailyRewardAdapter adapter = new DailyRewardAdapter(activity, Arrays.asList(
                reward("coin", "50", null, null, true), reward("coupon", "20", "推荐", "7天", true)));
        // The recorder logs the method name "listener" and the tapped position into calls.
        adapter.setListener(recorder(DailyRewardListener.class));
        View coin = row(adapter, 0);
        assertEquals("50个", text(coin, R.id.c4197_lion_layout_welfare_daily_reward_item_value));
        // Only the number is bold, not the unit after it.
        assertEquals(Typeface.BOLD, span(coin, R.id.c4197_lion_layout_welfare_daily_reward_item_value, StyleSpan.class, "50").getStyle());
        Spanned value = (Spanned) ((TextView) coin.findViewById(R.id.c4197_lion_layout_welfare_daily_reward_item_value)).getText();
        // getSpans(0, 1) picks the size span that starts at the number's first character.
        assertEquals(44, value.getSpans(0, 1, AbsoluteSizeSpan.class)[0].getSize()); // 22dp at xhdpi
        assertEquals(View.VISIBLE, visibility(coin, R.id.c4197_lion_layout_welfare_daily_reward_item_name));
        assertEquals(R.drawable.c4197_lion_welfare_card_reward_item_select_bg, background(coin));

        // Row 1 is read straight from the list; the same layout pass that drew row 0 drew it.
        View coupon = list.getChildAt(1);
        assertEquals("20元", text(coupon, R.id.c4197_lion_layout_welfare_daily_reward_item_value));
        assertEquals(Typeface.BOLD, span(coupon, R.id.c4197_lion_layout_welfare_daily_reward_item_value, StyleSpan.class, "20").getStyle());
        // useLimit is a double, so 100 shows as "100.0", and the tip follows in brackets.
        assertEquals("满100.0元可用(推荐)", text(coupon, R.id.c4197_lion_layout_welfare_daily_reward_item_value_use_limit));
        // Only the bracketed tip carries the red color span.
        assertEquals(activity.getResources().getColor(R.color.c4197_lion_common_basic_red), span(coupon,
                R.id.c4197_lion_layout_welfare_daily_reward_item_value_use_limit, ForegroundColorSpan.class, "(推荐)").getForegroundColor());
        assertEquals("限7天使用", text(coupon, R.id.c4197_lion_layout_welfare_daily_reward_item_value_time_limit));
        assertEquals(View.VISIBLE, visibility(coupon, R.id.c4197_lion_layout_welfare_daily_reward_item_value_time_limit));
        assertEquals(View.VISIBLE, visibility(coupon, R.id.c4197_lion_layout_welfare_daily_reward_item_recommend));

        // The click reports the position, 1, not the bean.
        coupon.performClick();
        assertEquals(Arrays.asList("listener", 1), calls);

        // Rebinding the coupon's view with the coin at position 0 must hide the limit, time-limit
        // and recommend views, which a recycled view would otherwise keep showing.
        adapter.getView(0, coupon, list);
        assertEquals(View.GONE, visibility(coupon, R.id.c4197_lion_layout_welfare_daily_reward_item_value_use_limit));
        assertEquals(View.GONE, visibility(coupon, R.id.c4197_lion_layout_welfare_daily_reward_item_value_time_limit));
        assertEquals(View.GONE, visibility(coupon, R.id.c4197_lion_layout_welfare_daily_reward_item_recommend));
    }

    @Test
    public void unavailableRowIsPlainUnclickableAndShowsNoEmptyLines() {
        // Row 1 is unavailable and has an empty time limit. It is bound into the view of row 0,
        // which shows every line, to check that bind hides them again.
        DailyRewardAdapter adapter = new DailyRewardAdapter(activity, Arrays.asList(
                reward("coupon", "5", "推荐", "7天", true), reward("coupon", "5", "推荐", "", false)));
        // row(adapter, 0) lays the list out and returns the available row's view, which is reused
        // here as convertView for position 1.
        View row = adapter.getView(1, row(adapter, 0), list);
        assertEquals(View.GONE, visibility(row, R.id.c4197_lion_layout_welfare_daily_reward_item_value_time_limit));
        assertEquals(View.GONE, visibility(row, R.id.c4197_lion_layout_welfare_daily_reward_item_recommend));
        // An unavailable row gets the plain background instead of the select one.
        assertEquals(R.drawable.c4197_lion_welfare_card_reward_item_bg, background(row));
        assertFalse(row.findViewById(R.id.c4197_lion_layout_welfare_daily_reward_item).isClickable());
        // No click listener may stay on the recycled view, so tapping an unavailable row reports
        // nothing.
        assertFalse(row.hasOnClickListeners());
    }

    @Test
    public void releasedAdapterShowsNoRowsAndCallsNoListener() {
        DailyRewardAdapter adapter = new DailyRewardAdapter(activity, Arrays.asList(reward("coin", "1", null, null, true)));
        adapter.setListener(recorder(DailyRewardListener.class));
        View row = row(adapter, 0);
        // After release, the ListView reads getCount again and finds 0.
        adapter.release();
        assertEquals(0, list.getCount());
        // The old row view still exists, but clicking it must not reach the listener.
        row.performClick();
        assertTrue(calls.isEmpty());
    }
}
