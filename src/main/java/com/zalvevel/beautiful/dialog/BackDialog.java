/*
 * A two-button confirmation dialog. The constructor stores four strings and two callbacks.
 * onCreate inflates the layout and copies the strings into the title, content, cancel and confirm
 * views, and onClick sends taps on the two buttons to the matching callback. The dialog does not
 * close itself on a tap: each callback gets the dialog and decides whether to dismiss it.
 */
package com.zalvevel.beautiful.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zalvevel.beautiful.R;

public class BackDialog extends Dialog implements View.OnClickListener {
    String titleText, cancelText, confirmText, contentText;
    Context context;
    TextView tvTitle, tvContent, tvCancel, tvSure;
    ConfrimCallBack confrimCallBack;
    CancleCallBack cancleCallBack;

    /**
     * Only stores the arguments. The texts reach the views in onCreate, which Dialog runs when the
     * dialog is first shown, so the view fields stay null until then.
     */
    public BackDialog(@NonNull Context context, String titleText, String cancelText, String confirmText,
                      String contentText, ConfrimCallBack confrimCallBack,CancleCallBack cancleCallBack) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.titleText = titleText;
        this.contentText = contentText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confrimCallBack = confrimCallBack;
        this.cancleCallBack = cancleCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_back);

        tvTitle = (TextView) findViewById(R.id.tv_title_dialog);
        tvContent = (TextView) findViewById(R.id.tv_content_dialog);
        tvCancel = (TextView) findViewById(R.id.tv_cancle_dialog);
        tvSure = (TextView) findViewById(R.id.tv_sure_dialog);

        tvTitle.setText(titleText);
        tvContent.setText(contentText);
        tvCancel.setText(cancelText);
        tvSure.setText(confirmText);

        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both callbacks are called without a null check, so each must be non-null if its button
        // can be tapped. Taps on any other view fall to the default branch and do nothing.
        switch (v.getId()) {
            case R.id.tv_cancle_dialog:
                cancleCallBack.cancle(this);
                break;
            case R.id.tv_sure_dialog:
                confrimCallBack.conFrim(this);
                break;
            default:
                break;
        }
    }

    public interface ConfrimCallBack {
        void conFrim(BackDialog backDialog);
    }
    public interface CancleCallBack{
        void cancle(BackDialog backDialog);
    }
}
