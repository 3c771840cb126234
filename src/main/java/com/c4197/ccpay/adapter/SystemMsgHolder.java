/*
 * Holds the title, description and time TextViews of one message row, together with the
 * SystemMsgAdapter that owns it.
 */
package com.c4197.ccpay.adapter;

import android.widget.TextView;

class SystemMsgHolder {

    final SystemMsgAdapter adapter;
    TextView title;
    TextView desc;
    TextView time;

    SystemMsgHolder(SystemMsgAdapter adapter) {

        this.adapter = adapter;
    }
}
