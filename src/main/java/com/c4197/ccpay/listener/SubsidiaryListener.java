/*
 * Callback that receives the sub-account chosen from the list.
 */
package com.c4197.ccpay.listener;

import com.c4197.ccpay.bean.SubsidiaryBean;

public interface SubsidiaryListener {
    void onChoice(SubsidiaryBean bean);
}
