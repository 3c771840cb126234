/*
 * Shows change-log entries as list rows. Each row gets its type name, the amount formatted through
 * a money string resource, and a formatted time. Tapping a row hands its ChangeLogBean to
 * ChangeLogClickListener, which opens the detail view for that entry.
 */
package com.c4197.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.c4197.ccpay.bean.ChangeLogBean;
import com.c4197.ccpay.utils.TimeUtils;
import com.c4197.ccpay.utils.ViewUtils;
import com.c4197.pay.sdk.user.R;

import java.util.List;

public class ChangeLogAdapter extends BaseListAdapter {

    public ChangeLogAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public View createView(Context context, int position, View oldView) {
        // Inflates a new row layout on every call; oldView and position play no part in the
        // result.
        return ViewUtils.inflate(mContext, R.layout.c4197_lion_layout_change_log);
    }

    @Override
    public void bindView(Context context, int position, View view) {
        // mData must hold a ChangeLogBean at every position, or this cast throws
        // ClassCastException.
        ChangeLogBean bean = (ChangeLogBean) mData.get(position);
        TextView type = view.findViewById(R.id.c4197_lion_layout_change_log_type);
        TextView num = view.findViewById(R.id.c4197_lion_layout_change_log_num);
        TextView time = view.findViewById(R.id.c4197_lion_layout_change_log_time);
        type.setText(bean.typeName);
        num.setText(mContext.getString(R.string.c4197_lion_text_user_wallet_balance_money, String.valueOf(bean.amount)));
        view.setOnClickListener(new ChangeLogClickListener(this, context, bean));
        time.setText(TimeUtils.formatTime(bean.time));
    }
}
