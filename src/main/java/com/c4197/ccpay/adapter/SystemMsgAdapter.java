/*
 * Shows system messages with title, summary and time text, caching each row's TextViews in a
 * SystemMsgHolder stored as the view tag. Tapping a row opens that message through
 * SystemMsgClickListener.
 */
package com.c4197.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.c4197.ccpay.bean.MessageBean;
import com.c4197.ccpay.utils.ViewUtils;
import com.c4197.pay.sdk.msg.R;

import java.util.List;

public class SystemMsgAdapter extends BaseListAdapter {

    public SystemMsgAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public View createView(Context context, int position, View oldView) {
        // Inflates with the context passed in, where the other adapters here use mContext.
        return ViewUtils.inflate(context, R.layout.c4197_lion_fragment_system_msg_item);
    }

    @Override
    public void bindView(Context context, int position, View view) {
        final MessageBean bean = (MessageBean) mData.get(position);
        SystemMsgHolder holder;
        // A null tag marks a view not yet bound: its TextViews are looked up once and stored, and
        // later binds reuse them. Any non-null tag must be a SystemMsgHolder, or the cast fails.
        if (view.getTag() == null) {
            holder = new SystemMsgHolder(this);
            view.setTag(holder);
            holder.title = view.findViewById(R.id.c4197_lion_fragment_system_msg_item_title);
            holder.desc = view.findViewById(R.id.c4197_lion_fragment_system_msg_item_desc);
            holder.time = view.findViewById(R.id.c4197_lion_fragment_system_msg_item_time);
        } else {
            holder = (SystemMsgHolder) view.getTag();
        }
        holder.title.setText(bean.title);
        holder.desc.setText(bean.summary);
        holder.time.setText(bean.timeText);
        view.setOnClickListener(new SystemMsgClickListener(this, bean));
    }
}
