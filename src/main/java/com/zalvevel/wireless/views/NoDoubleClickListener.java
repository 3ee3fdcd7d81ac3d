package com.zalvevel.wireless.views;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to the wrapped listener unless the previous one it passed on was less than
 * MIN_CLICK_INTERVAL ms ago.
 */
class NoDoubleClickListener implements View.OnClickListener {
    static final long MIN_CLICK_INTERVAL = 1000;

    private final View.OnClickListener listener;
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    NoDoubleClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        listener.onClick(v);
    }
}
