/*
 * Callback through which the daily reward list reports a tapped row by its list position.
 */
package com.c4197.ccpay.adapter;

public interface DailyRewardListener {
    /**
     * Gets the position of the available reward that was tapped.
     */
    void listener(int position);
}
