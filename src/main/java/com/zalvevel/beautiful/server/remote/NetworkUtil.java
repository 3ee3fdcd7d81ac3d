package com.zalvevel.beautiful.server.remote;

import android.app.Activity;
import android.content.DialogInterface;

import com.zalvevel.beautiful.widgets.CutscenesProgress;
import com.zalvevel.wireless.tools.utils.ActivityManage;

import retrofit2.Call;

/**
 * The loading box shown over the top screen while a request runs. RequestCallBack closes it when
 * the reply (or the failure) arrives.
 */
public class NetworkUtil {
    private static CutscenesProgress dialog;

    /**
     * Closing the box with the back key cancels the call.
     */
    public static void showCutscenes(final Call call) {
        CutscenesProgress progress = show("");
        if (progress != null) {
            progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    call.cancel();
                }
            });
        }
    }

    /**
     * The title is not shown; a non-empty message is shown under the spinner.
     */
    public static void showCutscenes(String title, String msg) {
        show(msg);
    }

    public static void dismissCutscenes() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    private static CutscenesProgress show(String msg) {
        dismissCutscenes();
        Activity activity = ActivityManage.peek();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        dialog = CutscenesProgress.createDialog(activity);
        dialog.setMessage(msg);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }
}
