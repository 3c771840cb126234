/*
 * Static helpers that build and show AlertDialogs for list rows. ChangeLogAction shows one balance
 * entry with its amount and formatted time under an OK button. MessageAction shows a message with
 * OK and a copy button. Each call builds a new dialog on the Context it is given, so that Context
 * has to be one that can show windows, such as an Activity.
 */
package com.c4197.ccpay.utils;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import com.c4197.ccpay.bean.ChangeLogBean;
import com.c4197.ccpay.sdk.R;

/**
 * Dialogs that the list rows open.
 */
public class ActionHelper {

    public static class ChangeLogAction {

        public static void show(Context context, ChangeLogBean bean) {
            // String.valueOf on the double gives "12.5" for 12.5 and "12.0" for 12.0 before the
            // resource string wraps it.
            String amount = context.getString(R.string.c4197_lion_text_user_wallet_balance_money, String.valueOf(bean.amount));
            // The message puts the amount line over the time line that formatTime gives for
            // bean.time in the default time zone.
            new AlertDialog.Builder(context)
                    .setTitle(bean.typeName)
                    .setMessage(amount + "\n" + TimeUtils.formatTime(bean.time))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    public static class MessageAction {

        /**
         * The copy button puts copyText on the clipboard.
         */
        public static void show(final Context context, final String title, String message, final String copyText) {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNeutralButton(android.R.string.copy, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The clip label is the dialog title, and what gets copied is
                            // copyText, which can differ from the message shown.
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(ClipData.newPlainText(title, copyText));
                        }
                    })
                    .show();
        }
    }
}
