/*
 * Plain data for one balance change: its type label, amount and time.
 */
package com.c4197.ccpay.bean;

public class ChangeLogBean {
    public String typeName;
    public double amount;
    /**
     * Milliseconds since the epoch.
     */
    public long time;
}
