package com.zalvevel.wireless.tools.utils;

import android.widget.Toast;

/**
 * Shows short toasts through the application context; call on the main thread.
 */
public class ToastUtil {

    public static void toast(CharSequence text) {
        Toast.makeText(ContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        Toast.makeText(ContextHolder.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
