/*
 * Builds and shows SweetAlert dialogs. Most overloads fill in defaults and pass to one private
 * builder, which sets title, content, cancel-button visibility and confirm listener, then shows
 * and returns the dialog. The two-button overload builds its own dialog because it names both
 * buttons and takes a cancel listener. Every call shows the dialog at once and returns it, so
 * callers can dismiss or change it later.
 */
package com.zalvevel.beautiful.utils;

import android.content.Context;

import cn.pedant.SweetAlert.OnSweetClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertType;

/**
 * Shows SweetAlert dialogs. The listeners get the dialog and decide themselves whether to dismiss
 * it; a cancel button without a listener just dismisses the dialog.
 */
public class DialogUtils {

    /**
     * A message with an OK button and a cancel button.
     */
    public static SweetAlertDialog showDialog(Context context, int contentResId, OnSweetClickListener confirmListener) {
        // Resolves the string resource first, then asks for the cancel button with no title.
        return showDialog(context, context.getString(contentResId), confirmListener, true);
    }

    public static SweetAlertDialog showDialog(Context context, String content, OnSweetClickListener confirmListener,
                                              boolean showCancel) {
        // Uses the normal type with no title; showCancel false leaves a single confirm button,
        // which is how showToastDialog uses it.
        return showDialog(context, SweetAlertType.NORMAL_TYPE, null, content, confirmListener, showCancel);
    }

    public static SweetAlertDialog showDialog(Context context, String title, String content,
                                              OnSweetClickListener confirmListener, boolean showCancel) {
        return showDialog(context, SweetAlertType.NORMAL_TYPE, title, content, confirmListener, showCancel);
    }

    /**
     * alertType goes to SweetAlertDialog as given, and the title stays null.
     */
    public static SweetAlertDialog showDialog(Context context, int alertType, String content,
                                              OnSweetClickListener confirmListener, boolean showCancel) {
        return showDialog(context, alertType, null, content, confirmListener, showCancel);
    }

    /**
     * A message with two named buttons: cancelText (left, cancelListener) and confirmText (right,
     * confirmListener).
     */
    public static SweetAlertDialog showDialog(Context context, String cancelText, String confirmText, String content,
                                              OnSweetClickListener confirmListener,
                                              OnSweetClickListener cancelListener) {
        // Text and listeners are set even when null, and the chained setters end in the
        // SweetAlertDialog that is shown and returned.
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertType.NORMAL_TYPE)
                .setContentText(content)
                .setCancelText(cancelText)
                .setConfirmText(confirmText)
                .setConfirmClickListener(confirmListener)
                .setCancelClickListener(cancelListener);
        dialog.show();
        return dialog;
    }

    /**
     * A message with one OK button that closes it.
     */
    public static SweetAlertDialog showToastDialog(Context context, String content) {
        // Passes no confirm listener and no cancel button, so closing on the OK press is left to
        // the dialog's own handling of a confirm without a listener.
        return showDialog(context, content, null, false);
    }

    /**
     * A null title is passed on as it is; the overloads use this to give a message without a
     * title.
     */
    private static SweetAlertDialog showDialog(Context context, int alertType, String title, String content,
                                               OnSweetClickListener confirmListener, boolean showCancel) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, alertType)
                .setTitleText(title)
                .setContentText(content)
                .showCancelButton(showCancel)
                .setConfirmClickListener(confirmListener);
        dialog.show();
        return dialog;
    }
}
