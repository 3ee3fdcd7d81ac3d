/*
 * A two-button prompt. Cancel closes the dialog itself, while confirm hands the dialog to the
 * yuyinCallBack given at construction and leaves closing to it.
 */
package com.zalvevel.beautiful.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalvevel.beautiful.R;

public class YuYinDialog extends Dialog implements View.OnClickListener {
    yuyinCallBack yuyinCallBack;
    public YuYinDialog(@NonNull Context context, com.zalvevel.beautiful.dialog.YuYinDialog.yuyinCallBack yuyinCallBack) {
        super(context, R.style.CostDialog);
        this.yuyinCallBack=yuyinCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yuyin);
        findViewById(R.id.yuyin_cancle).setOnClickListener(this);
        findViewById(R.id.yuyin_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The callback is called without a null check, so it must be non-null whenever confirm can
        // be tapped. Any other view falls to the default branch and is ignored.
        switch (view.getId()) {
            case R.id.yuyin_cancle:
                this.dismiss();
                break;
            case R.id.yuyin_confirm:
                yuyinCallBack.yuyin(this);
                break;
            default:
                break;
        }
    }

    public interface yuyinCallBack {
        void yuyin(YuYinDialog yuYinDialog);
    }
}
