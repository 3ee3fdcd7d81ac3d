/*
 * Builds the pay-password pop-up in code: a white vertical panel with a title row, a numeric
 * password field and a forgot-password link. These are wired to the three callbacks the caller
 * passes in. The caller's TextWatcher is the only way the typed password leaves this view, so
 * checking for six digits and submitting happen there. Size, focus and keyboard behaviour are set
 * once in the constructor, and showing and dismissing are left to the caller through PopupWindow.
 */
package com.zalvevel.beautiful.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvevel.beautiful.R;

/**
 * Pop-up for entering the 6-digit pay password: a title with a close mark, the password field
 * (id pwd, watched by the given TextWatcher) and a "忘记密码？" link.
 */
public class InputPwdPopView extends PopupWindow {

    public InputPwdPopView(Context context, View.OnClickListener forgotListener,
                           View.OnClickListener closeListener, TextWatcher pwdWatcher) {
        super(context);
        int padding = dp(context, 16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("请输入交易密码");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // A width of 0 with weight 1 lets the title fill the space the close mark leaves, which
        // pushes the close mark to the right edge.
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        close.setOnClickListener(closeListener);
        titleBar.addView(close);
        root.addView(titleBar);

        EditText pwd = new EditText(context);
        // The id from R lets code that holds the content view find the field again with
        // findViewById.
        pwd.setId(R.id.pwd);
        // Opens a number keyboard and masks the digits as they are typed.
        pwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input stops at 6 characters, so the watcher never sees more than six digits.
        pwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        pwd.setGravity(Gravity.CENTER);
        pwd.addTextChangedListener(pwdWatcher);
        root.addView(pwd, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView forgot = new TextView(context);
        forgot.setText("忘记密码？");
        forgot.setGravity(Gravity.END);
        forgot.setPadding(0, padding / 2, 0, 0);
        forgot.setOnClickListener(forgotListener);
        root.addView(forgot, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        // Screen width less 32 dp on each side, for example 1080 px minus 2 × 64 px = 952 px at
        // density 2.0.
        setWidth(context.getResources().getDisplayMetrics().widthPixels - 2 * dp(context, 32));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the white panel is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable, so the password field can take keyboard input inside the pop-up.
        setFocusable(true);
        setOutsideTouchable(false);
        // Resizes the window when the keyboard opens, so the field stays above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Converts dp to whole pixels for this screen, dropping any fraction, for example 16 dp at
     * density 1.5 gives 24 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
