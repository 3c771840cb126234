/*
 * One daily reward. The type string picks coin or coupon, and the is-methods give the type,
 * availability and recommendation checks that the rows use.
 */
package com.c4197.ccpay.bean;

import android.text.TextUtils;

public class RewardBean {
    /**
     * "coin" or "coupon".
     */
    public String type;
    public String value;
    public double useLimit;
    public String recommendTip;
    public String timeLimit;
    public boolean selected;
    public boolean available;

    /**
     * The constant comes first, so a null type gives false instead of throwing.
     */
    public boolean isCoin() {
        return "coin".equals(type);
    }

    public boolean isCoupon() {
        return "coupon".equals(type);
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isRecommended() {
        // A null or empty tip both count as not recommended.
        return !TextUtils.isEmpty(recommendTip);
    }
}
