/*
 * Builds a loading dialog entirely in code: a centred vertical layout with a spinner above a
 * message line that starts hidden. Instances come only from createDialog, and setMessage shows or
 * hides the message line, so one dialog serves with or without text.
 */
package com.zalvevel.beautiful.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading box: a spinner with an optional message, shown while a request runs.
 */
public class CutscenesProgress extends Dialog {
    private final TextView messageView;

    private CutscenesProgress(Context context) {
        super(context);
        // Must run before setContentView, because Android does not accept window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 20 dp to pixels for this screen, for example 40 px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(View.GONE);
        root.addView(messageView);
        setContentView(root);
        // Touching outside does not close the box, but the back key is not blocked here.
        setCanceledOnTouchOutside(false);
    }

    public static CutscenesProgress createDialog(Context context) {
        return new CutscenesProgress(context);
    }

    /**
     * An empty or null message hides the message line.
     */
    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
