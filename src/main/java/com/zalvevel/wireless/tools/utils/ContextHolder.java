package com.zalvevel.wireless.tools.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. The application calls
 * init once when it starts.
 */
public class ContextHolder {
    private static Context context;

    public static void init(Context context) {
        ContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
