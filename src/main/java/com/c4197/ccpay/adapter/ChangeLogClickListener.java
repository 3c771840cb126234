/*
 * Click handler bound to one change-log row: onClick passes the stored context and entry to
 * ActionHelper.ChangeLogAction.show. A new instance is built at each bind, so it carries that
 * row's current entry.
 */
package com.c4197.ccpay.adapter;

import android.content.Context;
import android.view.View;

import com.c4197.ccpay.bean.ChangeLogBean;
import com.c4197.ccpay.utils.ActionHelper;

class ChangeLogClickListener implements View.OnClickListener {

    final ChangeLogAdapter adapter;
    final Context context;
    final ChangeLogBean changeLog;

    ChangeLogClickListener(ChangeLogAdapter adapter, Context context, ChangeLogBean changeLog) {

        this.adapter = adapter;
        this.context = context;
        this.changeLog = changeLog;
    }

    @Override
    public void onClick(View v) {
        ActionHelper.ChangeLogAction.show(context, changeLog);
    }
}
