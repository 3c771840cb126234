/*
 * Plain data for one message: title, summary, ready-made time text and full detail.
 */
package com.c4197.ccpay.bean;

public class MessageBean {
    public String title;
    public String summary;
    public String timeText;
    public String detail;
}
