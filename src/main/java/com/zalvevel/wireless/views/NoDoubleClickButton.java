package com.zalvevel.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button whose click listener ignores a second click that follows the first within a second,
 * so a quick double tap submits only once.
 */
public class NoDoubleClickButton extends Button {

    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : new NoDoubleClickListener(listener));
    }
}
