/*
 * Lists sub-accounts by name, each with a status badge and an enter button. The button reports the
 * chosen SubsidiaryBean to the SubsidiaryListener through SubsidiaryClickListener.
 */
package com.c4197.ccpay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.c4197.ccpay.bean.SubsidiaryBean;
import com.c4197.ccpay.listener.SubsidiaryListener;
import com.c4197.ccpay.sdk.R;
import com.c4197.ccpay.sdk.SDK;
import com.c4197.ccpay.utils.ViewUtils;

import java.util.List;

public class SubsidiaryAdapter extends BaseListAdapter {
    SubsidiaryListener listener;

    public SubsidiaryAdapter(Context context, List data, SubsidiaryListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public View createView(Context context, int position, View oldView) {
        return ViewUtils.inflate(mContext, R.layout.c4197_lion_subsidiary_item);
    }

    @Override
    public void bindView(Context context, int position, View view) {
        SubsidiaryBean bean = (SubsidiaryBean) mData.get(position);
        TextView name = view.findViewById(R.id.c4197_lion_subsidiary_item_name);
        name.setText(bean.name);
        TextView status = view.findViewById(R.id.c4197_lion_subsidiary_item_status);
        // recentLogin takes precedence over status, so a recently used account whose status is
        // "freeze" still shows the red recent-login badge.
        if (bean.recentLogin) {
            status.setVisibility(View.VISIBLE);
            status.setText(R.string.c4197_lion_text_subsidiary_recent_login);
            // Colours are read from the SDK application's resources, not from the row's context.
            status.setTextColor(SDK.getInstance().getApplication().getResources().getColor(R.color.c4197_lion_common_basic_red));
            status.setBackgroundResource(R.drawable.c4197_lion_shape_ffecea);
        } else if (TextUtils.equals(bean.status, "ban") || TextUtils.equals(bean.status, "freeze")) {
            status.setVisibility(View.VISIBLE);
            status.setText(TextUtils.equals(bean.status, "freeze") ? R.string.c4197_lion_text_subsidiary_freeze : R.string.c4197_lion_text_subsidiary_ban);
            status.setTextColor(SDK.getInstance().getApplication().getResources().getColor(R.color.c4197_lion_common_white));
            status.setBackgroundResource(R.drawable.c4197_lion_shape_b0b0b0);
        } else {
            // INVISIBLE keeps the badge's space, so names line up whether or not a badge shows.
            status.setVisibility(View.INVISIBLE);
        }
        // The listener is read at click time, so a null listener makes the enter button do
        // nothing.
        view.findViewById(R.id.c4197_lion_subsidiary_item_enter).setOnClickListener(new SubsidiaryClickListener(this, bean));
    }
}
