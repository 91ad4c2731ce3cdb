/*
 * A small stand-in for the library com.mumu.dialog (MMAlertDialog), not the library itself:
 * it shows a platform AlertDialog with a title, a message and one or two buttons.
 */
package com.mumu.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class MMAlertDialog {

    private MMAlertDialog() {
    }

    /**
     * Shows the dialog at once. The left button appears only when leftText is not null; either
     * button closes the dialog after its listener (which may be null) has run.
     */
    public static AlertDialog showDialog(Context context, String title, String content,
                                         String leftText, String rightText, boolean cancelable,
                                         DialogInterface.OnClickListener leftListener,
                                         DialogInterface.OnClickListener rightListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton(rightText, rightListener);
        if (leftText != null) {
            builder.setNegativeButton(leftText, leftListener);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }
}
