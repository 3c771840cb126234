/*
 * Drives CouponAdapter through a ListView to check a coupon row. The tests cover the row's texts,
 * the notice panel toggle and its arrow, the grey look for status 2 and its reset when a status 0
 * coupon is rebound into the same view, and how setHideUseNotice hides the toggle and moves the
 * notice label. coupon builds beans with a fixed amount, expiry, title and notice; only status,
 * use limit and the hidden flag vary.
 */
package com.c4197.ccpay.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.c4197.ccpay.bean.CouponBean;
import com.c4197.pay.sdk.user.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.TimeZone;

public class CouponAdapterTest extends AdapterTestBase {

    static CouponBean coupon(int status, String useLimit, boolean noticeHidden) {
        CouponBean bean = new CouponBean();
        bean.amount = "10";
        bean.time = 1700000000000L;
        bean.packageTitle = "游戏";
        bean.useLimit = useLimit;
        bean.status = status;
        bean.noticeHidden = noticeHidden;
        bean.notice = "仅限本游戏";
        return bean;
    }

    /**
     * Index 2 of getCompoundDrawables is the right-hand drawable (left, top, right, bottom); the
     * method returns the resource id Robolectric recorded for it.
     */
    static int arrow(View row) {
        return resId(((TextView) row.findViewById(R.id.c4197_lion_activity_user_coupon_item_notice_use)).getCompoundDrawables()[2]);
    }

    @Test
    public void rowShowsCouponAndToggleOpensAndClosesNotice() {
        // UTC makes the expiry text for 1700000000000 the same on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        View row = row(new CouponAdapter(activity, Arrays.asList(coupon(0, "100", false))), 0);
        assertEquals("10元", text(row, R.id.c4197_lion_activity_user_coupon_item_name));
        assertEquals("有效期至2023-11-14", text(row, R.id.c4197_lion_activity_user_coupon_item_time));
        assertEquals("游戏", text(row, R.id.c4197_lion_activity_user_coupon_item_game_name));
        assertEquals("满100元可用", text(row, R.id.c4197_lion_activity_user_coupon_item_use_notice));
        assertEquals("仅限本游戏", text(row, R.id.c4197_lion_activity_user_coupon_item_notice_tv));
        assertEquals(View.VISIBLE, row.findViewById(R.id.c4197_lion_activity_user_coupon_item_notice).getVisibility());
        View panel = row.findViewById(R.id.c4197_layout_game_coupon_item_use_notice_layout);
        View toggle = row.findViewById(R.id.c4197_lion_activity_user_coupon_item_notice_use);
        // The panel starts closed with the downward arrow. Each toggle click flips both, and two
        // clicks check that it returns to the start.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(R.drawable.c4197_lion_arrow_small_bottom_gray, arrow(row));

        toggle.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(R.drawable.c4197_lion_arrow_small_top_gray, arrow(row));
        toggle.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(R.drawable.c4197_lion_arrow_small_bottom_gray, arrow(row));
    }

    @Test
    public void outOfDateCouponIsGreyedAndStatusZeroClearsTheImage() {
        // An out-of-date coupon with an empty limit and hidden notice comes first, then a usable
        // one with a null limit, so rebinding the first row's view shows what bind must reset.
        CouponAdapter adapter = new CouponAdapter(activity, Arrays.asList(coupon(2, "", true), coupon(0, null, false)));
        View row = row(adapter, 0);
        ImageView status = row.findViewById(R.id.c4197_lion_activity_user_coupon_item_status);
        int gray = activity.getResources().getColor(R.color.c4197_lion_common_text_gray);
        assertEquals(R.drawable.c4197_lion_user_coupon_be_out_data, resId(status.getDrawable()));
        assertEquals(gray, ((TextView) row.findViewById(R.id.c4197_lion_activity_user_coupon_item_name)).getCurrentTextColor());
        assertEquals(gray, ((TextView) row.findViewById(R.id.c4197_lion_activity_user_coupon_item_game_name)).getCurrentTextColor());
        // An empty useLimit shows as 0.0 in the limit text, while "100" in the other test showed
        // unchanged.
        assertEquals("满0.0元可用", text(row, R.id.c4197_lion_activity_user_coupon_item_use_notice));
        // INVISIBLE, not GONE, so the hidden notice label still keeps its space in the layout.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.c4197_lion_activity_user_coupon_item_notice).getVisibility());

        // Binding position 1 into position 0's view acts like ListView recycling. Status 0 must
        // clear the status image and bring back black text, or the greyed look would carry over.
        adapter.getView(1, row, list);
        assertNull(status.getDrawable());
        int black = activity.getResources().getColor(R.color.c4197_lion_common_text_black);
        assertEquals(black, ((TextView) row.findViewById(R.id.c4197_lion_activity_user_coupon_item_name)).getCurrentTextColor());
        assertEquals(black, ((TextView) row.findViewById(R.id.c4197_lion_activity_user_coupon_item_game_name)).getCurrentTextColor());
        // The left part of the usable row must not be left selected after the rebind.
        assertFalse(row.findViewById(R.id.c4197_lion_activity_user_coupon_item_left).isSelected());
    }

    @Test
    public void hiddenUseNoticeHidesToggleAndPinsLabelBottomStart() {
        CouponAdapter adapter = new CouponAdapter(activity, Arrays.asList(coupon(0, "1", false)));
        // Set before row(), so the first bind already sees the flag.
        adapter.setHideUseNotice(true);
        View row = row(adapter, 0);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.c4197_lion_activity_user_coupon_item_notice_use).getVisibility());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) row.findViewById(R.id.c4197_lion_activity_user_coupon_item_notice).getLayoutParams();
        // With the toggle hidden, the notice label is expected at the bottom start of its
        // FrameLayout.
        assertEquals(Gravity.START | Gravity.BOTTOM, lp.gravity);
    }
}
