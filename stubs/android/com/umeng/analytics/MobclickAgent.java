// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent). The SDK reports page
// sessions to Umeng's servers; that outside service is not rebuilt, so these calls do nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
