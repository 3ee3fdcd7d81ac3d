/*
 * Keeps one shared loading dialog in static fields. getInstance builds it for the given context
 * when none exists, or when the existing one belongs to another context. dismiss clears both
 * fields, so the next call builds a new one.
 */
package com.zalvevel.beautiful.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalvevel.beautiful.R;

public class LoadingDialog{
    private static Dialog dialog;

    private static LoadingDialog loadingDialog;

    public static synchronized LoadingDialog getInstance(Context context) {
        // A dialog made on another screen is made anew here, as that screen may be gone.
        if (loadingDialog == null || ((ContextWrapper) dialog.getContext()).getBaseContext() != context) {
            loadingDialog = new LoadingDialog();
            View view=  RelativeLayout.inflate(context, R.layout.dialog_loading,null);
            dialog = new AlertDialog.Builder(context, R.style.AppTheme_LoadBox)
                    .setView(view)
                    .create();
        }
        return loadingDialog;
    }

    /**
     * Works only between getInstance and dismiss. After dismiss the static dialog is null, so this
     * method or show would throw a NullPointerException.
     */
    public LoadingDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public LoadingDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss(){
        dialog.dismiss();
        dialog = null;
        loadingDialog = null;
    }
}
