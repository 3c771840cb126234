/*
 * Plain data for one coupon: amount and useLimit are text, the expiry is epoch milliseconds and
 * status is an int code.
 */
package com.c4197.ccpay.bean;

public class CouponBean {
    public String amount;
    /**
     * Expiry, milliseconds since the epoch.
     */
    public long time;
    public String packageTitle;
    public String useLimit;
    public boolean noticeHidden;
    /**
     * 0 usable, 2 out of date.
     */
    public int status;
    public String notice;
}
