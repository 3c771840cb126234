/*
 * Row click handler for one system message: it opens the message through
 * ActionHelper.MessageAction.show with the adapter's context and the title, passing bean.detail as
 * both of the last two arguments.
 */
package com.c4197.ccpay.adapter;

import android.view.View;

import com.c4197.ccpay.bean.MessageBean;
import com.c4197.ccpay.utils.ActionHelper;

class SystemMsgClickListener implements View.OnClickListener {

    final MessageBean bean;
    final SystemMsgAdapter adapter;

    SystemMsgClickListener(SystemMsgAdapter adapter, MessageBean bean) {

        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ActionHelper.MessageAction.show(adapter.mContext, bean.title, bean.detail, bean.detail);
    }
}
