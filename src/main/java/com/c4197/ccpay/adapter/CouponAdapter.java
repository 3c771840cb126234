/*
 * Renders coupon rows with amount, expiry date, game title, spend threshold and an expandable
 * usage note, and greys expired coupons by status code. The adapter-wide hideUseNotice flag hides
 * the note toggle on every row and moves the notice label to the bottom-start corner. The flag is
 * read only in bindView, so it applies to rows bound after it is set. Each toggle click flips the
 * note panel between VISIBLE and GONE and swaps its arrow, changing only views and not adapter or
 * bean state.
 */
package com.c4197.ccpay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.c4197.ccpay.bean.CouponBean;
import com.c4197.ccpay.utils.TimeUtils;
import com.c4197.ccpay.utils.ViewUtils;
import com.c4197.pay.sdk.user.R;

import java.util.List;

public class CouponAdapter extends BaseListAdapter {

    /**
     * When true, bindView hides the note toggle as INVISIBLE, so it still takes space, and
     * re-anchors the notice label; defaults to false.
     */
    private boolean hideUseNotice;

    public CouponAdapter(Context context, List data) {
        super(context, data);
    }

    public void setHideUseNotice(boolean hide) {
        this.hideUseNotice = hide;
    }

    @Override
    public View createView(Context context, int position, View oldView) {
        return ViewUtils.inflate(mContext, R.layout.c4197_lion_activity_user_coupon_item);
    }

    @Override
    public void bindView(Context context, int position, View view) {
        // mData must hold a CouponBean at every position, or this cast throws ClassCastException.
        CouponBean bean = (CouponBean) mData.get(position);
        TextView name = view.findViewById(R.id.c4197_lion_activity_user_coupon_item_name);
        TextView time = view.findViewById(R.id.c4197_lion_activity_user_coupon_item_time);
        TextView game = view.findViewById(R.id.c4197_lion_activity_user_coupon_item_game_name);
        TextView useLimitTxt = view.findViewById(R.id.c4197_lion_activity_user_coupon_item_use_notice);
        ImageView status = view.findViewById(R.id.c4197_lion_activity_user_coupon_item_status);
        TextView notice = view.findViewById(R.id.c4197_lion_activity_user_coupon_item_notice);
        TextView useNoticeToggle = view.findViewById(R.id.c4197_lion_activity_user_coupon_item_notice_use);
        final View useNotice = view.findViewById(R.id.c4197_layout_game_coupon_item_use_notice_layout);
        TextView noticeText = view.findViewById(R.id.c4197_lion_activity_user_coupon_item_notice_tv);
        View left = view.findViewById(R.id.c4197_lion_activity_user_coupon_item_left);
        name.setText(context.getResources().getString(R.string.c4197_lion_text_game_coupon_1, bean.amount));
        time.setText(mContext.getString(R.string.c4197_lion_text_game_coupon_2, TimeUtils.formatDate(bean.time, true)));
        game.setText(bean.packageTitle);
        // A null or empty useLimit is shown as "0.0"; any other string is shown as it is, with no
        // parsing.
        String useLimit = !TextUtils.isEmpty(bean.useLimit) ? bean.useLimit : "0.0";
        useLimitTxt.setText(mContext.getString(R.string.c4197_lion_text_how_many_use, useLimit));
        // INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
        // between coupons.
        if (bean.noticeHidden) {
            notice.setVisibility(View.INVISIBLE);
        } else {
            notice.setVisibility(View.VISIBLE);
        }

        useNoticeToggle.setVisibility(hideUseNotice ? View.INVISIBLE : View.VISIBLE);
        if (hideUseNotice) {
            // New WRAP_CONTENT params replace those from the layout file, dropping any margins set
            // there. Because they are FrameLayout params, the notice label must sit directly in a
            // FrameLayout.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.START | Gravity.BOTTOM;
            notice.setLayoutParams(lp);
        }
        // Status 0 clears the status image and undoes the grey and the selection that a reused row
        // may keep. Status 2 shows the out-of-date image, greys the name and game text and selects
        // the left panel. Other values leave these views as they are.
        switch (bean.status) {
            case 0:
                status.setImageResource(0);
                game.setTextColor(mContext.getResources().getColor(R.color.c4197_lion_common_text_black));
                name.setTextColor(mContext.getResources().getColor(R.color.c4197_lion_common_text_black));
                left.setSelected(false);
                break;
            case 2:
                status.setImageResource(R.drawable.c4197_lion_user_coupon_be_out_data);
                game.setTextColor(mContext.getResources().getColor(R.color.c4197_lion_common_text_gray));
                name.setTextColor(mContext.getResources().getColor(R.color.c4197_lion_common_text_gray));
                left.setSelected(true);
                break;
            default:
                break;
        }
        noticeText.setText(bean.notice);
        // The arrow follows the panel's current visibility, not anything stored on the bean: an
        // open panel gets the top arrow, a closed one the bottom arrow.
        if (useNotice.getVisibility() == View.VISIBLE) {
            useNoticeToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.c4197_lion_arrow_small_top_gray, 0);
        } else {
            useNoticeToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.c4197_lion_arrow_small_bottom_gray, 0);
        }
        // A fresh listener at each bind captures this row's panel through the final useNotice; v
        // is the toggle TextView, so the cast to TextView holds.
        useNoticeToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (useNotice.getVisibility() == View.VISIBLE) {
                    useNotice.setVisibility(View.GONE);
                    ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.c4197_lion_arrow_small_bottom_gray, 0);
                } else {
                    useNotice.setVisibility(View.VISIBLE);
                    ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.c4197_lion_arrow_small_top_gray, 0);
                }
            }
        });
    }
}
