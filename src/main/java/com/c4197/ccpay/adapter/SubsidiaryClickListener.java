/*
 * Enter-button handler for one sub-account row: it passes the bean it was built with to the
 * adapter listener's onChoice, and does nothing when the listener is null.
 */
package com.c4197.ccpay.adapter;

import android.view.View;

import com.c4197.ccpay.bean.SubsidiaryBean;

class SubsidiaryClickListener implements View.OnClickListener {

    final SubsidiaryAdapter adapter;
    final SubsidiaryBean subsidiary;

    SubsidiaryClickListener(SubsidiaryAdapter adapter, SubsidiaryBean subsidiary) {

        this.adapter = adapter;
        this.subsidiary = subsidiary;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onChoice(subsidiary);
        }
    }
}
