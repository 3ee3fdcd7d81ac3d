package com.zalvevel.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose click listener ignores a second click that follows the first within a
 * second.
 */
public class NoDoubleClickTextView extends TextView {

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : new NoDoubleClickListener(listener));
    }
}
