/*
 * One sub-account to choose from: its display name, a recent-login flag and a status string.
 */
package com.c4197.ccpay.bean;

public class SubsidiaryBean {
    public String name;
    public boolean recentLogin;
    /**
     * "ban", "freeze" or another value for a usable account.
     */
    public String status;
}
