/*
 * Renders the daily-reward choice list, where each RewardBean is either coins or a coupon, and
 * reports taps on available rewards to DailyRewardListener by position. Selection lives in each
 * bean's selected flag. bindView turns that flag into a highlighted background and an inverted
 * view selected state, so a change shows only after the beans are updated and the list is rebound.
 * Unavailable rewards are drawn in the plain selected state and take no clicks. release clears the
 * listener after the base class release.
 */
package com.c4197.ccpay.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.c4197.ccpay.bean.RewardBean;
import com.c4197.ccpay.utils.DisplayUtils;
import com.c4197.ccpay.utils.SpanUtils;
import com.c4197.ccpay.utils.ViewUtils;
import com.c4197.pay.sdk.user.R;

import java.util.List;

/**
 * 每日奖励列表
 */

public class DailyRewardAdapter extends BaseListAdapter {
    /**
     * Nullable; taps are ignored until setListener supplies one, and release sets it back to null.
     */
    DailyRewardListener listener;
    /**
     * Holds the inner item view of whichever row was bound last; bindView reassigns it before each
     * use.
     */
    private View rewardItemView;

    public DailyRewardAdapter(Context context, List data) {
        super(context, data);
    }

    public void setListener(DailyRewardListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(Context context, int position, View oldView) {
        return ViewUtils.inflate(mContext, R.layout.c4197_lion_layout_welfare_daily_reward_item);
    }

    @Override
    public void bindView(Context context, int position, View view) {
        RewardBean bean = (RewardBean) mData.get(position);
        TextView value = view.findViewById(R.id.c4197_lion_layout_welfare_daily_reward_item_value);
        TextView name = view.findViewById(R.id.c4197_lion_layout_welfare_daily_reward_item_name);
        TextView useLimitTxt = view.findViewById(R.id.c4197_lion_layout_welfare_daily_reward_item_value_use_limit);
        TextView timeLimitTxt = view.findViewById(R.id.c4197_lion_layout_welfare_daily_reward_item_value_time_limit);
        ImageView bg = view.findViewById(R.id.c4197_lion_layout_welfare_daily_reward_item_bg);
        ImageView recommend = view.findViewById(R.id.c4197_lion_layout_welfare_daily_reward_item_recommend);
        rewardItemView = view.findViewById(R.id.c4197_lion_layout_welfare_daily_reward_item);
        // Stores the row's position as the tag of the inner item view.
        rewardItemView.setTag(position);
        if (bean.selected) {
            rewardItemView.setBackgroundResource(R.drawable.c4197_lion_welfare_card_reward_item_select_bg);
        } else {
            rewardItemView.setBackgroundResource(R.drawable.c4197_lion_welfare_card_reward_item_bg);
        }
        // Coins: a value "5" becomes "5个", where span [0,1) is bold at 22dp and [1,2) is 11dp. The
        // spans use bean.value.length(), so value must be non-null. A reward that is neither coin
        // nor coupon changes none of these content views.
        if (bean.isCoin()) {
            SpannableStringBuilder valueBuilder = new SpannableStringBuilder(String.format("%s个", bean.value));
            valueBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtils.dip2px(getContext(), 22f)), 0, bean.value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            valueBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, bean.value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            valueBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtils.dip2px(getContext(), 11f)), bean.value.length(), valueBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            value.setText(valueBuilder);
            name.setVisibility(View.VISIBLE);
            // A reused row may still show a coupon's lines and badge.
            useLimitTxt.setVisibility(View.GONE);
            timeLimitTxt.setVisibility(View.GONE);
            recommend.setVisibility(View.GONE);
            bg.setBackgroundResource(R.drawable.c4197_lion_welfare_coin_select);
        } else if (bean.isCoupon()) {
            name.setVisibility(View.GONE);
            // The large bold span covers the first value.length() characters, so the money format
            // string must put the value first. For example, value "12" takes characters 0 and 1 at
            // 22dp and the rest at 11dp.
            SpannableStringBuilder valueBuilder = new SpannableStringBuilder(String.format(getContext().getResources().getString(R.string.c4197_lion_text_user_wallet_balance_money), bean.value));
            valueBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtils.dip2px(getContext(), 22f)), 0, bean.value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            valueBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, bean.value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            valueBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtils.dip2px(getContext(), 11f)), bean.value.length(), valueBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            value.setText(valueBuilder);
            useLimitTxt.setText(String.format(getContext().getResources().getString(R.string.c4197_lion_text_welfare_how_many_use), String.valueOf(bean.useLimit)));
            if (bean.isRecommended()) {
                // Recommended coupons get the tip appended in parentheses, coloured red, after the
                // threshold text.
                useLimitTxt.append(SpanUtils.colored(String.format("(%s)", bean.recommendTip),
                        getContext().getResources().getColor(R.color.c4197_lion_common_basic_red)));
            }
            useLimitTxt.setVisibility(View.VISIBLE);
            // A null or empty timeLimit hides the line instead of showing an empty label.
            if (TextUtils.isEmpty(bean.timeLimit)) {
                timeLimitTxt.setVisibility(View.GONE);
            } else {
                timeLimitTxt.setText(String.format(getContext().getResources().getString(R.string.c4197_lion_text_welfare_card_time_limit), bean.timeLimit));
                timeLimitTxt.setVisibility(View.VISIBLE);
            }
            // The badge needs the coupon to be both available and recommended. An unavailable
            // recommended coupon still shows the red tip but no badge.
            recommend.setVisibility(bean.isAvailable() && bean.isRecommended() ? View.VISIBLE : View.GONE);
            bg.setBackgroundResource(R.drawable.c4197_lion_welfare_coupon_select);
        }

        // For available rewards the view's selected state is the inverse of bean.selected: the
        // highlighted reward draws as unselected and the rest as selected.
        if (bean.isAvailable()) {
            view.setSelected(!bean.selected);
            // Reports only the bound position, so the listener maps it back to the data itself.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.listener(position);
                    }
                }
            });
        } else {
            // Unavailable rewards get the plain background and the selected state, and cannot be
            // clicked: a reused row drops the previous item's click handler. This overrides the
            // highlight set above.
            view.setOnClickListener(null);
            bg.setSelected(true);
            rewardItemView.setBackgroundResource(R.drawable.c4197_lion_welfare_card_reward_item_bg);
            rewardItemView.setSelected(true);
            rewardItemView.setClickable(false);
        }
    }

    @Override
    public void release() {
        super.release();
        // Clearing the listener after the base release means later taps on rows still on screen do
        // nothing.
        listener = null;
    }
}
