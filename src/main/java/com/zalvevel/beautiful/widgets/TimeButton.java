package com.zalvevel.beautiful.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button for sending a verification code. runTimer (called once the code was sent) disables it and
 * counts down 60 seconds on its text ("60s", "59s", …); then the original text comes back and the
 * button can be pressed again.
 */
public class TimeButton extends Button {
    private static final int SECONDS = 60;

    private CharSequence originalText;
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft > 0) {
                setText(secondsLeft + "s");
                postDelayed(this, 1000);
            } else {
                setText(originalText);
                setEnabled(true);
            }
        }
    };

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void runTimer() {
        if (secondsLeft > 0) {
            return;
        }
        originalText = getText();
        secondsLeft = SECONDS;
        setEnabled(false);
        setText(secondsLeft + "s");
        postDelayed(tick, 1000);
    }
}
